package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

/**
 * The SDK account. Sign-in is not rebuilt: the account is the device's own, named by its device id,
 * and the result arrives on the main thread as a server answer would.
 */
public class UserManager {
    private volatile UserInfo userInfo;
    private LoginCallback userInfoListener;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfoListener(LoginCallback listener) {
        this.userInfoListener = listener;
    }

    public void fetchUserInfo(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        // The device id is read on the caller's thread; both outcomes are posted to the main
        // thread.
        String deviceId = AdSdkFacade.resolveDeviceId(AdSdkFacade.getApplication());
        new Handler(Looper.getMainLooper()).post(() -> {
            // A null or empty device id fails, and userInfo keeps its earlier value.
            if (TextUtils.isEmpty(deviceId)) {
                VolleyError error = new VolleyError("no device id");
                // The registered listener hears first, then the per-call one; errorListener and
                // listener must not be null.
                if (userInfoListener != null) {
                    userInfoListener.onError(error.getMessage());
                }
                errorListener.onErrorResponse(error);
                return;
            }
            UserInfo info = new UserInfo();
            info.userId = deviceId;
            // Set before the listeners run, so getUserInfo returns it inside their callbacks.
            userInfo = info;
            if (userInfoListener != null) {
                userInfoListener.onSuccess(info);
            }
            listener.onResponse(info);
        });
    }
}
