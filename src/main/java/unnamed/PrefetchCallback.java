package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * What a waterfall layer asks of its scheduler: start probing, hear each slot's result, and say
 * whether a slot has won.
 */
public interface PrefetchCallback {
    /**
     * Answers whether requesterLoader's slot has already won.
     */
    boolean tryEarlyWin(AdLoader requesterLoader);

    void onSlotUnsupported(AdLoader requesterLoader, int index);

    void onProbeRequested();

    void clearPendingLoads();

    void markFinished();

    boolean isFinished();

    void setMediaName(String mediaName);

    void setLogTags(String logTagSuffix, String logPrefix, String debugTag);

    void setWaterfall(List<WaterfallItem> waterfallItems);

    void addLoader(AdLoader loader, boolean parallel);

    void onLoadFinished(AdLoader loader, boolean hasAd);

    boolean isHigherPriority(AdLoader left, AdLoader right);

    String describeState(AdLoader loader);

    void destroy();
}
