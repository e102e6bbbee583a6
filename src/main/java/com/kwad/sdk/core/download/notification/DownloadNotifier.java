/*
 * Turns download lifecycle callbacks into custom-layout system notifications. Each callback builds
 * a NotificationInfo from the task or its DownloadParams, binds it onto a progress or completed
 * RemoteViews wrapper, and passes the built notification to buildNotification. That method queues
 * it on a main-looper NotificationHandler keyed by notification id; the handler drops updates for
 * vanished tasks, delays unforced ones, and finally posts through NotificationManager.
 * onDownloadCompleted stores the DownloadParams in DownloadCache so that the later install
 * callbacks can rebuild a notification after the task may be gone. A NotificationReceiver,
 * registered lazily on the first post, maps broadcasts back to tasks by id.
 */
package com.kwad.sdk.core.download.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.DownloadManager;
import com.kwad.sdk.DownloadNotificationCallback;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.push.KsNotificationCompat;
import com.kwad.sdk.core.DownloadCache;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.module.AdContextService;
import com.kwad.sdk.service.module.FileCacheService;
import com.kwad.sdk.utils.PendingIntentUtils;
import com.kwad.sdk.utils.ResourceUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.StringDecoder;

public final class DownloadNotifier implements DownloadNotificationCallback {
  /**
   * Icon bitmaps keyed by absolute file path or drawable resource name. Weak references let the GC
   * reclaim them, and both loaders decode again when the reference is cleared or the bitmap is
   * recycled.
   */
  private static HashMap<String, WeakReference<Bitmap>> bitmapCache = new HashMap<>();
  /**
   * Built once on the main looper, so every queued notification update is handled on the main
   * thread, whatever thread the callback ran on.
   */
  private static final Handler handler = new NotificationHandler();
  /**
   * Stays null until the first postNotification call, which runs ensureReceiver; after that this
   * single instance stays registered.
   */
  private static NotificationReceiver receiver = null;

  public static String formatSize(long bytes) {
    return formatMegabytes(bytes);
  }

  /**
   * Called by NotificationHandler once throttling allows it; this path posts at once and applies
   * no throttle of its own.
   */
  public static void showNotification(int id, Notification notification) {
    postNotification(id, notification);
  }

  /**
   * Builds a low-priority notification that is neither ongoing nor auto-cancelled and alerts only
   * once, then queues it. what carries the id used for throttling and cancelling. arg1 carries
   * force. arg2 carries installedFlag: 0 for a running download, 1 for a finished one, 2 for the
   * install-stage posts.
   */
  private static void buildNotification(
      @NonNull Context context,
      @NonNull RemoteViews remoteViews,
      boolean unusedFlag,
      boolean withDeleteIntent,
      @Nullable PendingIntent contentIntent,
      int notificationId,
      int force,
      int installedFlag) {
    KsNotificationCompat.Builder builder = new KsNotificationCompat.Builder(context, StringDecoder.decode("", ""));
    builder.setContent(remoteViews)
        .setWhen(System.currentTimeMillis())
        .setOngoing(false)
        .setAutoCancel(false)
        .setOnlyAlertOnce(true)
        .setPriority(Notification.PRIORITY_LOW)
        .setContentIntent(contentIntent)
        .setSmallIcon(ResourceUtils.getDrawableId(context, StringDecoder.decode("", "")));
    // Only the progress and status callbacks pass true here. Swiping those notifications away
    // sends a broadcast that uses the notification id as both request code and extra.
    if (withDeleteIntent) {
      Intent intent = new Intent(StringDecoder.decode("", ""));
      intent.putExtra(StringDecoder.decode("", ""), notificationId);
      PendingIntent pendingIntent = PendingIntentUtils.createBroadcastIntent(context, notificationId, intent);
      builder.setDeleteIntent(pendingIntent);
    }
    // Removing any queued or delayed message for the same id leaves only the newest update
    // pending, so a burst of callbacks cannot post stale notifications after the current one.
    DownloadNotifier.handler.removeMessages(notificationId);
    DownloadNotifier.handler
        .obtainMessage(notificationId, force, installedFlag, builder.build())
        .sendToTarget();
  }

