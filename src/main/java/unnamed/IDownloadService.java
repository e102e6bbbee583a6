/*
 * Contract for driving a download service. Downloads start by URL and path with progress-callback,
 * retry, re-download, header and Wi-Fi options, and each is then queried or paused by its integer
 * id. Further methods start, bind and release the service and move it into or out of the
 * foreground with a notification.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface IDownloadService {
    boolean startDownload(
            String url,
            String path,
            boolean pathAsDirectory,
            int callbackProgressTimes,
            int callbackProgressMinIntervalMillis,
            int autoRetryTimes,
            boolean forceReDownload,
            FileDownloadHeader header,
            boolean isWifiRequired
    );

    boolean isDownloading(int downloadId);

    void startService(Context context);

    boolean isPaused(int downloadId);

    void ensureServiceRunning(Context context, Runnable callback);

    void unbindService(Context context);

    void release();

    long getDownloadedBytes(int downloadId);

    boolean isWorking();

    /**
     * The status is reported as a byte code.
     */
    byte getStatus(int downloadId);

    long getTotalBytes(int downloadId);

    boolean isConnected();

    boolean isIdle();

    boolean pause(int downloadId);

    void pauseAllTasks();

    boolean isSameTask(String url, String path);

    void startForeground(int notificationId, Notification notification);

    void stopForeground(boolean removeNotification);
}
