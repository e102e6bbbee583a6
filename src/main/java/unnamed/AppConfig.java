/*
 * Each getter forwards to AdSdkFacade's static state or to the YGSdkParams it holds, so an
 * instance keeps no state of its own and reads current values on every call. Several getters are
 * second names for one value: getProductId returns getPrdId, getChannel returns getCurrentChannel,
 * and getSdkVersion matches getSdkVersionName.
 */
package unnamed;

import android.app.Application;

/**
 * The SDK's view of the host's start parameters, served through {@link ServiceLocator}.
 * Values the host does not hand in are empty.
 */
public class AppConfig implements AppConstants2 {
    public static final String SDK_VERSION_NAME = "3.0.0";
    public static final int SDK_VERSION_CODE = 300;

    /**
     * Every getter that reads these params checks them for null first, and then returns null, or 0
     * for the app version code.
     */
    private static YGSdkParams params() {
        return AdSdkFacade.getConfig();
    }

    public Application getApplication() {
        return AdSdkFacade.getApplication();
    }

    public int getNetMode() {
        return AdSdkFacade.getMode();
    }

    public boolean isDebug() {
        return AdSdkFacade.isDebug();
    }

    public String getPrdId() {
        return AdSdkFacade.getProductId();
    }

    public String getProductId() {
        return getPrdId();
    }

    public String getChannel() {
        return getCurrentChannel();
    }

    public String getDeviceId() {
        return AdSdkFacade.resolveDeviceId(getApplication());
    }

    public String getUserAgreementUrl() {
        return null;
    }

    public String getPrivacyPolicyUrl() {
        return null;
    }

    public String getAppKey() {
        return AdSdkFacade.getAppKey();
    }

    public String getActivityChannel() {
        return params() == null ? null : params().getActivityChannel();
    }

    public String getCurrentChannel() {
        return AdSdkFacade.getChannelId();
    }

    public String getSdkVersion() {
        return SDK_VERSION_NAME;
    }

    public String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }

    public int getSDKVersionCode() {
        return SDK_VERSION_CODE;
    }

    public int getAppVersionCode() {
        return params() == null ? 0 : params().getAppVersionCode();
    }

    public String getPVersion() {
        return params() == null ? null : params().getAppVersion();
    }

    /**
     * Reads the device id set on the facade's param builder, while getDeviceId resolves one from
     * the application; getDeviceIdOverride returns this same value.
     */
    public String getCustomDeviceId() {
        return AdSdkFacade.getParamBuilder().getDeviceId();
    }

    public String getDeviceIdOverride() {
        return getCustomDeviceId();
    }

    public boolean useFixedDeviceId() {
        return false;
    }

    public String getSignatureO() {
        return null;
    }

    public String getStartFrom() {
        return null;
    }

    public String getDigitalUnionId() {
        return null;
    }

    public String getShumeiDeviceId() {
        return null;
    }

    public boolean isAndroidIdRestricted() {
        return false;
    }

    public boolean isImeiRestricted() {
        return false;
    }
}
