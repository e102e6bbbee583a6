/*
 * Sends the auto-strategy server's requests through the inherited request queue, each as a POST to
 * a URL made from the strategy base URL and a path. The strategy and strategy-file calls use
 * ProtoRequest, which posts only the JSON header from ApiUrls.addPhead and hands the reply bytes
 * to the message type's parseFrom. The flash-list and unit calls go through postJson, which adds
 * the header to a JSON body and passes on the reply's data object. Replies and errors reach the
 * caller's Volley listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests of the auto-strategy server: the strategy and the strategy file come back as protobuf
 * messages, the flash list and one ad unit's strategy as JSON. Each posts the request header.
 */
public class StrategyRequestClient extends ApiClient {

    public StrategyRequestClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return "";
    }

    /**
     * substring(1) drops the path's first character (for "/x" it passes "x"), so an empty path
     * throws.
     */
    String url(String path) {
        return ApiUrls.appendRdParam(ApiUrls.getStgBaseUrl(), getBaseUrl(), path.substring(1));
    }

    public void requestStrategy(Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> listener, Response.ErrorListener errorListener) {
        requestQueue.add(new ProtoRequest<>(url(AppConstants2.ApiPaths.pbAutoStrategyListPath),
                AdAutoStrategyProto.AdAutoStrategyResponse::parseFrom, listener, errorListener));
    }

    public void requestFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, Response.ErrorListener errorListener) {
        requestQueue.add(new ProtoRequest<>(url(AppConstants2.ApiPaths.pbAutoV3StrategyListPath),
                AdAutoStrategyFileProto.AdAutoStrategyFileResponse::parseFrom, listener, errorListener));
    }

    public void requestFlash(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        postJson(AppConstants2.ApiPaths.groupAutoStrategyListV3Path, new JSONObject(), listener, errorListener);
    }

    /** The strategy of one ad unit within a strategy package. */
    public void requestUnit(String adUnitId, String packageId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("adPosId", adUnitId);
            body.put("packageId", packageId);
        } catch (JSONException ignored) {
        }
        postJson(AppConstants2.ApiPaths.groupAutoStrategyListV2Path, body, listener, errorListener);
    }

    void postJson(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url(path), ApiUrls.addPhead(body, appContext),
                response -> {
                    JSONObject data = ApiUrls.getData(response);
                    // A null data object reaches the listener as an empty JSONObject, so listeners
                    // here never get null.
                    listener.onResponse(data != null ? data : new JSONObject());
                }, errorListener));
    }

    /**
     * Fits a protobuf message's static parseFrom(byte[]) as a method reference.
     */
    interface Parser<T> {
        T parse(byte[] data) throws IOException;
    }

    /** Posts the request header as JSON and reads the answer as a protobuf message. */
    class ProtoRequest<T> extends Request<T> {
        private final Parser<T> parser;
        private final Response.Listener<T> listener;

        ProtoRequest(String url, Parser<T> parser, Response.Listener<T> listener, Response.ErrorListener errorListener) {
            // Network errors go straight to errorListener through the Request base class.
            super(Method.POST, url, errorListener);
            this.parser = parser;
            this.listener = listener;
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() {
            // Built anew on each call from an empty object plus the header, and encoded as UTF-8
            // to match the declared content type.
            return ApiUrls.addPhead(new JSONObject(), appContext).toString().getBytes(StandardCharsets.UTF_8);
        }

        @Override
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                // A parse IOException becomes a ParseError, which Volley hands to the error
                // listener instead of calling deliverResponse.
                return Response.success(parser.parse(response.data), HttpHeaderParser.parseCacheHeaders(response));
            } catch (IOException e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(T response) {
            // Volley calls this on its delivery thread with the parsed message.
            listener.onResponse(response);
        }
    }
}
