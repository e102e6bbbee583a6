// Stand-in for the ad SDK's ad form enum (com.talratra.guang.adcore.global.AdSourceType): the forms the loaders name.
package com.talratra.guang.adcore.global;

public enum AdSourceType {
    FEED,
    FULL_VIDEO
}
