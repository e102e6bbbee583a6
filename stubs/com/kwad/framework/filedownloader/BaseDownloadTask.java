// Stand-in for the ad SDK's copy of a file downloader, with its obfuscated member names: aR() sets the target
// path, e() the tag, aW() forces a fresh download, a() the listener, start() downloads on a worker thread;
// tw() is the status (-3 done, -1 failed).
package com.kwad.framework.filedownloader;

import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BaseDownloadTask {
    private final String url;
    private String path;
    private Object tag;
    private m listener;
    private volatile byte status;

    BaseDownloadTask(String url) {
        this.url = url;
    }

    public BaseDownloadTask e(Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseDownloadTask aR(String path) {
        this.path = path;
        return this;
    }

    /**
     * The flag is ignored here; the library's forced re-download fetches again even if the target
     * file already exists.
     */
    public BaseDownloadTask aW(boolean forceReDownload) {
        return this;
    }

    public BaseDownloadTask a(m listener) {
        this.listener = listener;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public byte tw() {
        return status;
    }

    public int start() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } catch (Throwable e) {
                    status = -1;
                    file.delete();
                    if (listener != null) {
                        listener.a(BaseDownloadTask.this, e);
                    }
                    return;
                }
                status = -3;
                if (listener != null) {
                    listener.c(BaseDownloadTask.this);
                }
            }
        });
        return url.hashCode();
    }
}
