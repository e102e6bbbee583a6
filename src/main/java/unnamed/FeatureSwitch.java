package unnamed;

/**
 * Ad switches: ads show once the ad SDK has started; the debug switches are off.
 */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    public static boolean isShowAd() {
        return AdSdkFacade.isInitialized();
    }

    public static final class Switches {
        public static volatile boolean skipUserAgent;
        public static volatile boolean skipOaid;

        private Switches() {
        }

        public static boolean skipUserAgent() {
            return skipUserAgent;
        }

        public static boolean skipOaid() {
            return skipOaid;
        }
    }
}
