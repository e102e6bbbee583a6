/*
 * Offers one static method per DownloadManager.Listener callback, each taking the listener first
 * and then that callback's arguments, with an empty body, so routing a callback here ignores every
 * argument.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

/** Empty default callbacks for {@link DownloadManager.Listener}. */
public final class DownloadManagerListeners {

  public static void onInitialized(
DownloadManager.Listener listener,
DownloadManager downloadManager,
      boolean initialized) {}

  /**
   * finalException may be null; since nothing reads it, null and non-null are handled alike.
   */
  public static void onDownloadChanged(
DownloadManager.Listener listener,
DownloadManager downloadManager,
Download download,
      @Nullable Exception finalException) {}

  public static void onDownloadRemoved(
DownloadManager.Listener listener,
DownloadManager downloadManager,
Download download) {}

  public static void onIdle(
DownloadManager.Listener listener,
DownloadManager downloadManager) {}

  /**
   * notMetRequirements is ignored like the rest, so no requirement change has any effect here.
   */
  public static void onRequirementsStateChanged(
DownloadManager.Listener listener,
DownloadManager downloadManager,
      Requirements requirements,
      int notMetRequirements) {}

  public static void onWaitingForRequirements(
DownloadManager.Listener listener,
DownloadManager downloadManager,
      boolean waitingForRequirements) {}

  public static void onDownloadsPaused(
DownloadManager.Listener listener,
DownloadManager downloadManager) {}
}
