// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.network;

public class NetworkStats extends com.kwad.sdk.core.response.a.a {
    public long dnsTime;
    public long connectTime;
    public long sslTime;
    public int retryCount;
    public long sendTime;
    public long waitTime;
    public long receiveTime;
    public long totalTime;
    public long bytesSent;
    public long bytesReceived;
    public long firstByteTime;
    public long lastByteTime;
    public long idleTime;
    public long queueTime;
    public long timeoutTime;
    public long responseTime;
    public long startTime;
    public int protocolVersion;
    public String serverIp;
    public int networkType;
    public int result;
    public long elapsedTime;
    public String traceId;
    public int cacheHit;
    public int retryFlag;
    public int errorType;
    public int statusFlag;
}
