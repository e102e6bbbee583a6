package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestClient extends ApiClient {
    public static void parseJsonResponse(Response.Listener listener, Response.ErrorListener errorListener, String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject data = json.optJSONObject(StringDecoder.decode("", ""));
            if (data != null) {
                listener.onResponse(data);
                return;
            }
        } catch (JSONException e) {
            // Malformed responses are reported through the error listener below.
        }
        errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("", "")));
    }

    public static class InstanceHolder {
        public static final JsonRequestClient INSTANCE = new JsonRequestClient();

        public static JsonRequestClient getHolderInstance() {
            return INSTANCE;
        }
    }

    public static JsonRequestClient getInstance() {
        return InstanceHolder.getHolderInstance();
    }

    public JsonRequestClient() {
        super(AdSdkFacade.getApplication());
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode("", "");
    }

    public void sendRequest(String endpoint, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String appKey = TextUtils.isEmpty(AdSdkFacade.getAppKey()) ? AdSdkFacade.getChannelId() : AdSdkFacade.getAppKey();
        String baseEndpoint = StringDecoder.decode("", "") + AdSdkFacade.getConfig().getAppId() + StringDecoder.decode("", "") + appKey;
        if (!TextUtils.isEmpty(endpoint)) {
            baseEndpoint += StringDecoder.decode("", "") + endpoint;
        }
        String url = buildUrlD(baseEndpoint);
        RequestBuilder.create(AdSdkFacade.getApplication())
                .setUrl(url)
                .onSuccess(s -> parseJsonResponse(listener, errorListener, s))
                .onError(error -> deliverError(errorListener, error))
                .build().execute();
    }

    public void postEvent(String eventName, String eventData, String userId) {
        if (AdSdkFacade.getConfig().isDisabled()) return;
        String bodyUrl = buildUrlD(StringDecoder.decode("", ""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode("", ""), eventName);
            if (!TextUtils.isEmpty(eventData)) {
                body.put(StringDecoder.decode("", ""), eventData);
            }
            body.put(StringDecoder.decode("", ""), userId);

            createCache()
                    .buildUrlA(bodyUrl)
                    .setBody(body)
                    .onSuccess(JsonRequestClient::logSuccess)
                    .onError(JsonRequestClient::logError)
                    // 1 = POST
                    .setMethod(1)
                    .build()
                    .enqueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logSuccess(JSONObject response) {
        AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static void logError(VolleyError error) {
        AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.getMessage());
    }

    @Override
    public String buildUrlD(String suffix) {
        String commonBase = ApiUrls.getCommonBaseUrl();
        String clientBase = getBaseUrl();
        return ApiUrls.appendRdParam(commonBase, clientBase, suffix);
    }

    public static void deliverError(Response.ErrorListener listener, VolleyError error) {
        listener.onErrorResponse(error);
    }
}
