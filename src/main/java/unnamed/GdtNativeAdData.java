package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * A loaded GDT native ad. The network counts the show when its views are bound, and a click on a
 * bound view counts as the ad's click.
 */
public class GdtNativeAdData extends AdConfig<NativeUnifiedADData> {
    public final String sourceId;
    public final String sourceType;
    public final String positionId;

    public GdtNativeAdData(NativeUnifiedADData ad, String sourceId, String sourceType, String positionId, AdListener listener) {
        super(ad, listener);
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.positionId = positionId;
    }

    @Override
    public String getPlatformName() {
        return "GDT";
    }

    @Override
    public void registerViewsForInteraction(ViewGroup parentView, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> notifyAdClick());
        }
        notifyAdShow();
    }

    @Override
    public void release() {
        ad.destroy();
    }
}
