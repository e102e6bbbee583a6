/*
 * Each instance starts with its own random UUID as sessionId, and every other field stays at its
 * default until set. Callers write the fields through the setters or directly, since all fields
 * are public.
 */
package unnamed;

/**
 * Base of the SDK beans reported to the statistics server: which placement and position, in which
 * request session and strategy.
 */
public class AdBaseBean {
    public String positionId;
    public String positionIdValue;
    public int flagBinary;
    public String cpAdPosId;
    public String vAdPosId;
    public String vadPosName;
    public String adPosName;
    public int adPositionType;
    public String adPositionTypeName;
    /**
     * Drawn fresh per instance, so two beans carry different session ids unless a caller
     * overwrites this public field.
     */
    public String sessionId = java.util.UUID.randomUUID().toString();
    /**
     * There is no setter for this field, so it stays null until written through the public field.
     */
    public String strategyId;

    /**
     * Only positionId, sessionId and strategyId have getters; the other fields are read directly.
     */
    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionIdValue(String positionIdValue) {
        this.positionIdValue = positionIdValue;
    }

    public void setFlagBinary(int flagBinary) {
        this.flagBinary = flagBinary;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStrategyId() {
        return strategyId;
    }
}
