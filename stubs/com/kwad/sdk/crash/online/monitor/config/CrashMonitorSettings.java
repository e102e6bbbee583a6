// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.crash.online.monitor.config;

import java.util.List;

public class CrashMonitorSettings extends com.kwad.sdk.core.response.a.a {
    public List<String> prefixes;
    public List<String> threads;
    public List<String> classes;
    public List<String> packages;
    public List<MonitorAppInfo> appInfos;
    public int maxRecords;
    public int intervalSeconds;
    public double ratio;
    public int switchValue;
}
