package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The SDK's one Volley queue. */
public final class RequestQueueProvider {
    private static volatile RequestQueue queue;

    private RequestQueueProvider() {
    }

    public static RequestQueue getQueue(Context context) {
        if (queue == null) {
            synchronized (RequestQueueProvider.class) {
                if (queue == null) {
                    queue = Volley.newRequestQueue(context.getApplicationContext());
                }
            }
        }
        return queue;
    }
}
