package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.quaronia.finevideo.AppContext;
import com.quaronia.finevideo.module.splash.SplashActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.melreria.myx.R;

/**
 * 自定义通知管理
 */
public class NotificationHelper2 extends ContextWrapper {

    public static final String CHANNEL_ID = StringDecoder.decode("", "");
    public static final String CHANNEL_ID_SILENT = StringDecoder.decode("", "");
    public static final String CHANNEL_NAME = StringDecoder.decode("", "");
    public static final int COMPLETE_NOTIFICATION_ID = 1001;
    public static final int PROGRESS_NOTIFICATION_ID = 1000;
    public PendingIntent contentPendingIntent;

    public NotificationManager notificationManager;

    public Notification notification;

    public NotificationHelper2(Context context) {
        super(context);
    }

    public final NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
        }
        return this.notificationManager;
    }

    @RequiresApi(api = 26)
    public void createDefaultChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, AppUtils.getAppName(), 4);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    @RequiresApi(api = 26)
    public Notification.Builder createBuilder(PendingIntent pendingIntent, String title, String content, long timeInMillis) {
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID).setContentTitle(title).setContentText(content).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)).setAutoCancel(true).setWhen(timeInMillis).setDefaults(3).setContentIntent(pendingIntent);
    }

    public NotificationCompat.Builder createNotificationBuilder(PendingIntent pendingIntent, String title, String content, long timeInMillis) {
        return new NotificationCompat.Builder(getApplicationContext()).setContentTitle(title).setContentText(content).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)).setAutoCancel(true).setDefaults(3).setWhen(timeInMillis).setContentIntent(pendingIntent);
    }

    public void showNotification(PendingIntent pendingIntent, int requestCode, String title, String content, long timeInMillis) {
        if (Build.VERSION.SDK_INT >= 26) {
            createDefaultChannel();
            Notification notification = createBuilder(pendingIntent, title, content, timeInMillis).build();
            NotificationManager notificationManager = getNotificationManager();
            notificationManager.notify(requestCode, notification);
            PushAutoTrackHelper.onNotify(notificationManager, requestCode, notification);
            return;
        }
        Notification notification = createNotificationBuilder(pendingIntent, title, content, timeInMillis).build();
        NotificationManager notificationManager = getNotificationManager();
        notificationManager.notify(requestCode, notification);
        PushAutoTrackHelper.onNotify(notificationManager, requestCode, notification);
    }

    @TargetApi(26)
    public void createChannel(String channelId, String channelName, int importance) {
        try {
            if (getNotificationManager().getNotificationChannel(StringDecoder.decode("", "")) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.setShowBadge(true);
                notificationChannel.setDescription(AppContext.instance.getString(com.qq.e.R.string.app_name) + StringDecoder.decode("", ""));
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLightColor(-16711936);
                getNotificationManager().createNotificationChannel(notificationChannel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
        } else {
            intent.setAction(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
            intent.putExtra(StringDecoder.decode("", ""), context.getApplicationInfo().uid);
        }
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    public synchronized void updateProgress(int progress) {
        if (this.notification != null) {
            Logger.d(StringDecoder.decode("", "") + progress);
            this.notification.contentView.setTextViewText(R.id.tv_progress, progress + StringDecoder.decode("", ""));
            this.notification.contentView.setProgressBar(R.id.pb_download, 100, progress, false);
            NotificationManager notificationManager = getNotificationManager();
            Notification notification = this.notification;
            notificationManager.notify(PROGRESS_NOTIFICATION_ID, notification);
            PushAutoTrackHelper.onNotify(notificationManager, PROGRESS_NOTIFICATION_ID, notification);
        }
    }

    public void cancelNotification(int notificationId) {
        if (getNotificationManager() != null) {
            getNotificationManager().cancel(notificationId);
        }
    }


    public synchronized void showCompleteNotification() {
        Intent intent = new Intent(this, SplashActivity.class);
        if (this.contentPendingIntent == null) {
            if (Build.VERSION.SDK_INT >= 31) {
                PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 167772160);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 167772160);
                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent, 167772160);
                this.contentPendingIntent = pendingIntent;
            } else {
                PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 0);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent, 0);
                this.contentPendingIntent = pendingIntent;
            }
        }
        this.notification.contentIntent = this.contentPendingIntent;
        this.notification.contentView.setTextViewText(R.id.tv_download_tip, StringDecoder.decode("", ""));
        this.notification.contentView.setTextViewText(R.id.tv_progress, StringDecoder.decode("", ""));
        this.notification.contentView.setProgressBar(R.id.pb_download, 100, 100, false);
        this.notification.flags = 16;
        cancelNotification(PROGRESS_NOTIFICATION_ID);
        NotificationManager notificationManager = getNotificationManager();
        Notification notification = this.notification;
        notificationManager.notify(COMPLETE_NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(notificationManager, COMPLETE_NOTIFICATION_ID, notification);
    }

    public void showInitialNotification() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_SILENT, CHANNEL_NAME, 4);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            getNotificationManager().createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_SILENT);
            builder.setCustomContentView(new RemoteViews(getPackageName(), R.layout.layout_notification));
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setGroupAlertBehavior(1);
            this.notification = builder.build();
            NotificationManager notificationManager = getNotificationManager();
            Notification notification = this.notification;
            notificationManager.notify(PROGRESS_NOTIFICATION_ID, notification);
            PushAutoTrackHelper.onNotify(notificationManager, PROGRESS_NOTIFICATION_ID, notification);
            return;
        }
        Notification notification2 = new Notification();
        this.notification = notification2;
        notification2.tickerText = StringDecoder.decode("", "");
        this.notification.icon = R.mipmap.ic_launcher;
        Notification notification3 = this.notification;
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);
        notification3.contentView = remoteViews;
        notification3.defaults = 8;
        NotificationManager notificationManager = getNotificationManager();
        Notification notification4 = this.notification;
        notificationManager.notify(PROGRESS_NOTIFICATION_ID, notification4);
        PushAutoTrackHelper.onNotify(notificationManager, PROGRESS_NOTIFICATION_ID, notification4);
    }

    public static boolean areNotificationsEnabled2(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public PendingIntent getContentPendingIntent() {
        return this.contentPendingIntent;
    }

    public void setContentPendingIntent(PendingIntent pendingIntent) {
        this.contentPendingIntent = pendingIntent;
    }
}
