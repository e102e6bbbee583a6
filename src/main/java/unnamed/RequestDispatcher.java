package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

/**
 * Sends a request of an SDK client: the path under the client's base URL, the request header in
 * the body; the raw answer goes to the first listener, the answer as a model (or the error) to the
 * second.
 */
public final class RequestDispatcher {
    private RequestDispatcher() {
    }

    public static <T extends BaseModel> void send(ApiClient client, Object key, int method, String path, Class<T> model,
                                                  ResponseListener<JSONObject> listener,
                                                  ResponseListener<ModelResponse<T>> modelListener) {
        String url = client.buildUrlD(path);
        // GET sends no body; other methods send a fresh object that holds only the request header.
        JSONObject body = method == Request.Method.GET ? null : ApiUrls.addPhead(new JSONObject(), client.appContext);
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
            // The data field is parsed when present; otherwise the whole response is.
            JSONObject data = ApiUrls.getData(response);
            T parsed = JSON.parseObject((data != null ? data : response).toString(), model);
            // modelListener must not be null; listener may be.
            modelListener.onResponse(new ModelResponse<>(parsed, null));
        }, error -> modelListener.onResponse(new ModelResponse<>(null, NetErrorInfo.fromVolleyError(error))));
        // The tag lets cancelAll(key) on the client's queue drop this request.
        request.setTag(key);
        client.requestQueue.add(request);
    }
}
