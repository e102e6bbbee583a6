/*
 * Bridges remote clients and a download engine: task starts, pauses and status queries arriving
 * through the binder stub are passed straight to the DownloadEngine, while progress snapshots flow
 * the other way. The constructor makes this binder the EventBus2 receiver, so each MessageSnapshot
 * posted there reaches onMessageSnapshot and is broadcast to every DownloadListener registered
 * through registerCallback. Foreground calls go to the FileDownloadService, which is held only
 * weakly, and onDestroy clears the EventBus2 receiver so snapshots stop arriving after the service
 * ends.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class DownloadServiceBinder extends AidlBaseStub.Stub implements EventBus2.Receiver, DownloadServiceCallback {

    /**
     * Held weakly so the binder does not keep the service alive; foreground calls are skipped once
     * it is gone.
     */
    public final WeakReference<FileDownloadService> serviceRef;
    /**
     * Remote listeners that receive each broadcast snapshot; registration and removal go through
     * registerCallback and unregisterCallback.
     */
    public final RemoteCallbackList<DownloadListener> callbacks;
    public final DownloadEngine downloadEngine;

    public DownloadServiceBinder(WeakReference<FileDownloadService> serviceRef, DownloadEngine downloadEngine) {
        this.callbacks = new RemoteCallbackList<>();
        this.serviceRef = serviceRef;
        this.downloadEngine = downloadEngine;
        // receive message snapshots and forward them to the registered callbacks
        EventBus2.getInstance().setReceiver(this);
    }


    /**
     * Synchronized because a RemoteCallbackList allows one broadcast at a time: beginBroadcast
     * fixes the listener count N and finishBroadcast must follow, which the finally block ensures
     * even when a listener throws.
     */
    public final synchronized int broadcastSnapshot(MessageSnapshot ss) {
        final RemoteCallbackList<DownloadListener> callbackList = this.callbacks;
        final int N = callbackList.beginBroadcast();
        try {
            for (int i = 0; i < N; i++) {
                // A RemoteException from one listener ends the loop, so listeners after it miss
                // this snapshot.
                callbackList.getBroadcastItem(i).onSnapshot(ss);
            }
        } catch (RemoteException e) {
            DebugFlag.error(this, e, "callback error");
        } finally {
            callbackList.finishBroadcast();
        }

        // N counts the listeners taken into the broadcast, including any skipped after an
        // exception; with no listeners it is 0.
        return N;
    }

    @Override
    public void startForeground(int id, Notification notification) throws RemoteException {
        // Skips the call when no service reference was given or the service has been collected.
        if (this.serviceRef == null || this.serviceRef.get() == null) {
            return;
        }

        this.serviceRef.get().startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) throws RemoteException {
        if (this.serviceRef == null || this.serviceRef.get() == null) {
            return;
        }

        this.serviceRef.get().stopForeground(removeNotification);
    }

    @Override
    public void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired) throws RemoteException {
        // All arguments pass unchanged to the engine; the binder keeps no task state of its own.
        downloadEngine.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    @Override
    public void registerCallback(DownloadListener callback) throws RemoteException {
        this.callbacks.register(callback);
    }

    @Override
    public boolean isDownloading(int downloadId) throws RemoteException {
        return this.downloadEngine.isDownloading(downloadId);
    }

    @Override
    public boolean hasTaskWithPath(String path, String tempFilePath) throws RemoteException {
        return this.downloadEngine.hasTaskWithPath(path, tempFilePath);
    }

    @Override
    public boolean isRunning(int downloadId) throws RemoteException {
        return this.downloadEngine.isRunning(downloadId);
    }

    @Override
    public void clearTasks() throws RemoteException {
        this.downloadEngine.clearAll();
    }

    @Override
    public long getSoFarBytes(int downloadId) throws RemoteException {
        return this.downloadEngine.getSoFarBytes(downloadId);
    }

    @Override
    public byte getStatus(int downloadId) throws RemoteException {
        return this.downloadEngine.getStatus(downloadId);
    }

    @Override
    public long getTotalBytes(int downloadId) throws RemoteException {
        return this.downloadEngine.getTotalBytes(downloadId);
    }

    @Override
    public boolean isIdle() throws RemoteException {
        return this.downloadEngine.isIdle();
    }

    @Override
    public boolean pause(int downloadId) throws RemoteException {
        return this.downloadEngine.pause(downloadId);
    }

    @Override
    public void pauseAllTasks() throws RemoteException {
        this.downloadEngine.pauseAll();
    }

    @Override
    public void unregisterCallback(DownloadListener listener) throws RemoteException {
        this.callbacks.unregister(listener);
    }

    @Override
    public void onMessageSnapshot(MessageSnapshot snapshot) {
        broadcastSnapshot(snapshot);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns this binder itself, so a client that binds talks directly to these stub methods.
        return this;
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {

    }

    @Override
    public void onDestroy() {
        // Detaching from EventBus2 stops further snapshots from reaching the callback list.
        EventBus2.getInstance().setReceiver(null);
    }

}
