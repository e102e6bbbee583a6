// Stand-in for the ad SDK's file cache: files fetched by URL into the app's cache folder.
package com.kwad.sdk.service.module;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class FileCacheService {
    public File getCachedFile(String url) {
        if (url == null || ServiceProvider.getAppContext() == null) {
            return null;
        }
        return new File(ServiceProvider.getAppContext().getCacheDir(), "ksad_" + Integer.toHexString(url.hashCode()));
    }

    public void fetchFile(boolean async, final String url, String unusedA, String unusedB) {
        final File file = getCachedFile(url);
        if (file == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } catch (Exception e) {
                    file.delete();
                }
            }
        };
        if (async) {
            TaskExecutor.execute(task);
        } else {
            task.run();
        }
    }
}
