package com.kwad.sdk.core.webview.cache2;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * web view缓存白名单
 */
public final class WhiteList {
    private static final List<String> whiteList = new ArrayList<>();

    static {
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
        whiteList.add(StringDecoder.decode("", ""));
    }

    public static boolean isInWhiteList(String url) {
        return whiteList.contains(url);
    }
}
