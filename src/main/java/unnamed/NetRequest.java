/*
 * Builds and sends one Volley JSON request. Builder collects the context, queue, URL, method, body
 * and listeners; build() wraps that same Builder in a NetRequest; enqueue() turns it into a
 * JsonObjectRequest on the queue. A body that was set passes through ApiUrls.addPhead before
 * sending. NetRequest keeps the Builder itself rather than a copy of its fields, so setters called
 * after build() still change what a later enqueue() sends.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * One JSON request of an SDK client, with the request header (phead) in its body.
 */
public class NetRequest {
    final Builder builder;

    NetRequest(Builder builder) {
        this.builder = builder;
    }

    /** Adds the request to the client's queue. */
    public void enqueue() {
        // A null body skips addPhead entirely, so addPhead runs only for requests that have a
        // body, and the context is used only there.
        JSONObject body = builder.body == null ? null : ApiUrls.addPhead(builder.body, builder.context);
        builder.queue.add(new JsonObjectRequest(builder.method, builder.url, body,
                response -> {
                    // Both listeners are optional; when one is null the response or error is
                    // dropped.
                    if (builder.onSuccess != null) {
                        builder.onSuccess.onResponse(response);
                    }
                },
                error -> {
                    if (builder.onError != null) {
                        builder.onError.onErrorResponse(error);
                    }
                }));
    }

    public static class Builder {
        final Context context;
        final RequestQueue queue;
        String url;
        JSONObject body;
        /**
         * Requests use GET unless setMethod sets another Volley method constant.
         */
        int method = Request.Method.GET;
        Response.Listener<JSONObject> onSuccess;
        Response.ErrorListener onError;

        Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
        }

        public static Builder newBuilder(Context context, RequestQueue queue) {
            return new Builder(context, queue);
        }

        public Builder buildUrlA(String url) {
            this.url = url;
            return this;
        }

        public Builder setBody(JSONObject body) {
            this.body = body;
            return this;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder onSuccess(Response.Listener<JSONObject> listener) {
            this.onSuccess = listener;
            return this;
        }

        public Builder onError(Response.ErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
