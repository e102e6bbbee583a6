package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

/**
 * The SDK's in-app purchase service, bound to the signed-in user.
 */
public class InnerBuyServiceImpl extends FunctionInnerBuy {
    private volatile String userId;

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }
}
