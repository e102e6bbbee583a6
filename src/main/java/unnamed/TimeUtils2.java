package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * The waterfall layer of a real-time bid position: its slots come with the second config, which the
 * server picks from the bidding prices.
 */
public class TimeUtils2 extends StrategyLoaderGroup {
    /** How long the second config took, in ms. */
    public long elapsed;

    public TimeUtils2(LoadParams params) {
        super(params);
    }

    /**
     * Set before applyConfig, which logs it.
     */
    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public void applyConfig(PositionConfigBean config) {
        AdLog.i(groupTag, logPrefix + "实时Bid瀑布流配置，耗时 " + elapsed + "ms");
        // The slots come from config.getAdConfig(), so config must not be null.
        strategy.addWaterfall(this, config.getAdConfig());
    }
}
