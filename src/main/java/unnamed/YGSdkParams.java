/*
 * Holds the ad SDK's start options as package-private fields that the nested Builder writes and
 * the public getters read. The host calls newBuilder(), chains setters, then build(), which hands
 * back the same instance the Builder has been filling. Some fields have no Builder setter
 * (csjGameAppId, needRequestImei, maxAdCacheMinute, extraParam, appSid, disabled), so they keep
 * their defaults unless code in this package assigns them. activityChannel is the only field with
 * a public setter on the built object, so it alone can change after build().
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import org.json.JSONObject;

/**
 * Start parameters of the ad SDK, built by the host with {@link #newBuilder()}.
 */
public class YGSdkParams {

    /**
     * Host-supplied callback; isExistsLoginModule reports only whether one was set.
     */
    public interface GotoLoginHandler {
        void gotoLogin();
    }

    /**
     * Host-supplied source of extra request headers as a JSONObject, stored as given and returned
     * by getRequestHeaderHandler.
     */
    public interface RequestHeaderHandler {
        JSONObject getHeaders();
    }

    String channel;
    boolean debug;
    /**
     * Stays AdSdkFacade.MODE_ONE when the host never calls setNetMode.
     */
    int netMode = AdSdkFacade.MODE_ONE;
    boolean canWriteLogFile;
    String csjAppId;
    String csjGameAppId;
    String gdtAppId;
    String kuaiShouAppId;
    String prdid;
    String appVersion;
    int appVersionCode;
    String appName;
    GotoLoginHandler gotoLoginHandler;
    String wxAppId;
    boolean needInitOaid;
    /**
     * No Builder setter writes this, so it is false unless code in this package assigns it.
     */
    boolean needRequestImei;
    /**
     * Holds the varargs array from setLogConfig by reference, so getLogConfig returns that same
     * array.
     */
    LogConfigE[] logConfig;
    RequestHeaderHandler requestHeaderHandler;
    Class<?> mainActivityClass;
    int privacyMode;
    boolean supportGroupPackages;
    boolean enableMTrack;
    String activityChannel;
    /**
     * The default is -1, and no setter here changes it, so getMaxAdCacheMinute returns -1 unless
     * code in this package assigns the field.
     */
    int maxAdCacheMinute = -1;
    String extraParam;
    String appSid;
    boolean disabled;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public int getNetMode() {
        return netMode;
    }

    public String getCsjGameAppId() {
        return csjGameAppId;
    }

    public String getPrdid() {
        return prdid;
    }

    /**
     * Reads prdid, so it always equals getPrdid.
     */
    public String getAppId() {
        return prdid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppName() {
        return appName;
    }

    public GotoLoginHandler getGotoLoginHandler() {
        return gotoLoginHandler;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public boolean isNeedInitOaid() {
        return needInitOaid;
    }

    public boolean isNeedRequestImei() {
        return needRequestImei;
    }

    public LogConfigE[] getLogConfig() {
        return logConfig;
    }

    public RequestHeaderHandler getRequestHeaderHandler() {
        return requestHeaderHandler;
    }

    public Class<?> getMainActivityClass() {
        return mainActivityClass;
    }

    /**
     * Reads privacyMode, the value passed to setPrivacyMode, which is 0 if never set.
     */
    public int getPrivacyCategory() {
        return privacyMode;
    }

    /**
     * Reads enableMTrack from setEnableMTrack and is false by default.
     */
    public boolean isEnableInnerTrack() {
        return enableMTrack;
    }

    /** A host that sets a login handler has a login module. */
    public boolean isExistsLoginModule() {
        return gotoLoginHandler != null;
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    /**
     * Writes the built object directly, so it works both before and after build().
     */
    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    public int getMaxAdCacheMinute() {
        return maxAdCacheMinute;
    }

    public String getExtraParam() {
        return extraParam;
    }

    /** The Baidu app sid handed to the Baidu loaders. */
    public String getParamBuilder() {
        return appSid;
    }

    /** Turns off reporting to the SDK servers; the host never sets it. */
    public boolean isDisabled() {
        return disabled;
    }

    public static class Builder {
        /**
         * Each Builder owns one params instance, and every setter writes straight into it.
         */
        private final YGSdkParams params = new YGSdkParams();

        public Builder setChannel(String channel) {
            params.channel = channel;
            return this;
        }

        public Builder setIsDebug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public Builder setNetMode(int netMode) {
            params.netMode = netMode;
            return this;
        }

        public Builder setCanWriteLogFile(boolean canWriteLogFile) {
            params.canWriteLogFile = canWriteLogFile;
            return this;
        }

        public Builder setCsjAppId(String csjAppId) {
            params.csjAppId = csjAppId;
            return this;
        }

        public Builder setGdtAppId(String gdtAppId) {
            params.gdtAppId = gdtAppId;
            return this;
        }

        public Builder setKuaiShouAppId(String kuaiShouAppId) {
            params.kuaiShouAppId = kuaiShouAppId;
            return this;
        }

        public Builder setPrdid(String prdid) {
            params.prdid = prdid;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            params.appVersion = appVersion;
            return this;
        }

        public Builder setAppVersionCode(int appVersionCode) {
            params.appVersionCode = appVersionCode;
            return this;
        }

        public Builder setAppName(String appName) {
            params.appName = appName;
            return this;
        }

        public Builder setGotoLoginHandler(GotoLoginHandler handler) {
            params.gotoLoginHandler = handler;
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            params.wxAppId = wxAppId;
            return this;
        }

        public Builder setNeedInitOaid(boolean needInitOaid) {
            params.needInitOaid = needInitOaid;
            return this;
        }

        /**
         * A call with no arguments stores an empty array, while never calling it leaves logConfig
         * null.
         */
        public Builder setLogConfig(LogConfigE... logConfig) {
            params.logConfig = logConfig;
            return this;
        }

        public Builder setRequestHeaderHandler(RequestHeaderHandler handler) {
            params.requestHeaderHandler = handler;
            return this;
        }

        public Builder setMainActivityClass(Class<?> mainActivityClass) {
            params.mainActivityClass = mainActivityClass;
            return this;
        }

        public Builder setPrivacyMode(int privacyMode) {
            params.privacyMode = privacyMode;
            return this;
        }

        public Builder setSupportGroupPackages(boolean supportGroupPackages) {
            params.supportGroupPackages = supportGroupPackages;
            return this;
        }

        public Builder setEnableMTrack(boolean enableMTrack) {
            params.enableMTrack = enableMTrack;
            return this;
        }

        /**
         * Returns the instance itself, not a copy. Calling build() twice gives one object, and
         * setter calls made after build() still change it.
         */
        public YGSdkParams build() {
            return params;
        }
    }
}