  /**
   * Fills the completed-style view with name, icon, status, total size and install text. It reads
   * none of the progress fields, so it works for instances built by either fromTask or fromParams.
   */
  private void bindInfoNotification(@NonNull Context context, @NonNull CompletedNotificationView view, DownloadNotifier.NotificationInfo info) {
    view.setName(info.getName());
    // Falls back to the default icon when no icon file could be applied
    boolean useDefaultIcon = true;
    File file = info.getIconFile();
    if (file != null && file.exists()) {
      // A false result comes from an exception while decoding or setting the file icon, and it
      // switches on the resource fallback below.
      useDefaultIcon = !setInfoIconFromFile(view, file);
    }
    if (useDefaultIcon) {
      setInfoIconFromResource(context, view, NotificationInfo.getDefaultText());
    }
    view.setStatus(info.getStatus());
    view.setSize(info.getTotalSizeText());
    view.setInstallText(info.getInstallText());
  }

  /**
   * Fills the progress view on a 0–100 scale. For example, fromTask gives progress 25 for
   * 3,000,000 of 12,000,000 bytes. The control button shows the paused state the task had when
   * info was built.
   */
  private void bindTaskNotification(@NonNull Context context, @NonNull ProgressNotificationView view, NotificationInfo info) {
    view.setName(info.getName());
    // Falls back to the default icon when no icon file could be applied
    boolean useDefaultIcon = true;
    File iconFile = info.getIconFile();
    if (iconFile != null && iconFile.exists()) {
      useDefaultIcon = !setIconFromFile(view, iconFile);
    }
    if (useDefaultIcon) {
      setIconFromResource(context, view, NotificationInfo.getDefaultText());
    }
    view.setStatus(info.getStatus());
    view.setSize(info.getSizeText());
    view.setPercentNum(info.getPercentText());
    view.setProgress(100, info.getProgress(), false);
    view.setControlBtnPaused(info.isPaused());
  }

  /**
   * Catches any exception, so a bad cached icon file loses only the icon and not the whole
   * notification. The error is logged and reported to ExceptionCollector.
   */
  private boolean setIconFromFile(@NonNull ProgressNotificationView view, File file) {
    try {
      Bitmap loadFileBitmap = loadFileBitmap(file);
      view.setIcon(loadFileBitmap);
      return true;
    } catch (Exception e) {
      Logger.printStackTrace(e);
      ExceptionCollector.gatherException(e);
      return false;
    }
  }

  /**
   * Loads the fallback drawable named resourceName. A failure here is logged and reported, and the
   * view keeps no icon.
   */
  private boolean setIconFromResource(@NonNull Context context, @NonNull ProgressNotificationView view, String resourceName) {
    try {
      Bitmap loadResourceBitmap = loadResourceBitmap(context, resourceName);
      view.setIcon(loadResourceBitmap);
      return true;
    } catch (Exception e) {
      Logger.printStackTrace(e);
      ExceptionCollector.gatherException(e);
      return false;
    }
  }

  /**
   * Same steps as setIconFromFile, but for the completed view type.
   */
  private boolean setInfoIconFromFile(@NonNull CompletedNotificationView view, File file) {
    try {
      Bitmap loadFileBitmap = loadFileBitmap(file);
      view.setIcon(loadFileBitmap);
      return true;
    } catch (Exception e) {
      Logger.printStackTrace(e);
      ExceptionCollector.gatherException(e);
      return false;
    }
  }

  /**
   * Same steps as setIconFromResource, but for the completed view type.
   */
  private boolean setInfoIconFromResource(@NonNull Context context, @NonNull CompletedNotificationView view, String resourceName) {
    try {
      Bitmap loadResourceBitmap = loadResourceBitmap(context, resourceName);
      view.setIcon(loadResourceBitmap);
      return true;
    } catch (Exception e) {
      Logger.printStackTrace(e);
      ExceptionCollector.gatherException(e);
      return false;
    }
  }

  @SuppressLint("DefaultLocale")
  private static String formatMegabytes(long bytes) {
    // Converts to decimal megabytes by dividing by 1000 twice, so 2,500,000 bytes is passed to the
    // format as 2.5.
    return String.format(StringDecoder.decode("", ""), Float.valueOf(((float) bytes) / 1000.0f / 1000.0f));
  }

