package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

/**
 * SDK 内部网络请求基类，基于 Volley 的 {@link RequestQueue} 发起请求。
 */
public abstract class ApiClient {
    public RequestQueue requestQueue;
    public Context appContext;

    public ApiClient(Context context) {
        appContext = context.getApplicationContext();
        requestQueue = RequestQueueProvider.getQueue(appContext);
    }

    /**
     * 取消队列中的全部请求并释放队列与 Context。
     */
    public void close() {
        if (requestQueue != null) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            requestQueue = null;
        }
        appContext = null;
    }

    /**
     * @return 当前类的 simpleName
     */
    @NonNull
    public String getTag() {
        return this.getClass().getSimpleName();
    }

    @NonNull
    public String getUserAgent() {
        return ApiUrls.getWebBaseUrl();
    }

    public abstract String getBaseUrl();

    public String buildUrlA(String path) {
        return ApiUrls.appendRdParam(ApiUrls.getCommonBaseUrl(), getBaseUrl(), path);
    }

    public String buildUrlB(String path) {
        return ApiUrls.appendRdParam(ApiUrls.getStatBaseUrl(), getBaseUrl(), path);
    }

    public String buildUrlC(String path) {
        return ApiUrls.appendRdParam(ApiUrls.getCommerceBaseUrl(), getBaseUrl(), path);
    }

    public NetRequest.Builder createCache() {
        return NetRequest.Builder.newBuilder(appContext, requestQueue);
    }

    /**
     * 使用当前类getBaseUrl的值进行buildUrl方法
     * @param path   example： s/v1/config
     */
    public String buildUrlD(String path) {
        return buildUrlE(getBaseUrl(), path);
    }

    /**
     * 根据baseUrl和path返回最终拼接起来的url请求网址
     * @param baseUrl1     中间段地址
     * @param path         example: s/v1/config
     */
    public String buildUrlE(String baseUrl1, String path) {
        return ApiUrls.appendRdParam(getUserAgent(), baseUrl1, path);
    }

    /**
     * 发起一个 POST 请求。
     *
     * @param key           请求标识
     * @param path          请求路径
     * @param bizModel      返回结果要转换成的 Model 类
     * @param <T>           返回结果要转换成的 Model
     */
    public <T extends BaseModel> void post(Object key, String path, Class<T> bizModel, @Nullable ResponseListener<JSONObject> listener, @NonNull ResponseListener<ModelResponse<T>> errorListener) {
        RequestDispatcher.send(this, key, Request.Method.POST, path, bizModel, listener, errorListener);
    }

    /**
     * 发起一个 GET 请求。
     *
     * @param key           请求标识
     * @param path          请求路径
     * @param bizModel      返回结果要转换成的 Model 类
     * @param <T>           返回结果要转换成的 Model
     */
    public <T extends BaseModel> void get(Object key, String path, Class<T> bizModel, @Nullable ResponseListener<JSONObject> listener, @NonNull ResponseListener<ModelResponse<T>> errorListener) {
        RequestDispatcher.send(this, key, Request.Method.GET, path, bizModel, listener, errorListener);
    }
}
