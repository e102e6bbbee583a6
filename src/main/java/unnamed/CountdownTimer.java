/*
 * Drives a main-thread countdown through a runnable that reposts itself, and subclasses render
 * each value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Counts down once a second from {@link #SECONDS} to -1 and hands each value to
 * {@link #updateCountdown(int)}.
 */
public abstract class CountdownTimer {
    public static final int SECONDS = 5;
    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int remaining = SECONDS;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateCountdown(remaining);
            // The check uses the value before the decrement. Starting from 5, it calls
            // updateCountdown with 5, 4, 3, 2, 1, 0 and -1, which is seven calls over six seconds,
            // then stops.
            if (remaining-- >= 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownTimer(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    public abstract void updateCountdown(int seconds);

    public void start() {
        remaining = SECONDS;
        // Removing the pending tick first keeps a repeated start from running two chains at once.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }
}