  /**
   * The null check limits registration to once per process, on the application context.
   */
  private static void ensureReceiver() {
    if (DownloadNotifier.receiver == null) {
      DownloadNotifier.receiver = new NotificationReceiver();
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(StringDecoder.decode("", ""));
      intentFilter.addAction(StringDecoder.decode("", ""));
      // From API 33 a flag is required for runtime receivers. RECEIVER_NOT_EXPORTED keeps other
      // apps from sending to it, but this app's own broadcasts, such as the delete intent, still
      // arrive.
      if (Build.VERSION.SDK_INT >= 33) {
        ServiceProvider.getAppContext().registerReceiver(DownloadNotifier.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
      } else {
        ServiceProvider.getAppContext().registerReceiver(DownloadNotifier.receiver, intentFilter);
      }
    }
  }

  /**
   * Returns the cached bitmap unless its reference was cleared or it was recycled; otherwise it
   * decodes the file and replaces the entry. If decodeFile returns null, a weak reference to null
   * is stored, so the next call decodes again.
   */
  private static Bitmap loadFileBitmap(@NonNull File file) {
    String absolutePath = file.getAbsolutePath();
    WeakReference<Bitmap> weakReference = DownloadNotifier.bitmapCache.get(absolutePath);
    Bitmap bitmap = (weakReference != null) ? weakReference.get() : null;
    if (bitmap == null || bitmap.isRecycled()) {
      bitmap = BitmapFactory.decodeFile(absolutePath);
      DownloadNotifier.bitmapCache.put(absolutePath, new WeakReference<Bitmap>(bitmap));
    }
    return bitmap;
  }

  /**
   * Same cache logic, keyed by resource name. The drawable id is looked up by name through
   * ResourceUtils only when a decode is needed.
   */
  private static Bitmap loadResourceBitmap(@NonNull Context context, String s) {
    WeakReference<Bitmap> weakReference = DownloadNotifier.bitmapCache.get(s);
    Bitmap bitmap2;
    Bitmap bitmap = bitmap2 = ((weakReference != null) ? weakReference.get() : null);
    if (bitmap == null || bitmap.isRecycled()) {
      bitmap2 = BitmapFactory.decodeResource(ResourceUtils.getResources(context), ResourceUtils.getDrawableId(context, s));
      DownloadNotifier.bitmapCache.put(s, new WeakReference<Bitmap>(bitmap2));
    }
    return bitmap2;
  }

  private static void postNotification(int id, Notification notification) {
    // Registers the receiver before any notification whose delete intent could target it is shown.
    ensureReceiver();
    final NotificationManager notificationManager = (NotificationManager) ServiceProvider.getAppContext().getSystemService(StringDecoder.decode("", ""));
    try {
      if (Build.VERSION.SDK_INT >= 26) {
        // On API 26+ the channel is created again on every post with importance 3
        // (IMPORTANCE_DEFAULT), with lights, vibration, sound and badge turned off. Recreating an
        // existing channel id does not reset settings the user has changed.
        NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        notificationChannel.setSound(null, null);
        notificationChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(notificationChannel);
      }
      notificationManager.notify(id, notification);
      PushAutoTrackHelper.onNotify(notificationManager, id, notification);
    } catch (Exception ex) {
      Logger.printStackTrace(ex);
    }
  }

  @Override
  public final void cancelNotification(int id) {
    Context context = ServiceProvider.get(AdContextService.class).getContext();
    // Without an ad context this does nothing.
    if (context == null) {
      return;
    }
    ((NotificationManager) context.getSystemService(StringDecoder.decode("", ""))).cancel(id);
  }

  @Override
  public final void onDownloadCompleted(DownloadTask task) {
    Context context = ServiceProvider.get(AdContextService.class).getContext();
    if (context == null) {
      return;
    }
    // Returns null only for a null task. If the tag is already a DownloadParams, that object is
    // filled in and reused.
    final DownloadParams params = buildDownloadParams(task);
    if (params == null) {
      return;
    }
    final CompletedNotificationView view = CompletedNotificationView.create(context);
    if (view == null) {
      return;
    }
    bindInfoNotification(context, view, NotificationInfo.create(task,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")));
    // Stored under two keys. onFileInstalled looks up by the absolute file path, and
    // onInstallStarted looks up by the string it receives and then removes the file-path entry.
    DownloadCache.getInstance().putParams(task.getTargetFilePath(), params);
    DownloadCache.getInstance().putParams(params.mPkgname, params);
    PendingIntent install = PendingIntentUtils.createInstallIntent(context, new File(task.getTargetFilePath()), params.mTaskId, params.requestInstallPermission);
    // With force 1 and arg2 1, the handler cancels the progress notification that has the same
    // task id and posts this one at once. There is no delete intent, so dismissing it does not set
    // the task's removed flag.
    buildNotification(context, view.build(), false, false, install, task.getId(), 1, 1);
  }

  @Override
  public final void onDownloadProgress(DownloadTask task) {
    Context context = ServiceProvider.get(AdContextService.class).getContext();
    if (context == null) {
      return;
    }
    // After the user swipes the progress notification away, later progress updates for the task
    // are not posted.
    if (task.isNotificationRemoved()) {
      return;
    }
    boolean hasProgress = task.getSmallFileSoFarBytes() > 0 && task.getSmallFileTotalBytes() > 0;
    String s;
    String s1;
    if (hasProgress) {
      s = "";
      s1 = "";
    } else {
      s = "";
      s1 = "";
    }
    NotificationInfo info = NotificationInfo.create(task, StringDecoder.decode(s, s1), null);
    // A null view means the layout could not be created, and the update is skipped.
    final ProgressNotificationView view = ProgressNotificationView.create(context, task.getId(), task.downloadEnablePause);
    if (view == null) {
      return;
    }
    bindTaskNotification(context, view, info);
    // Always forced, so the handler's 110 ms delay never applies to progress posts. arg2 becomes 1
    // once the task is complete, which makes the handler cancel and then re-post.
    buildNotification(context, view.build(), false, true, null, task.getId(), 1, task.isCompleted() ? 1 : 0);
  }

  @Override
  public final void onDownloadPrepared(DownloadTask downloadTask) {
    Object tag = downloadTask.getTag();
    if (tag instanceof DownloadParams) {
      final String mAppIcon = ((DownloadParams) tag).mAppIcon;
      if (!TextUtils.isEmpty(mAppIcon)) {
        File file = ServiceProvider.get(FileCacheService.class).getCachedFile(mAppIcon);
        if (file == null || !file.exists()) {
          ServiceProvider.get(FileCacheService.class).fetchFile(true, mAppIcon, "", "");
        }
      }
    }
  }

  @Override
  public final void onDownloadStatusChanged(DownloadTask task, boolean forceUpdate) {
    Context context = ServiceProvider.get(AdContextService.class).getContext();
    if (context == null) {
      return;
    }
    if (task.isNotificationRemoved()) {
      return;
    }
    final ProgressNotificationView view = ProgressNotificationView.create(context, task.getId(), task.downloadEnablePause);
    if (view == null) {
      return;
    }
    bindTaskNotification(context, view, NotificationInfo.create(task, StringDecoder.decode("", ""), null));
    buildNotification(context, view.build(), false, true, null, task.getId(), forceUpdate ? 1 : 0, task.isCompleted() ? 1 : 0);
  }

  @Override
  public final void onFileInstalled(File file) {
    Context context = ServiceProvider.get(AdContextService.class).getContext();
    if (context == null) {
      return;
    }
    // The path entry is removed whether or not it existed, so a second install event for the same
    // file finds no params and returns.
    final DownloadParams params = DownloadCache.getInstance().getParams(file.getAbsolutePath());
    DownloadCache.getInstance().removeParams(file.getAbsolutePath());
    if (params == null) {
      return;
    }
    // Sets installFrom on the ad template only if it is still cached under the download id.
    AdTemplate template = DownloadCache.getInstance().getAdTemplate(params.mDownloadid);
    if (template != null) {
      template.installFrom = StringDecoder.decode("", "");
    }
    final NotificationInfo info = NotificationInfo.create(params, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    final CompletedNotificationView view = CompletedNotificationView.create(context);
    if (view == null) {
      return;
    }
    bindInfoNotification(context, view, info);
    // Posted under mTaskId, which buildDownloadParams set to the task id, so it replaces the
    // completed notification. arg2 2 lets the handler post it even after the task is gone.
    buildNotification(context, view.build(), false, false, PendingIntentUtils.createInstallIntent(context, file, params.mTaskId, params.requestInstallPermission), params.mTaskId, 1, 2);
  }

  @Override
  public final void onInstallStarted(String s) {
    Context context = ServiceProvider.get(AdContextService.class).getContext();
    // Both lookup and removal happen before the context check, so the entry is used up even when
    // nothing is posted.
    final DownloadParams params = DownloadCache.getInstance().getParams(s);
    DownloadCache.getInstance().removeParams(s);
    if (context == null || params == null) {
      return;
    }
    // Also drops the file-path entry, so a later onFileInstalled for the same file finds no params
    // and posts nothing.
    DownloadCache.getInstance().removeParams(params.filePath);
    final NotificationInfo info = NotificationInfo.create(params, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    final CompletedNotificationView view = CompletedNotificationView.create(context);
    if (view == null) {
      return;
    }
    bindInfoNotification(context, view, info);
    // The content intent now launches the app by package name instead of installing the file.
    buildNotification(context, view.build(), false, false, PendingIntentUtils.createLaunchIntent(context, params.mPkgname, params.mTaskId), params.mTaskId, 1, 2);
  }

  /**
   * A tag that is a DownloadParams is updated in place, so the size, id and path written here stay
   * on the task's tag. Otherwise a fresh instance carries only these three fields.
   */
  private static DownloadParams buildDownloadParams(DownloadTask task) {
    if (task == null) {
      return null;
    }
    Object tag = task.getTag();
    final DownloadParams params;
    if (tag instanceof DownloadParams) {
      params = (DownloadParams) tag;
    } else {
      params = new DownloadParams();
    }
    params.mAppSize = task.getSmallFileTotalBytes();
    params.mTaskId = task.getId();
    params.filePath = task.getTargetFilePath();
    return params;
  }

  /**
   * Handles the two registered actions. Each handler looks up the task by the notification id
   * extra, and intents without extras are ignored.
   */
  public static final class NotificationReceiver extends BroadcastReceiver {
    private static void handleDismiss(@NonNull Intent intent) {
      DownloadTask task = getTaskFromIntent(intent);
      if (task == null) {
        return;
      }
      // Setting this flag stops onDownloadProgress and onDownloadStatusChanged from posting for
      // this task.
      task.setNotificationRemoved(true);
    }

    private static void handleOpenClick(@NonNull Intent intent) {
      DownloadTask task = getTaskFromIntent(intent);
      if (task == null) {
        return;
      }
      // Forwards the click to DownloadManager by task id.
      DownloadManager.getInstance().onNotificationClick(task.getId());
    }

    @Nullable
    private static DownloadTask getTaskFromIntent(Intent intent) {
      // A missing id reads as 0, which is treated as no task.
      int notificationId = intent.getExtras().getInt(StringDecoder.decode("", ""), 0);
      if (notificationId == 0) {
        return null;
      }
      return DownloadManager.getInstance().getTask(notificationId);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      if (intent == null) {
        return;
      }
      if (intent.getExtras() == null) {
        return;
      }
      String action = intent.getAction();
      if (StringDecoder.decode("", "").equals(action)) {
        handleOpenClick(intent);
      } else if (StringDecoder.decode("", "").equals(action)) {
        handleDismiss(intent);
      }
    }
  }

  /**
   * A snapshot of display values from one of two factories. fromTask fills the byte counts,
   * progress and paused state. fromParams has no live counts, so progress stays 0 and sizeText
   * stays null.
   */
  public static final class NotificationInfo {
    /**
     * Used by both bind methods as the drawable resource name for the fallback icon.
     */
    private static String defaultText = StringDecoder.decode("", "");
    private String status;
    private String sizeText;
    private String totalSizeText;
    private String installText;
    private String name;

    private int progress;

    private File iconFile = null;

    private boolean paused = false;

    private NotificationInfo() {}

    public static NotificationInfo create(DownloadTask task, String status, String installText) {
      return fromTask(task, status, installText);
    }

    public static NotificationInfo create(DownloadParams downloadParams, String status, String installText) {
      return fromParams(downloadParams, status, installText);
    }

    private static NotificationInfo fromTask(
        @NonNull DownloadTask task, String status, String installText) {
      final NotificationInfo notificationInfo = new NotificationInfo();
      Object tag = task.getTag();
      if (tag instanceof DownloadParams) {
        DownloadParams downloadParams = (DownloadParams) tag;
        // Unlike fromParams, this looks up the cache without first checking whether mAppIcon is
        // empty.
        File file = ServiceProvider.get(FileCacheService.class).getCachedFile(downloadParams.mAppIcon);
        if (file != null && file.exists()) {
          notificationInfo.iconFile = file;
        }
        notificationInfo.name = downloadParams.mAppName;
      }
      notificationInfo.paused = task.isPaused();
      notificationInfo.status = status;
      notificationInfo.installText = installText;
      notificationInfo.sizeText =
          formatSize(task.getSmallFileSoFarBytes()) + StringDecoder.decode("", "") + formatSize(task.getSmallFileTotalBytes());
      notificationInfo.totalSizeText = formatSize(task.getSmallFileTotalBytes());
      // Computed in float, so 5,000,000 of 20,000,000 bytes gives 25.0, which is truncated to 25.
      notificationInfo.progress = (int) (task.getSmallFileSoFarBytes() * 100.0f / task.getSmallFileTotalBytes());
      return notificationInfo;
    }

    private static NotificationInfo fromParams(DownloadParams downloadParams, String status, String installText) {
      NotificationInfo notificationInfo = new NotificationInfo();
      notificationInfo.name = downloadParams.mAppName;
      // The file cache is queried only when an icon key is set. The name is copied even when it is
      // null.
      if (!TextUtils.isEmpty(downloadParams.mAppIcon)) {
        File file = ServiceProvider.get(FileCacheService.class).getCachedFile(downloadParams.mAppIcon);
        if (file != null && file.exists()) {
          notificationInfo.iconFile = file;
        }
      }
      notificationInfo.status = status;
      notificationInfo.totalSizeText = formatSize(downloadParams.mAppSize);
      notificationInfo.installText = installText;
      return notificationInfo;
    }

    public static String getDefaultText() {
      return DownloadNotifier.NotificationInfo.defaultText;
    }

    public final String getInstallText() {
      return DownloadNotifier.NotificationInfo.this.installText;
    }

    public final String getName() {
      // A null name becomes an empty string, so the view never gets null.
      return (DownloadNotifier.NotificationInfo.this.name != null) ? DownloadNotifier.NotificationInfo.this.name : "";
    }

    public final String getPercentText() {
      // The integer progress is wrapped between two decoded strings.
      return new StringBuilder(StringDecoder.decode("", ""))
          .append(DownloadNotifier.NotificationInfo.this.progress)
          .append(StringDecoder.decode("", ""))
          .toString();
    }

    public final int getProgress() {
      return DownloadNotifier.NotificationInfo.this.progress;
    }

    public final String getSizeText() {
      return DownloadNotifier.NotificationInfo.this.sizeText;
    }

    public final String getStatus() {
      return DownloadNotifier.NotificationInfo.this.status;
    }

    public final String getTotalSizeText() {
      return DownloadNotifier.NotificationInfo.this.totalSizeText;
    }

    public final File getIconFile() {
      return iconFile;
    }

    public final boolean isPaused() {
      return paused;
    }


  }

  public static final class NotificationHandler extends Handler {
    /**
     * For each notification id, the wall-clock time of its last post. It is read and written only
     * in handleMessage on the main looper.
     */
    private final SparseArray<Long> lastNotifyTimes;

    public NotificationHandler() {
      super(Looper.getMainLooper());
      lastNotifyTimes = new SparseArray<>();
    }

    // Throttles non-forced updates to one per notification id every 110 ms
    @Override
    public final void handleMessage(Message message) {
      boolean force = message.arg1 == 1;
      boolean completed = message.arg2 == 1;
      boolean installed = message.arg2 == 2;
      Long lastTime = lastNotifyTimes.get(message.what);
      // Uses DownloadManager's context, not the ad context the callbacks check, and stops if no
      // NotificationManager is returned.
      final NotificationManager notificationManager = (NotificationManager) DownloadManager.getInstance().getContext().getSystemService(StringDecoder.decode("", ""));
      if (notificationManager == null) {
        return;
      }
      DownloadTask task = DownloadManager.getInstance().getTask(message.what);
      // A message whose task no longer exists is dropped, along with its pending copies and its
      // notification. Install-stage posts (arg2 2) are exempt, because they come after the task
      // may have been removed.
      if (task == null && !installed) {
        removeMessages(message.what);
        notificationManager.cancel(message.what);
        return;
      }
      if (!force && lastTime != null && System.currentTimeMillis() - lastTime < 110L) {
        // Message.obtain copies the message because the looper recycles the original after this
        // returns. For example, a last post at 1000 ms and now 1040 ms gives a 70 ms delay,
        // landing 110 ms after that post.
        sendMessageDelayed(Message.obtain(message), 110L + lastTime - System.currentTimeMillis());
        return;
      }
      if (completed) {
        // Cancelling first makes the finished notification post fresh instead of updating the
        // progress one in place.
        notificationManager.cancel(message.what);
      }
      showNotification(message.what, (Notification) message.obj);
      // Stamped after the post, so the next unforced update for this id is measured from here.
      lastNotifyTimes.put(message.what, System.currentTimeMillis());
    }
  }
}
