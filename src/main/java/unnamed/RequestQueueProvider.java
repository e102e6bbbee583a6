/*
 * Lazily creates one process-wide Volley queue using double-checked locking on the volatile field.
 * Concurrent first callers therefore share the same started queue, and later calls ignore their
 * context.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** The SDK's one Volley queue. */
public final class RequestQueueProvider {
    private static volatile RequestQueue queue;

    private RequestQueueProvider() {
    }

    public static RequestQueue getQueue(Context context) {
        if (queue == null) {
            synchronized (RequestQueueProvider.class) {
                if (queue == null) {
                    // Using the application context's cache directory keeps no activity alive;
                    // responses are cached under ygsdk_volley.
                    File cacheDir = new File(context.getApplicationContext().getCacheDir(), "ygsdk_volley");
                    queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
                    // start() launches the cache and network dispatcher threads; requests added to
                    // a queue that was never started would never run.
                    queue.start();
                }
            }
        }
        return queue;
    }
}
