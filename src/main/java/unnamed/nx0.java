package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class nx0 {

    public static final Executor ZZV = new Executor() {

        @Override
        public void execute(@NonNull final Runnable command) {
            Util.postOnUiThread(command);
        }
    };

    // Runs each task right away on the calling thread.
    public static final Executor q2A = new Executor() {

        @Override
        public void execute(@NonNull final Runnable command) {
            command.run();
        }
    };

    @VisibleForTesting
    public static void g2R32(final ExecutorService threadPool) {

        threadPool.shutdownNow();
        try {
            if (!threadPool.awaitTermination(5, TimeUnit.SECONDS)) {
                threadPool.shutdownNow();
                if (!threadPool.awaitTermination(5, TimeUnit.SECONDS)) {
                    throw new RuntimeException("Failed to shutdown");
                }
            }
        } catch (InterruptedException e) {
            threadPool.shutdownNow();
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    public static Executor ZZV() {
        return q2A;
    }

    public static Executor q2A() {
        return ZZV;
    }

}
