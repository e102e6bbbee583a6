package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdTrackInfo {
    public Boolean enabled;
    public String adId;
    public String requestId;
    public String appId;
    public String token;
    public String appKey;
    public int priority;
    public AdSourceType sourceType;
    public double ecpm;
    public int loadCount = 0;

    // 是否可以缓存
    public boolean cacheable = true;


    public String getAdId() {
        return adId;
    }

    public String getRequestId() {
        return requestId;
    }

    public Boolean getEnabled() {
        return enabled;
    }
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
    public String getAppId() {
        return appId;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setSourceType(AdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }


    public int getPriority() {
        return priority;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public double getEcpm() {
        return ecpm;
    }
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
    public interface AdState {
        int STATE_IDLE = 0;
        int STATE_LOADED = 1;
        int STATE_FAILED = -1;
    }
}
