package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Account logout state: asks the account server whether this account was closed and restores it
 * on request.
 */
public final class LogoutManager {
    private static volatile LogoutManager instance;
    private final Context context;
    private volatile boolean logoutRequired;

    private LogoutManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LogoutManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LogoutManager.class) {
                if (instance == null) {
                    instance = new LogoutManager(context);
                }
            }
        }
        return instance;
    }

    public interface LogoutCallback {
        void onResult(Boolean logout);
    }

    public boolean isLogoutRequired() {
        return logoutRequired;
    }

    /** Asks the server; the callback hears whether the account must log out. */
    public void queryLogout(LogoutCallback callback) {
        post(AppConstants2.ApiPaths.checkAccountStatusPath, response -> {
            JSONObject data = ApiUrls.getData(response);
            logoutRequired = data != null && data.optBoolean("logout");
            callback.onResult(logoutRequired);
        }, error -> callback.onResult(false));
    }

    public void checkLogout(Activity activity) {
        queryLogout(logout -> AdSdkFacade.showLogoutTip(activity, logout));
    }

    public void restore(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(AppConstants2.ApiPaths.restoreAccountPath, response -> {
            logoutRequired = false;
            if (listener != null) {
                listener.onResponse(response);
            }
        }, error -> {
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            }
        });
    }

    private void post(String path, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = ApiUrls.appendRdParam(ApiUrls.getCommerceBaseUrl(), "", path.substring(1));
        RequestQueueProvider.getQueue(context).add(new JsonObjectRequest(Request.Method.POST, url,
                ApiUrls.addPhead(new JSONObject(), context), listener, errorListener));
    }
}
