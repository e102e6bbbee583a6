// Stand-in for the ad SDK's preload bean (com.talratra.guang.adcore.ad.data.PreLoadBean): how many positions load at
// once and which ones, as the config server hands them out.
package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

public class PreLoadBean {
    public int adLoadQueueSize = 3;
    public List<AdConfigBean> positionList = new ArrayList<>();

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;

        @Override
        public String toString() {
            return adPosId + (vAdPosId == null ? "" : "/" + vAdPosId);
        }
    }
}
