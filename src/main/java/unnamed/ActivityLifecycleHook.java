package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * One ad network as the SDK sees it: set up once with the start parameters, told about each
 * activity the host creates, and asked which error codes it handles.
 */
public abstract class ActivityLifecycleHook implements AdSource {
    /**
     * Only init sets this and nothing resets it; onInit leaves it as it is.
     */
    public boolean initialized;

    /** Called by subclasses that set themselves up on construction. */
    public void init() {
        initialized = true;
    }

    public abstract void onInit(Context context, YGSdkParams sdkParams);

    public abstract String getName();

    public abstract boolean isSupported(int exceptionCode);

    public abstract boolean isEnabled(int exceptionCode);

    /**
     * Defaults to getName, so the source type equals the name unless a subclass overrides it.
     */
    public String getSourceType() {
        return getName();
    }

    /**
     * Does nothing by default; a network that needs each created activity overrides it.
     */
    public void onCreate(Activity activity) {
    }
}
