/*
 * Chooses the Baidu adapter for one code slot by its configured ad type, passing every argument
 * through unchanged.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Builds the Baidu loader of a code slot: full-screen video (ad type 14) or feed.
 */
public class BaiduAdLoader implements AdSourceInfo.LoaderFactory {
    public static final int AD_TYPE_FULL_VIDEO = 14;

    @Override
    public AdLoader create(Context context, ActivityLifecycleHook source, PositionConfigBean.PositionConfigItem config,
                           AdListener listener, NativeAdViewBuilder viewBuilder, String sceneAdId) {
        // Only type 14 gets the full-screen video loader; any other type, such as 6 or an unknown
        // one, falls through to the feed loader.
        if (config.getAdType() == AD_TYPE_FULL_VIDEO) {
            return new BaiduFullScreenVideoLoader(context, source, config, listener, viewBuilder, sceneAdId);
        }
        return new BaiduFeedLoader(context, source, config, listener, viewBuilder, sceneAdId);
    }
}
