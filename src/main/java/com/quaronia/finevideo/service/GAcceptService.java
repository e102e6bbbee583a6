/*
 * Handles callbacks from the GTIntentService push SDK. A new client id is stored in AppContext and
 * reported through PushHelper under code 1, and pass-through data is handed to
 * PushHelper.handleMessage. A notification click is parsed into PushMessageInfo for event
 * tracking. Both the data and the click paths end by sending PushManager feedback with their own
 * code, MESSAGE_RECEIVED_CODE or NOTIFICATION_CLICKED_CODE, so the two outcomes are reported
 * separately.
 */
package com.quaronia.finevideo.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.quaronia.finevideo.AppContext;
import com.quaronia.finevideo.http.bean.PushMessageInfo;
import com.quaronia.finevideo.mvp.model.PushId;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.EventTracker;
import unnamed.Logger;
import unnamed.PushHelper;

public class GAcceptService extends GTIntentService {
    public static final int MESSAGE_RECEIVED_CODE = 90010;
    public static final int NOTIFICATION_CLICKED_CODE = 90011;

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        PushAutoTrackHelper.onGeTuiNotificationClicked(gtNotificationMessage);
        // These defaults are what gets tracked when the content is empty or is not valid JSON; for
        // example, unparsable content leads to trackPushEvent(null, null, 0).
        int pushSence=0;
        PushMessageInfo pushMessageInfo=null;
        String label=null;
        String title=null;
        if (gtNotificationMessage!=null&&!TextUtils.isEmpty(gtNotificationMessage.getContent())){
            try {
                pushMessageInfo=new Gson().fromJson(gtNotificationMessage.getContent(), PushMessageInfo.class);
            } catch (JsonParseException e) {
                pushMessageInfo=null;
            }
            if (pushMessageInfo!=null){
                pushSence=pushMessageInfo.getPushSource();
                label=pushMessageInfo.getLabel();
                title=pushMessageInfo.getTitle();
            }
            Logger.log("*** 个推推送点击统计 = "+gtNotificationMessage.getContent());
        }
        // Tracking runs whether or not parsing succeeded, with whatever title, label and source
        // were extracted.
        EventTracker.INSTANCE.trackPushEvent(title, label, pushSence);
        PushManager.getInstance().sendFeedbackMessage(context, gtNotificationMessage.getTaskId(), gtNotificationMessage.getMessageId(), NOTIFICATION_CLICKED_CODE);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientId);
        // The same code 1 goes to both addPush and reportToken, keeping the locally stored id and
        // the reported one paired.
        AppContext.instance.addPush(new PushId(1, clientId));
        PushHelper.reportToken(1, clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        PushAutoTrackHelper.onGeTuiReceiveMessageData(gtTransmitMessage);
        byte[] payload = gtTransmitMessage.getPayload();
        // The background flag is cleared before the payload is handed on, so
        // PushHelper.handleMessage runs with it already false.
        AppContext.instance.setInBackgroundFlag(false);
        PushHelper.handleMessage(context, payload, gtTransmitMessage.getMessageId(), gtTransmitMessage.getTaskId());
        // new String(payload) decodes with the platform default charset, unlike the explicit UTF-8
        // used in HuaweiPushRevicer.
        Logger.log("*** 收到一条个推推送："+new String(payload));
        PushManager.getInstance().sendFeedbackMessage(context, gtTransmitMessage.getTaskId(), gtTransmitMessage.getMessageId(), MESSAGE_RECEIVED_CODE);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }
}
