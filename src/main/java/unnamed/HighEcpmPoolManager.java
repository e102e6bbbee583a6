package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the high-eCPM pools the config server names, at most the given number at once.
 */
public final class HighEcpmPoolManager {
    private static final HighEcpmPoolManager INSTANCE = new HighEcpmPoolManager();

    public static HighEcpmPoolManager getInstance() {
        return INSTANCE;
    }

    public void fillPool(int concurrent) {
        AdConfigLoader.getInstance(AdSdkFacade.getApplication()).fetchHighEcpmConfig(new FetchCallback<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean result) {
                if (result == null || result.poolConfigs == null) {
                    return;
                }
                List<PositionConfigBean> queue = new ArrayList<>(result.poolConfigs);
                for (int i = 0; i < Math.max(1, concurrent); i++) {
                    next(queue);
                }
            }

            @Override
            public void onError(String errorMsg) {
                AdLog.warn(AdPreLoader.TAG, "高价池配置获取失败 " + errorMsg);
            }
        });
    }

    /** Loads the next pool of the queue; each finished load starts the one after it. */
    void next(List<PositionConfigBean> queue) {
        PositionConfigBean pool;
        synchronized (queue) {
            if (queue.isEmpty()) {
                return;
            }
            pool = queue.remove(0);
        }
        AppLaunchTracker.saveConfig(pool.getAdPoolId(), pool);
        AdWorker worker = new AdWorker(AdSdkFacade.getApplication(), new AdRequest(pool.getAdPoolId()), null, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                next(queue);
            }

            @Override
            public void onAdFailed(String message) {
                next(queue);
            }
        });
        worker.loadFillPool();
    }
}
