package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A pooled loader, ordered best first: higher price, then higher priority, then earlier entry.
 */
public class LoaderChecker implements Comparable<LoaderChecker> {
    private static long sequence;
    public final AdLoader loader;
    public final long addedAt = System.currentTimeMillis();
    private final long order;

    public LoaderChecker(AdLoader loader) {
        this.loader = loader;
        synchronized (LoaderChecker.class) {
            order = sequence++;
        }
    }

    @Override
    public int compareTo(@NonNull LoaderChecker other) {
        int byPrice = Double.compare(other.loader.getEcpm(), loader.getEcpm());
        if (byPrice != 0) {
            return byPrice;
        }
        int byPriority = Integer.compare(other.loader.getPriority(), loader.getPriority());
        return byPriority != 0 ? byPriority : Long.compare(order, other.order);
    }
}
