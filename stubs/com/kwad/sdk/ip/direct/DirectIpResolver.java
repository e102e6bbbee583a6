// Stand-in for the ad SDK's direct-IP table: the host may pin a hostname to an address; none pinned by default.
package com.kwad.sdk.ip.direct;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DirectIpResolver {
    private static final Map<String, String> PINNED = new ConcurrentHashMap<>();

    public static void pin(String host, String ip) {
        PINNED.put(host, ip);
    }

    public static String resolve(String host) {
        return host == null ? null : PINNED.get(host);
    }
}
