/*
 * Copies each key and value pair of an auto-strategy response into a new ResultInfo, keeping the
 * response's order.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

/** Turns the server's auto-strategy message into a ResultInfo. */
public final class StrategyConverter {
    private StrategyConverter() {
    }

    public static ResultInfo convert(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        ResultInfo result = new ResultInfo();
        // An empty item list yields an empty ResultInfo.
        for (AdAutoStrategyProto.StrategyItem item : response.getItemsList()) {
            result.getItems().add(new ResultInfo.Item(item.getKey(), item.getValue()));
        }
        return result;
    }
}
