// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.core.report;

import org.json.JSONObject;
import org.json.JSONArray;

public class AdReport extends com.kwad.sdk.core.response.a.a {
    public long timestamp;
    public String sessionId;
    public long pageId;
    public long pageEnterTime;
    public long actionType;
    public String referSource;
    public long llsid;
    public JSONObject trafficInfo;
    public JSONObject extensionInfo;
    public long posId;
    public int contentType;
    public int realShowType;
    public long photoId;
    public long position;
    public long playDuration;
    public long pageDuration;
    public long startTimeMs;
    public long endTime;
    public long blockDuration;
    public long blockStartTime;
    public long blockEndTime;
    public long fromPage;
    public long toPage;
    public int contentSourceType;
    public int pageSourceType;
    public String entryPageSource;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public com.kwad.sdk.core.scene.URLPackage extraUrlPackage;
    public long recoTime;
    public String pageUrl;
    public JSONArray exposureList;
    public JSONArray clickList;
    public AdReport.ExtraInfo extraInfo;
    public int touchType;
    public int interactType;
    public int refreshCount;
    public int adStyle;
    public int fromType;
    public String errorTypeDesc;
    public String errorMsg;
    public int errorCode;
    public long creativeId;
    public String deeplinkUrl;
    public JSONObject appInfo;
    public JSONArray packageInfo;
    public long downloadDuration;
    public int pageType;
    public int skipType;
    public int closeType;
    public int closeStatus;
    public JSONArray tagList;
    public boolean isClosed;
    public String payload;
    public int bizType;
    public long clickTime;
    public long clickTimeMs;
    public int clickType;
    public String clickUrl;
    public long stayTime;
    public long viewTime;
    public long startPlayTime;
    public long endPlayTime;
    public String landingPage;
    public String originUrl;
    public long loadTime;
    public long loadEndTime;
    public int loadStatus;
    public JSONArray stepList;
    public long timeOffset;
    public JSONArray extraList;
    public String phoneNumber;
    public String sourceApp;
    public String schemeUrl;
    public String shareUrl;
    public String entryUrl;
    public int entryType;
    public String trackUrl;
    public String fallbackUrl;
    public String trace;
    public int loadType;
    public int mediaType;
    public String sdkVersion;
    public String sdkExtra;
    public String appVersion;
    public int appVersionCode;
    public long surfaceTime;
    public long surfaceEndTime;
    public long surfaceDuration;
    public String deviceId;
    public String oaid;
    public int playerStatus;

    public AdReport() {
    }

    public AdReport(long actionType) {
        this.actionType = actionType;
    }
    public static class ExtraInfo extends com.kwad.sdk.core.response.a.a {
        public int primaryCount;
        public int secondaryCount;
    }
}
