/*
 * Handler subclass: the no-argument constructor uses the calling thread's Looper, the other uses
 * the given one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {

    public LooperHandler() {
        super();
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

}
