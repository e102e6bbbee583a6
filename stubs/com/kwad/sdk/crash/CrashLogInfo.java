// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.crash;

import java.util.List;

public class CrashLogInfo extends com.kwad.sdk.core.response.a.a {
    public List<String> stackInfos;
    public List<String> nativeInfos;
    public List<String> logInfos;
    public double timestamp;
}
