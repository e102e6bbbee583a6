package com.kwad.sdk.core.webview.cache.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.BaseDownloadTask;
import com.kwad.framework.filedownloader.FileDownloader;
import com.kwad.framework.filedownloader.m;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.env.Environment2;
import com.kwad.sdk.preload.model.AdDownloadInfo;

import unnamed.StringDecoder;

public final class PackageDownloader {

    public interface DownloadCallback {
        void onPrepare(AdDownloadInfo adDownloadInfo);

        void onDownloaded(AdDownloadInfo adDownloadInfo);

        void onFinished(AdDownloadInfo adDownloadInfo);
    }

    public static void download(final AdDownloadInfo adDownloadInfo, @NonNull final DownloadCallback callback) {
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adDownloadInfo.packageUrl);
        callback.onPrepare(adDownloadInfo);
        adDownloadInfo.setDownloadStartTime(System.currentTimeMillis());
        LoadReporter.reportHybridState(adDownloadInfo, 1);
        FileDownloader.al(Environment2.getContext());
        FileDownloader.uv();
        FileDownloader.aU(adDownloadInfo.packageUrl)
                .e(adDownloadInfo)
                .aR(adDownloadInfo.filePath)
                .aW(true)
                .a(new m() {
                    @Override
                    public final void c(BaseDownloadTask downloadTask) {
                        super.c(downloadTask);
                        if (downloadTask.tw() == -3) {
                            callback.onDownloaded(adDownloadInfo);
                            return;
                        }
                        callback.onFinished(adDownloadInfo);
                        LoadReporter.reportHybridFailure(adDownloadInfo, 0, 1, StringDecoder.decode("", "") + downloadTask.tw());
                    }

                    @Override
                    public final void a(BaseDownloadTask downloadTask, Throwable th) {
                        super.a(downloadTask, th);
                        LoadReporter.reportHybridFailure(adDownloadInfo, 0, 1, th.getMessage());
                        callback.onFinished((AdDownloadInfo) downloadTask.getTag());
                    }
                })
                .start();
    }

}
