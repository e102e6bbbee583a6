package com.kwad.sdk.core.frequency;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.request.model.AdRequestItemInfo;
import com.kwad.sdk.core.response.helper.AdInfoHelper2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdContextService;
import com.kwad.sdk.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class FrequencyManager {
    private static volatile FrequencyManager instance = null;

    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));

    public static FrequencyManager getInstance() {
        if (instance == null) {
            synchronized (FrequencyManager.class) {
                if (instance == null) {
                    instance = new FrequencyManager();
                }
            }
        }
        return instance;
    }

    public static boolean canShowAd() {
        List<AdRequestItemInfo> frequencyRecords = getRecordsByStyle(15);
        if (frequencyRecords.size() == 0) {
            return true;
        }
        int todayCount = 0;
        long lastRequestTime = -1;
        for (AdRequestItemInfo frequencyRecord : frequencyRecords) {
            {
                todayCount += frequencyRecord.count;
                if (frequencyRecord.timestamp > lastRequestTime) {
                    lastRequestTime = frequencyRecord.timestamp;
                }
            }
        }
        Logger.debug(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + todayCount
                        + StringDecoder.decode("", "") + lastRequestTime);
        if (todayCount > getMaxCountPerDay()) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long adIntervals = getIntervalSeconds() * 1000;
        if (lastRequestTime + adIntervals <= currentTime) {
            return true;
        } else {
            return false;
        }
    }

    public static List<AdRequestItemInfo> getRecords() {
        if (ServiceProvider.get(AdContextService.class).getContext() == null) {
            return null;
        }
        String frequencyJson = getString(StringDecoder.decode("", ""));
        List<AdRequestItemInfo> data = new ArrayList<>();
        try {
            org.json.JSONArray dataStr = new org.json.JSONArray(frequencyJson);
            int len = dataStr.length();
            for (int index = 0; index < len; index++) {
                JSONObject jsonObject = dataStr.getJSONObject(index);
                AdRequestItemInfo item = new AdRequestItemInfo();
                item.parseJson(jsonObject);
                data.add(item);
            }
        } catch (Exception ignored) {
        }
        List<AdRequestItemInfo> todayRecords = new ArrayList<>();
        for (AdRequestItemInfo item : data) {
            {
                if (isRecordToday(item)) {
                    todayRecords.add(item);
                }
            }
        }
        return todayRecords;
    }

    private static int getMaxCountPerDay() {
        Context context = ServiceProvider.get(AdContextService.class).getContext();
        if (context == null) {
            return 30;
        }
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        return preferences.getInt(StringDecoder.decode("", ""), 30);
    }

    private static long getIntervalSeconds() {
        Context context = ServiceProvider.get(AdContextService.class).getContext();
        if (context == null) {
            return 1200;
        }
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        return preferences.getLong(StringDecoder.decode("", ""), 1200);
    }

    private static void saveString(String key, String value) {
        Context context = ServiceProvider.get(AdContextService.class).getContext();
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).apply();
    }

    private static boolean isRecordToday(@NonNull AdRequestItemInfo itemInfo) {
        if (itemInfo.timestamp <= 0) {
            return false;
        }
        return dateFormat.format(new Date(itemInfo.timestamp)).equals(dateFormat.format(new Date()));
    }

    public static void recordWatched(AdTemplate adTemplate) {
        if (adTemplate.watched) {
            Logger.debug(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return;
        }
        updateRecord(adTemplate);
    }

    private static void updateRecord(AdTemplate adTemplate) {
        int taskType = AdInfoHelper2.getTaskType(adTemplate);
        int adStyle = AdInfoHelper2.getAdStyle(adTemplate);
        List<AdRequestItemInfo> frequencyRecords = getRecords();
        if (frequencyRecords == null || frequencyRecords.size() == 0) {
            frequencyRecords = new ArrayList<>();
            frequencyRecords.add(new AdRequestItemInfo(adStyle, taskType, 1, System.currentTimeMillis()));
        } else {
            boolean containThisInfo = false;
            for (AdRequestItemInfo itemInfo : frequencyRecords) {
                if (itemInfo.adStyle == adStyle && itemInfo.taskType == taskType) {
                    itemInfo.count++;
                    if (!isRecordToday(itemInfo)) {
                        itemInfo.count = (1);
                        itemInfo.setTimestamp(System.currentTimeMillis());
                    }
                    containThisInfo = true;
                    break;
                }
            }
            if (!containThisInfo) {
                frequencyRecords.add(new AdRequestItemInfo(adStyle, taskType, 1, System.currentTimeMillis()));
            }
        }
        String json = JsonUtils.toJsonArray(frequencyRecords).toString();
        saveString(StringDecoder.decode("", ""), json);
        adTemplate.watched = true;
    }

    // Always filters on ad style 15; the parameter is not used.
    @NonNull
    private static List<AdRequestItemInfo> getRecordsByStyle(int adStyle) {
        List<AdRequestItemInfo> itemInfoList = new ArrayList<>();
        List<AdRequestItemInfo> allRecords = getRecords();
        if (allRecords == null || allRecords.size() == 0) {
            return itemInfoList;
        }
        for (AdRequestItemInfo itemInfo : allRecords) {
            if (15 == itemInfo.adStyle) {
                itemInfoList.add(itemInfo);
            }
        }
        return itemInfoList;
    }

    public static void saveRecord(int maxCountPerDay, long intervalSeconds) {
        Context context = ServiceProvider.get(AdContextService.class).getContext();
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        preferences.edit().putInt(StringDecoder.decode("", ""), maxCountPerDay)
                .putLong(StringDecoder.decode("", ""), intervalSeconds)
                .apply();
    }

    private static String getString(String k) {
        Context context = ServiceProvider.get(AdContextService.class).getContext();
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        return preferences.getString(k, null);
    }
}
