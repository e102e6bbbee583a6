// Stand-in for the ad SDK's log-category enum (com.talratra.guang.base.log.LogConfigE): the values the host names.
package com.talratra.guang.base.log;

public enum LogConfigE {
    AD_LOAD,
    BEHAVIOR
}
