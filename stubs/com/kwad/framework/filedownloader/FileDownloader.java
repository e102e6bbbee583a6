// Stand-in for the ad SDK's file-downloader entry, with its obfuscated names: al() sets up with a context,
// uv() is a no-op here, aU() creates a task for a URL.
package com.kwad.framework.filedownloader;

import android.content.Context;

public class FileDownloader {
    public static void al(Context context) {
    }

    public static void uv() {
    }

    public static BaseDownloadTask aU(String url) {
        return new BaseDownloadTask(url);
    }
}
