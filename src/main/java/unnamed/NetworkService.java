/*
 * Sends POST requests through the application's Volley queue and reports every outcome in one
 * NetworkCallback shape: success flag, code, message and JSON data. It also answers login
 * questions from the session that AdSdkFacade holds. Each request body passes through
 * ApiUrls.addPhead first.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host's requests to the SDK servers, each signed with the request header (phead), and the
 * login state the SDK keeps.
 */
public class NetworkService {

    public interface NetworkCallback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }

    public void request(String url, NetworkCallback callback) {
        requestWithParams(url, null, callback);
    }

    public void requestWithParams(String url, String jParam, NetworkCallback callback) {
        JSONObject body;
        try {
            // A null or empty jParam becomes an empty object. Text that is not valid JSON ends the
            // call with success false and code "-1" before anything is queued.
            body = TextUtils.isEmpty(jParam) ? new JSONObject() : new JSONObject(jParam);
        } catch (JSONException e) {
            if (callback != null) {
                callback.onResult(false, "-1", "参数格式错误", new JSONObject());
            }
            return;
        }
        RequestQueueProvider.getQueue(AdSdkFacade.getApplication()).add(new JsonObjectRequest(Request.Method.POST, url,
                ApiUrls.addPhead(body, AdSdkFacade.getApplication()),
                response -> {
                    if (callback != null) {
                        // Success always reports code "200" and an empty message.
                        callback.onResult(true, "200", "", response);
                    }
                },
                error -> {
                    if (callback != null) {
                        // On failure the code comes from NetErrorInfo for the Volley error, the
                        // message is the error's toString, and data is an empty object rather than
                        // null.
                        callback.onResult(false, String.valueOf(NetErrorInfo.fromVolleyError(error).getErrorCode()), error.toString(), new JSONObject());
                    }
                }));
    }

    public long getCoins() {
        return 0;
    }

    public String getAccessToken() {
        return AdSdkFacade.hasLoginSession() ? AdSdkFacade.getLoginSession().getToken() : null;
    }

    public boolean isLoggedIn() {
        return AdSdkFacade.hasLoginSession();
    }
}
