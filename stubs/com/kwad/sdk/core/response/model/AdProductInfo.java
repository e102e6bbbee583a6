// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdProductInfo extends com.kwad.sdk.core.response.a.a {
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public List<CouponInfo> couponList;
    public String volume;
    public String rating;
    public AdProductInfo.SpikeInfo seckillInfo;
    public static class SpikeInfo extends com.kwad.sdk.core.response.a.a {
        public long endTime;
        public int soldStock;
        public int originalStock;
    }
}
