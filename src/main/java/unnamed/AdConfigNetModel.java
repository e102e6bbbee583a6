/*
 * Every request goes through post, which sends a Volley POST on the inherited request queue. post
 * always hands the listener a non-null JSONObject, so loadConfig can treat an empty object as
 * having no config. loadConfig alone builds a body from the strategy and parses the answer with
 * fastjson. The other three requests send an empty body and pass the object on as it is, and
 * Volley errors go to the caller's error listener unchanged.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Requests of the ad config server: the config of one position, the preload list, the high-eCPM
 * pools and the product-to-position map. Each posts the request header and reads the "data"
 * object of the answer.
 */
public class AdConfigNetModel extends ApiClient {

    public AdConfigNetModel(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        // The base URL is empty here; url builds each address through buildUrlC instead.
        return "";
    }

    String url(String path) {
        // Drops the leading character of the path, so "/a/b" becomes "a/b". An empty path makes
        // substring throw StringIndexOutOfBoundsException.
        return buildUrlC(path.substring(1));
    }

    void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url(path), ApiUrls.addPhead(body, appContext),
                response -> {
                    JSONObject data = ApiUrls.getData(response);
                    // An answer without a data object reaches the listener as an empty JSONObject,
                    // never as null.
                    listener.onResponse(data != null ? data : new JSONObject());
                }, errorListener));
    }

    /** The config of the strategy's position; a bid request also sends the prices it has. */
    public void loadConfig(AdStrategy strategy, Response.Listener<PositionConfigBean> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        // If a put throws, filling stops at that key and the request is still sent with the keys
        // added so far.
        try {
            body.put("prdId", strategy.getPosId());
            body.put("adPosId", strategy.getRuleName());
            body.put("groupId", strategy.getGroupId());
            body.put("algorithmType", strategy.getAlgorithmType());
            // bidPrice and priceMap are added only when the strategy has them, so a plain request
            // carries just the four id fields.
            if (strategy.getBidPrice() != null) {
                body.put("bidPrice", strategy.getBidPrice());
            }
            if (strategy.getPriceMap() != null) {
                JSONObject prices = new JSONObject();
                for (Map.Entry<String, Double> entry : strategy.getPriceMap().entrySet()) {
                    prices.put(entry.getKey(), entry.getValue());
                }
                body.put("priceMap", prices);
            }
        } catch (JSONException ignored) {
        }
        // An empty data object counts as no config and the listener gets null. Otherwise the
        // object is serialized back to text and parsed into PositionConfigBean.
        post(AppConstants2.ApiPaths.configPosListPath, body,
                data -> listener.onResponse(data.length() == 0 ? null : JSON.parseObject(data.toString(), PositionConfigBean.class)),
                errorListener);
    }

    /**
     * This and the two requests below send an empty body and give the listener the data object
     * unparsed.
     */
    public void requestPreLoad(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(AppConstants2.ApiPaths.preLoadListV2Path, new JSONObject(), listener, errorListener);
    }

    public void requestHighEcpm(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(AppConstants2.ApiPaths.ratePoolConfigV2Path, new JSONObject(), listener, errorListener);
    }

    public void requestProdConfigs(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(AppConstants2.ApiPaths.groupPosListPath, new JSONObject(), listener, errorListener);
    }
}
