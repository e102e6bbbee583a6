// Stand-in for the ad SDK's download notification contract.
package com.kwad.sdk;

import java.io.File;

public interface DownloadNotificationCallback {
    void cancelNotification(int id);

    void onDownloadCompleted(DownloadTask task);

    void onDownloadProgress(DownloadTask task);

    void onDownloadPrepared(DownloadTask task);

    void onDownloadStatusChanged(DownloadTask task, boolean forceUpdate);

    void onFileInstalled(File file);

    void onInstallStarted(String packageName);
}
