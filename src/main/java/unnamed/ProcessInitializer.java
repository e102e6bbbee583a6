package unnamed;

import android.app.Application;

/** Records the process the SDK starts in. */
public final class ProcessInitializer {
    /**
     * Null until init runs; volatile so other threads see the name once set.
     */
    public static volatile String processName;

    private ProcessInitializer() {
    }

    public static void init(Application application) {
        processName = AdSdkFacade.getProcessName(application);
    }
}
