/*
 * Runs a plain GET request on the shared Volley queue from RequestQueueProvider. The calls go
 * create, setUrl, then optionally onSuccess and onError, then execute. Either listener may be left
 * out, and the matching outcome is then dropped.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A GET request whose answer is read as text.
 */
public class RequestBuilder {
    final Context context;
    String url;
    Response.Listener<String> onSuccess;
    Response.ErrorListener onError;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public static RequestBuilder create(Context context) {
        return new RequestBuilder(context);
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder onSuccess(Response.Listener<String> listener) {
        this.onSuccess = listener;
        return this;
    }

    public RequestBuilder onError(Response.ErrorListener listener) {
        this.onError = listener;
        return this;
    }

    /**
     * build() checks and copies nothing, so a setter called afterwards still changes what execute
     * sends.
     */
    public RequestBuilder build() {
        return this;
    }

    /**
     * Each call adds a new request, so executing twice sends the URL twice. The URL is read now;
     * the listener fields are read only when the answer arrives.
     */
    public void execute() {
        RequestQueueProvider.getQueue(context).add(new StringRequest(Request.Method.GET, url,
                response -> {
                    if (onSuccess != null) {
                        onSuccess.onResponse(response);
                    }
                },
                error -> {
                    if (onError != null) {
                        onError.onErrorResponse(error);
                    }
                }));
    }
}
