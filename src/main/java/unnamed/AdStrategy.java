/*
 * Holds one ad strategy's settings: a config callback, a bid price, a per-key price map, a
 * priority, group and position ids, a rule name and an algorithm type code. Instances come from
 * the nested Builder, which gathers values and copies them into a new object in build(). The type
 * code is one of the four int constants. The instance checks combine it with the price map to
 * split real-time-bid strategies into those that carry prices and those that do not.
 */
package unnamed;

import java.util.Map;

/**
 * algorithmType = 1：实时Bid算法
 * algorithmType = 2：算法非Bid
 * algorithmType = 3：不走算法
 */
public class AdStrategy {

    /**
     * Code 0 is also what algorithmType holds when the builder never sets a type, because an unset
     * int field starts at 0.
     */
    public static final int ALGORITHM_UNKNOWN = 0;

    /**
     * 实时Bid算法类型
     */
    public static final int ALGORITHM_REAL_TIME_BID = 1;

    /**
     * 算法非Bid类型
     */
    public static final int ALGORITHM_NON_BID = 2;

    /**
     * 不运用算法类型
     */
    public static final int ALGORITHM_NONE = 3;

    /**
     * All fields are public and mutable, so they can be changed without going through the getters
     * or the builder.
     */
    public PositionConfigCallback strategyConfig;
    public Double bidPrice;
    public Map<String, Double> priceMap;
    public int priority;
    public String groupId;
    public String posId;
    public String ruleName;
    /**
     * 算法类型，详见上边四种算法类型
     */
    public int algorithmType;

    public PositionConfigCallback getStrategyConfig() {
        return strategyConfig;
    }

    public boolean isRealTimeBid() {
        return algorithmType == ALGORITHM_REAL_TIME_BID;
    }

    public static boolean isRealTimeBidType(int type) {
        return type == ALGORITHM_REAL_TIME_BID;
    }

    /**
     * Compares the code against the four constants in turn; any other code, such as 7, matches
     * none of them and returns the empty string instead of throwing.
     */
    public static String getAlgorithmName(int type) {
        String algorithmName = "";
        if (type == ALGORITHM_UNKNOWN) {
            algorithmName = "未知";
        } else if (type == ALGORITHM_REAL_TIME_BID) {
            algorithmName = "实时Bid算法";
        } else if (type == ALGORITHM_NON_BID) {
            algorithmName = "算法非Bid";
        } else if (type == ALGORITHM_NONE) {
            algorithmName = "不走算法";
        }
        return algorithmName;
    }

    public int getAlgorithmType() {
        return algorithmType;
    }

    /**
     * True only for type 1 with a non-null, non-empty price map. For example, type 1 with an empty
     * map gives false here and true from isRealTimeBidWithoutPrices, while any other type gives
     * false from both.
     */
    public boolean isRealTimeBidWithPrices() {
        return (isRealTimeBid() && getPriceMap() != null
                && getPriceMap().size() != 0);
    }

    public boolean isRealTimeBidWithoutPrices() {
        return (isRealTimeBid() && (getPriceMap() == null
                || getPriceMap().size() == 0));
    }

    public Double getBidPrice() {
        return bidPrice;
    }

    public Map<String, Double> getPriceMap() {
        return priceMap;
    }

    public int getPriority() {
        return priority;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPosId() {
        return posId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unset values stay at their defaults: null for the object fields and 0 for priority and the
     * algorithm type.
     */
    public static final class Builder {

        public PositionConfigCallback strategyConfigValue;
        public Double bidPriceValue;
        public Map<String, Double> priceMapValue;
        public int priorityValue;
        public String groupIdValue;
        public String posIdValue;
        public int algorithmTypeValue;
        public String ruleNameValue;

        public Builder() {
        }

        public Builder strategyConfig(PositionConfigCallback val) {
            strategyConfigValue = val;
            return this;
        }

        public Builder bidPrice(Double val) {
            bidPriceValue = val;
            return this;
        }

        public Builder priceMap(Map<String, Double> val) {
            priceMapValue = val;
            return this;
        }

        public Builder priority(int val) {
            priorityValue = val;
            return this;
        }

        public Builder groupId(String val) {
            groupIdValue = val;
            return this;
        }

        public Builder posId(String val) {
            posIdValue = val;
            return this;
        }

        public Builder algorithmType(int val) {
            algorithmTypeValue = val;
            return this;
        }

        public Builder ruleName(String val) {
            ruleNameValue = val;
            return this;
        }

        /**
         * Builds a new AdStrategy on each call, so one builder can produce several strategies. The
         * price map is assigned by reference, so later edits to the map passed in show up in every
         * strategy built from it.
         */
        public AdStrategy build() {
            AdStrategy adStrategy = new AdStrategy();
            adStrategy.strategyConfig = strategyConfigValue;
            adStrategy.bidPrice = bidPriceValue;
            adStrategy.priceMap = priceMapValue;
            adStrategy.priority = priorityValue;
            adStrategy.groupId = groupIdValue;
            adStrategy.posId = posIdValue;
            adStrategy.ruleName = ruleNameValue;
            adStrategy.algorithmType = algorithmTypeValue;
            return adStrategy;
        }
    }
}
