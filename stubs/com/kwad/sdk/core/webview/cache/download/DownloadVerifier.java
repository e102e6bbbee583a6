// Stand-in for the ad SDK's offline-package check: the downloaded zip must exist; it is then unpacked into
// the package folder.
package com.kwad.sdk.core.webview.cache.download;

import android.content.Context;

import com.kwad.sdk.core.webview.cache2.CacheFileHelper;
import com.kwad.sdk.preload.model.AdDownloadInfo;

import java.io.File;

public class DownloadVerifier {
    public static boolean verify(Context context, AdDownloadInfo info) {
        if (info.filePath == null || !new File(info.filePath).isFile()) {
            return false;
        }
        try {
            CacheFileHelper.unzipTo(context, info.filePath, CacheFileHelper.getSubFilePath(context, info.fileName));
            info.ready = true;
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
