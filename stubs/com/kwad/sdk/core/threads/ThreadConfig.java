// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.threads;

public class ThreadConfig extends com.kwad.sdk.core.response.a.a {
    public int coreSize;
    public int maxSize;
    public long interval;
    public String poolName;
    public int queueSize;
    public int priority;
    public long keepAliveTime;
    public long waitTime;
    public int maxCount;
    public long pauseTime;
    public int retryCount;
}
