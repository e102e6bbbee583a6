/*
 * Parses a JSON message, takes htmlUrl from its param object or, when param is absent, from the
 * top level, and opens it with an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Opens the SDK's web pages: {"type":"webview","param":{"htmlUrl":...}} opens the URL in a browser.
 */
public final class WebNavigator {
    private WebNavigator() {
    }

    public static void navigate(Context context, String jParam) {
        open(context, jParam);
    }

    public static void open(Context context, String jParam) {
        try {
            JSONObject msg = new JSONObject(jParam);
            JSONObject param = msg.optJSONObject("param");
            String url = param != null ? param.optString("htmlUrl") : msg.optString("htmlUrl");
            // optString gives an empty string for a missing key, so a message without htmlUrl is
            // logged and dropped.
            if (url.isEmpty()) {
                AdLog.warn(null, "open web page without url: " + jParam);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets a non-activity context, such as the application, start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            AdLog.warn(null, "open web page: " + e);
        }
    }
}
