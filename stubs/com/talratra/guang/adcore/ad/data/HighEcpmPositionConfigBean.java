// Stand-in for the ad SDK's high-eCPM pool config (com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean): the
// pools the config server hands out, each a position config.
package com.talratra.guang.adcore.ad.data;

import java.util.List;

public class HighEcpmPositionConfigBean {
    public List<PositionConfigBean> poolConfigs;
    public List<PositionConfigBean> errorPoolConfigs;
    public List<PositionConfigBean> bottomAdPoolConfigs;
    public List<PositionConfigBean> errorBottomAdPoolConfigs;
}
