package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.heytap.msp.push.notification.PushNotification;

public class NotificationHelper {
    /**
     * A Notification in a Notification group to show the summary of its children.
     */
    public static Notification buildGroupSummary(Context context, String groupName,
                                                 PushNotification.Builder builder) {
        Notification.Builder b = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b.setChannelId("Heytap PUSH");
        }
        b.setGroup(groupName);
        b.setGroupSummary(true);

        if (applySmallIcon(b, builder)) {
            return b.build();
        }

        // Without a small icon no summary is built
        return null;
    }

    public static boolean hasActiveNotification(NotificationManager mManager, String mId, int mNotifyId) {
        StatusBarNotification[] allNotifications = getActiveNotifications(mManager, mId);

        if (allNotifications == null || allNotifications.length == 0) {
            return false;
        }
        for (StatusBarNotification sbn : allNotifications) {
            if (sbn.getId() == mNotifyId) {
                return true;
            }
        }
        return false;
    }


    public static boolean applySmallIcon(Notification.Builder builder, PushNotification.Builder mBuilder) {
        int resId = mBuilder.getIconRes();
        int level = mBuilder.getIconLevel();
        Icon icon = mBuilder.getIcon();
        if (icon != null) {
            builder.setSmallIcon(icon);
            return true;
        }
        if (resId != 0 && level != 0) {
            builder.setSmallIcon(resId, level);
            return true;
        }
        if (resId != 0) {
            builder.setSmallIcon(resId);
            return true;
        }
        return false;
    }


    public static NotificationManager getNotificationManager(Context mContext) {
        try {
            NotificationManager mNM = null;
            if (mContext != null) {
                mNM = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            return mNM;
        } catch (Throwable mTr) {
        }
        return null;
    }

    public static StatusBarNotification[] getActiveNotifications(NotificationManager mNotificationManager, String
            groupId) {
        return mNotificationManager.getActiveNotifications();
    }

}
