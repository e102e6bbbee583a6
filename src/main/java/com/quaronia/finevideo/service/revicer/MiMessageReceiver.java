/*
 * Handles Xiaomi push SDK callbacks. Command results and incoming messages update the m-prefixed
 * fields on this instance, keeping only values from successful commands, and a successful register
 * result is stored and reported under code 2. A clicked notification with content is parsed into
 * PushMessageInfo and opens SplashActivity, while pass-through content goes to
 * PushHelper.handleMessage. The two arrival callbacks record one of topic, alias or user account,
 * in that order of preference.
 */
package com.quaronia.finevideo.service.revicer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quaronia.finevideo.AppContext;
import com.quaronia.finevideo.http.bean.PushMessageInfo;
import com.quaronia.finevideo.module.splash.SplashActivity;
import com.quaronia.finevideo.mvp.model.PushId;
import com.quaronia.finevideo.utils.DateTimeUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import unnamed.GlobalActivityTracker;
import unnamed.Logger;
import unnamed.Logger2;
import unnamed.PushHelper;

public class MiMessageReceiver extends PushMessageReceiver {

    /**
     * Per-instance record of the latest command results and message details, filled in by the
     * callbacks below.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mAlias;
    private String mStartTime;
    private String mEndTime;
    private String mTopic;
    private String mUserAccount;
    private static final String TAG = "com.quaronia.finevideo.mipush";
    /**
     * 用来接收被 MiPushClient 调用的API的结果回调
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // Missing arguments become null instead of throwing: a null or empty list gives both null,
        // and a one-item list gives only cmdArg1.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Only a result code of 0 updates a field, so a failed command leaves the previous
            // value in place.
            if (miPushCommandMessage.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                // accept-time is the one command that uses both arguments, as start and end.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }

    }

    /**
     * 接收服务器发来的通知栏消息
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        mMessage = miPushMessage.getContent();
        // Only the first non-empty of topic, alias and user account is recorded; for example, a
        // message with both a topic and an alias updates mTopic only.
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            mTopic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            mAlias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            mUserAccount = miPushMessage.getUserAccount();
        }
        Logger2.INSTANCE.log("PushMessageHandler", "onNotificationMessageArrived message = "+mMessage);
    }

    /**
     * 用户点击通知栏消息
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Logger.log("*** XiaoMi  onNotificationMessageClicked = "+miPushMessage.toString());
        Log.e("11111", "xiaomi : "+miPushMessage.getContent());
        Intent intent=new Intent();
        // Empty content starts nothing; otherwise SplashActivity is started even if Gson fails,
        // and then it gets no push extras.
        if (!TextUtils.isEmpty(miPushMessage.getContent())){
            try {
                PushMessageInfo pushMessageInfo=new Gson().fromJson(miPushMessage.getContent(), PushMessageInfo.class);
                intent.putExtra("pushMsg", pushMessageInfo);
                intent.putExtra("pushTitle",pushMessageInfo.getTitle());
                intent.putExtra("pushTime",DateTimeUtils.getCurrentTime());
                Logger.log("-- miPushMsg "+pushMessageInfo);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(TAG,"Exception: " +e.getMessage());
            }
            // The background flag is cleared before the activity is started.
            AppContext.instance.setInBackgroundFlag(false);
            intent.setClass(context, SplashActivity.class);
            // 1 when GlobalActivityTracker reports the app in the foreground at click time, 2
            // otherwise.
            int clickPushSence=1;
            if (!GlobalActivityTracker.INSTANCE.getAppInForeground()){
                clickPushSence=2;
            }
            intent.putExtra("clickPushSence", clickPushSence);
            // NEW_TASK allows the start from this receiver's Context; CLEAR_TOP removes activities
            // above an existing SplashActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }


    /**
     * 接收服务器发来的透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        mMessage = miPushMessage.getContent();
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            mTopic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            mAlias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            mUserAccount = miPushMessage.getUserAccount();
        }
        // Content is turned into bytes with the platform default charset and passed with an empty
        // task id, the same byte-array form PushHelper.handleMessage gets from GAcceptService.
        PushHelper.handleMessage(context, mMessage.getBytes(), miPushMessage.getMessageId(), "");

    }

    /**
     * 接收注册结果，注册成功后上报 RegId
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // The same code 2 goes to addPush and reportToken so the stored and reported ids stay
            // paired; a non-zero result code leaves mRegId unchanged.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                Logger.log("RegId: "+mRegId);
                AppContext.instance.addPush(new PushId(2, mRegId));
                PushHelper.reportToken(2, mRegId);
            }
        }
    }
}
