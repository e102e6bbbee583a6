package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The position type of a position, from its config. */
public final class AdPositionHelper {
    private AdPositionHelper() {
    }

    public static int getPositionType(String positionId) {
        PositionConfigBean config = AppLaunchTracker.getPositionConfig(positionId);
        // 0 when the position has no config.
        return config == null ? 0 : config.getAdPositionType();
    }
}
