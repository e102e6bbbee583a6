// Stand-in for the ad SDK's product-to-position map entry (com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean).
package com.talratra.guang.adcore.ad.loader.config;

public class AdProdID2PosAdIDBean {
    public String prodId;
    public String posAdId;
}
