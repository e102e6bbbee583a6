/*
 * Handles Meizu push SDK callbacks. Registration stores and reports the push id under code 4. A
 * notification click is tracked for analytics, and its self-defined content is parsed into
 * PushMessageInfo, with a second parse path for payloads whose responseParams arrives as a JSON
 * string; SplashActivity is then started with the result. Other callbacks either log, delegate to
 * the superclass or do nothing.
 */
package com.quaronia.finevideo.service.revicer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.quaronia.finevideo.AppContext;
import com.quaronia.finevideo.http.bean.PushMessageInfo;
import com.quaronia.finevideo.module.splash.SplashActivity;
import com.quaronia.finevideo.mvp.model.PushId;
import com.quaronia.finevideo.utils.DateTimeUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.GlobalActivityTracker;
import unnamed.Logger;
import unnamed.PushHelper;

public class MeiZuPushMsgReceiver extends MzPushMessageReceiver {
    public static final String LOG_TAG = "com.quaronia.finevideo.push";

    // 注册的结果
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerInfo) {
        Logger.log("*** onRegisterStatus："+registerInfo.getPushId());
        AppContext.instance.addPush(new PushId(4, registerInfo.getPushId()));
        PushHelper.reportToken(4, registerInfo.getPushId());
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }


    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // The analytics call is guarded separately from the launch below, which depends only on
        // the self-defined content being non-empty.
        if (context!=null&&mzPushMessage!=null){
            PushAutoTrackHelper.trackMeizuAppOpenNotification(mzPushMessage.getSelfDefineContentString(),mzPushMessage.getTitle(),mzPushMessage.getContent(),null);
        }

        Intent intent=new Intent();
        // With no self-defined content no activity is started at all, unlike a parse failure,
        // which still launches.
        if (mzPushMessage!=null&&!TextUtils.isEmpty(mzPushMessage.getSelfDefineContentString())){
            try {
                PushMessageInfo pushMessageInfo=new Gson().fromJson(mzPushMessage.getSelfDefineContentString(), PushMessageInfo.class);
                intent.putExtra("pushMsg", pushMessageInfo);
                intent.putExtra("pushTitle",pushMessageInfo.getTitle());
                intent.putExtra("pushTime",DateTimeUtils.getCurrentTime());
            } catch (Exception e) {
                // responseParams 以字符串形式下发时单独解析
                try {
                    // Example: {"title":"Hi","responseParams":"{}"} fails the direct parse because
                    // an object is expected but a string is found. This path pulls the string out
                    // and removes it from the tree, parses the rest into PushMessageInfo, then
                    // parses the string on its own into ResponseParamsBean and attaches it.
                    JsonObject jsonObject = new JsonParser().parse(mzPushMessage.getSelfDefineContentString()).getAsJsonObject();
                    String responseParams = jsonObject.get("responseParams").getAsString();
                    jsonObject.remove("responseParams");
                    PushMessageInfo pushMessageInfo=new Gson().fromJson(jsonObject, PushMessageInfo.class);
                    PushMessageInfo.ResponseParamsBean responseParamsBean = new Gson().fromJson(responseParams, PushMessageInfo.ResponseParamsBean.class);
                    pushMessageInfo.setResponseParams(responseParamsBean);
                    intent.putExtra("pushMsg", pushMessageInfo);
                    intent.putExtra("pushTitle",pushMessageInfo.getTitle());
                    intent.putExtra("pushTime",DateTimeUtils.getCurrentTime());
                } catch (Exception ex) {
                    // If this path fails too, the intent keeps none of the push extras but is
                    // still launched below.
                    ex.printStackTrace();
                }
                // The first parse failure is logged even when the fallback succeeded.
                e.printStackTrace();
                Logger.log(LOG_TAG,"Exception: " +e.getMessage());
            }
            Logger.log("-- "+"mzPushMessage.getSelfDefineContentString()："+mzPushMessage.getSelfDefineContentString());
            intent.setClass(context, SplashActivity.class);
            AppContext.instance.setInBackgroundFlag(false);
            // 1 for a click while the app is in the foreground and 2 otherwise, as reported by
            // GlobalActivityTracker.
            int clickPushSence=1;
            if (!GlobalActivityTracker.INSTANCE.getAppInForeground()){
                clickPushSence=2;
            }
            intent.putExtra("clickPushSence", clickPushSence);
            // NEW_TASK is required when starting an activity from a non-activity Context such as
            // this receiver's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, String s) {
        super.onNotifyMessageArrived(context, s);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        // Only logs the push id; it is not stored or reported here, unlike in onRegisterStatus.
        Logger.log("*** onRegisterStatus："+pushSwitchStatus.getPushId());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onMessage(Context context, String s) {
    }

    @Override
    public void onRegister(Context context, String pushid) {
        // Logged only; storing and reporting the id happens in onRegisterStatus.
        Logger.log("*** onRegister = "+pushid);
    }

    // 检测标签的回调情况
    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus registerInfo) {
    }

    @Override
    public void onUnRegister(Context context, boolean b) {
    }
}
