// Stand-in for the ad SDK's file-downloader listener: c() on completion, a() on error.
package com.kwad.framework.filedownloader;

public class m {
    public void c(BaseDownloadTask task) {
    }

    public void a(BaseDownloadTask task, Throwable error) {
    }
}
