package unnamed;

import android.content.Context;

/** A service that is told when a context starts and stops using it. */
public interface LifecycleAware {
    void attach(Context context);

    void detach(Context context);
}
