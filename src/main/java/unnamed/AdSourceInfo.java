package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Registration of one ad network: its name, its source class and the loader factory for its
 * code slots, with the adapter version.
 */
public class AdSourceInfo {
    public String sourceName;
    public Class<? extends ActivityLifecycleHook> sourceClass;
    /**
     * AdWorker builds one instance per code slot through a no-argument constructor. A class that
     * is not a LoaderFactory makes the slot be skipped.
     */
    public Class<?> loaderClass;
    public int versionCode;
    public String versionName;

    /** Builds the loader of one code slot of the network; the loader class implements it. */
    public interface LoaderFactory {
        /**
         * AdWorker passes the placement's position id as sceneAdId.
         */
        AdLoader create(Context context, ActivityLifecycleHook source, PositionConfigBean.PositionConfigItem config,
                        AdListener listener, NativeAdViewBuilder viewBuilder, String sceneAdId);
    }
}
