package unnamed;

/**
 * A cached ad a new request has to beat: its code slot, network, price, type and priority.
 */
public class BidParams {
    /**
     * The network's code slot, not the placement.
     */
    public String positionId;
    public String adSource;
    /**
     * eCPM, the price per thousand impressions, that the new request has to beat.
     */
    public double ecpm;
    public int adType;
    public int priority;

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
