// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class HttpDnsInfo extends com.kwad.sdk.core.response.a.a {
    public List<HttpDnsInfo.IpInfo> recommendList;
    public List<HttpDnsInfo.IpInfo> backUpList;
    public List<HttpDnsInfo.IpInfo> otherList;
    public static class IpInfo extends com.kwad.sdk.core.response.a.a {
        public String ip;
        public int weight;
    }
}
