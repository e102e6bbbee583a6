package unnamed;

/** What the placement loaded: the network, its code slot and the price. */
public class AdInfo {
    /**
     * All fields are final, so a changed price needs a new AdInfo.
     */
    public final String sourceName;
    public final String placementId;
    public final double ecpm;

    public AdInfo(String sourceName, String placementId, double ecpm) {
        this.sourceName = sourceName;
        this.placementId = placementId;
        this.ecpm = ecpm;
    }
}
