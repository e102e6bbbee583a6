// Stand-in for the ad SDK's web card data request: fetches the request's URL (POST when it carries params)
// on a worker thread and answers with the response text or the error.
package com.kwad.sdk.core.webview.request;

import android.text.TextUtils;

import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.core.network.http.HttpClient;
import com.kwad.sdk.core.webview.d.b_2;
import com.kwad.sdk.utils.TaskExecutor;

import org.json.JSONObject;

public class b {
    public interface a {
        void a(WebCardGetDataResponse response);

        void onError(int code, String message);
    }

    public void a(final b_2.a request, final a callback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HttpResponse response;
                try {
                    response = TextUtils.isEmpty(request.params) ? HttpClient.doGet(request.url, null)
                            : HttpClient.doPost(request.url, null, new JSONObject(request.params));
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                    return;
                }
                if (response.code == 200) {
                    callback.a(new WebCardGetDataResponse(response.responseText));
                } else {
                    callback.onError(response.code, response.responseText);
                }
            }
        });
    }
}
