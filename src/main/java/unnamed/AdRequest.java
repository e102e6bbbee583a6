package unnamed;

/**
 * The placement an app screen asks an ad for.
 */
public class AdRequest {
    /**
     * May be null; AdWorker then reads the id as "".
     */
    public final String positionId;

    public AdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
