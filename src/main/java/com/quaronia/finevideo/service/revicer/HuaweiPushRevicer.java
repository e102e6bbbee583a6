/*
 * Handles the HMS push receiver callbacks. A token is stored and reported under code 3, and
 * pass-through messages are only decoded and logged. Opening a notification or tapping its button
 * cancels that notification, parses the first element of the pushMsg JSON array into
 * PushMessageInfo and starts SplashActivity with it. Whatever the event, control then passes to
 * the superclass onEvent.
 */
package com.quaronia.finevideo.service.revicer;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.hms.support.api.push.PushReceiver;
import com.quaronia.finevideo.AppContext;
import com.quaronia.finevideo.http.bean.PushMessageInfo;
import com.quaronia.finevideo.module.splash.SplashActivity;
import com.quaronia.finevideo.mvp.model.PushId;
import com.quaronia.finevideo.utils.DateTimeUtils;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.GlobalActivityTracker;
import unnamed.Logger;
import unnamed.Logger2;
import unnamed.PushHelper;

public class HuaweiPushRevicer extends PushReceiver {
    public static final String LOG_TAG = "HuaweiPushRevicer";
    public static final String ACTION_UPDATE_TOKEN = "action.updateToken";
    public static final String ACTION_UPDATE_UI = "action.updateUI";

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {

        try {
            // Decoded as UTF-8 for logging only; the content is not forwarded anywhere, and the
            // method always returns false.
            String content = new String(msg, "UTF-8");
            Log.w(LOG_TAG, "-------Receive a Push pass-by message： " + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 接收服务器推送的通知栏消息事件
    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            Logger2.INSTANCE.log("PushMessageHandler", "onEvent");
            // A missing pushNotifyId reads as the default 0, which skips the cancel.
            int notifyId = extras.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (null != manager) manager.cancel(notifyId);
            }
            String content = extras.getString("pushMsg");
            try {
                // Invalid JSON, or an empty array where get(0) fails, throws JSONException, which
                // is caught below, so no activity starts; only element 0 is ever used.
                JSONArray jsonPayloadArray = new JSONArray(content);
                Object obj = jsonPayloadArray.get(0);
                if (obj == null) {
                    Logger2.INSTANCE.log("PushMessageHandler", "onEvent 数据为空");
                } else {
                    Intent intent = new Intent();
                    // If Gson fails, the intent still goes out, carrying only clickPushSence, so
                    // SplashActivity can receive it without pushMsg, pushTitle or pushTime.
                    try {
                        PushMessageInfo pushMessageInfo=new Gson().fromJson(jsonPayloadArray.get(0).toString(), PushMessageInfo.class);
                        intent.putExtra("pushMsg", pushMessageInfo);
                        intent.putExtra("pushTitle",pushMessageInfo.getTitle());
                        intent.putExtra("pushTime",DateTimeUtils.getCurrentTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.log(LOG_TAG,"Exception: " +e.getMessage());
                    }
                    Logger.log("-- "+jsonPayloadArray.get(0));

                    intent.setClass(context, SplashActivity.class);
                    // 1 marks a click while the app is in the foreground and 2 while it is not, as
                    // read from GlobalActivityTracker at click time.
                    int clickPushSence=1;
                    if (!GlobalActivityTracker.INSTANCE.getAppInForeground()){
                        clickPushSence=2;
                    }
                    AppContext.instance.setInBackgroundFlag(false);
                    intent.putExtra("clickPushSence", clickPushSence);
                    // NEW_TASK is needed to start an activity from a receiver Context; CLEAR_TOP
                    // drops activities above an existing SplashActivity in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }

        // Reached for every event, including the opened ones handled above.
        super.onEvent(context, event, extras);
    }
    /*
     * 获取华为push返回的token。
     */
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        Logger.log("*** 华为推送token = "+ token);
        AppContext.instance.addPush(new PushId(3,token));
        PushHelper.reportToken(3, token);
    }

    @Override
    public void onPushState(Context context, boolean state) {
    }
}
