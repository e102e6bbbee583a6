// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.crash.online.monitor.block;

import java.util.List;

public class BlockEvent extends com.kwad.sdk.core.response.a.a {
    public long blockDuration;
    public long blockTimeThreshold;
    public long blockLoopInterval;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public List<BlockEvent.BlockStackTrace> stackTraceSample;
    public static class BlockStackTrace extends com.kwad.sdk.core.response.a.a {
        public long timestamp;
        public int repeatCount;
        public boolean flag;
        public String stackTrace;
        public long duration;
    }
}
