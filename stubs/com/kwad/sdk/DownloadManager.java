// Stand-in for the ad SDK's download manager: the running tasks by id, and the host's context.
package com.kwad.sdk;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void addTask(DownloadTask task) {
        tasks.put(task.getId(), task);
    }

    public DownloadTask getTask(int id) {
        return tasks.get(id);
    }

    public Context getContext() {
        return ServiceProvider.getAppContext();
    }

    /** A click on a download notification resumes a paused task. */
    public void onNotificationClick(int id) {
        DownloadTask task = tasks.get(id);
        if (task != null && task.isPaused()) {
            task.setPaused(false);
        }
    }
}
