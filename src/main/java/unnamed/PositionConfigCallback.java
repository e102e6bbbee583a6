/*
 * Callback with a success path taking a PositionConfigBean and an error path taking a code and
 * message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface PositionConfigCallback {
    void onSuccess(PositionConfigBean config);

    void onError(int errorCode, String errorMsg);
}
