package unnamed;

import android.app.Application;

/** Last step of the full init: reports that the SDK is ready. */
public class PostInitTask {
    /**
     * Only logs the SDK-ready line with the channel id.
     */
    public void run(Application application) {
        AdLog.info(null, "ygsdk init done, channel " + AdSdkFacade.getChannelId());
    }
}
