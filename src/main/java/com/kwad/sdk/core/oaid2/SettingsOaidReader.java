package com.kwad.sdk.core.oaid2;

import android.content.Context;

import com.kwad.sdk.utils.ReflectionUtils;

import unnamed.StringDecoder;

public final class SettingsOaidReader {
    private Context mContext;

    public SettingsOaidReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            str = (String) ReflectionUtils.invokeMethod(ReflectionUtils.loadClass(StringDecoder.decode("", "")), StringDecoder.decode("", ""), this.mContext);
            new StringBuilder(StringDecoder.decode("", ""));
        } catch (Exception e) {
        }
        return str;
    }
}
