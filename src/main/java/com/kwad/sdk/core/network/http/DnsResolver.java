package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.ip.direct.DirectIpResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import unnamed.StringDecoder;

public final class DnsResolver implements Dns {
    private static final Dns SYSTEM = Dns.SYSTEM;

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String ip = DirectIpResolver.resolve(hostname);
        if (!TextUtils.isEmpty(ip)) {
            List lookup = Arrays.asList(InetAddress.getAllByName(ip));
            if (lookup == null || lookup.isEmpty()) {
                return SYSTEM.lookup(hostname);
            }
            Logger.debug(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                            + lookup);
            return lookup;
        }
        Logger.debug(StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
                        + Dns.SYSTEM.lookup(hostname));
        return SYSTEM.lookup(hostname);
    }
}
