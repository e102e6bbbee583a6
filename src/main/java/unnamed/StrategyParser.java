package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

/** Turns the server's auto-strategy file message into a ResultInfo with its entries and addresses. */
public final class StrategyParser {
    private StrategyParser() {
    }

    /**
     * The file response also carries addresses, appended after the entries in server order; empty
     * lists give an empty ResultInfo.
     */
    public static ResultInfo parse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        ResultInfo result = new ResultInfo();
        for (AdAutoStrategyProto.StrategyItem item : response.getItemsList()) {
            result.getItems().add(new ResultInfo.Item(item.getKey(), item.getValue()));
        }
        result.getAddr().addAll(response.getAddrList());
        return result;
    }
}
