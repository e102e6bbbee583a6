package unnamed;

/** Start check of the host app: logs the package and process the SDK runs in. */
public class AppCheckTask implements Runnable {
    @Override
    public void run() {
        // Reads the facade's application, so this runs only after the SDK holds one.
        AdLog.info(null, "app " + AdSdkFacade.getApplication().getPackageName() + " process " + AdSdkFacade.getProcessName());
    }
}
