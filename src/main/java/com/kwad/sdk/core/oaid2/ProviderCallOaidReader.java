package com.kwad.sdk.core.oaid2;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import unnamed.StringDecoder;

public final class ProviderCallOaidReader {
    private Context mContext;

    public ProviderCallOaidReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Uri parse = Uri.parse(StringDecoder.decode("", ""));
            int i = Build.VERSION.SDK_INT;
            ContentProviderClient acquireContentProviderClient = this.mContext.getContentResolver().acquireContentProviderClient(parse);
            Bundle call = acquireContentProviderClient.call(StringDecoder.decode("", ""), null, null);
            // close() is only available from API 24; older versions use release()
            if (i >= 24) {
                acquireContentProviderClient.close();
            } else {
                acquireContentProviderClient.release();
            }
            if (call != null) {
                if (call.getInt(StringDecoder.decode("", ""), -1) == 0) {
                    str = call.getString(StringDecoder.decode("", ""));
                }
                call.getString(StringDecoder.decode("", ""));
                new StringBuilder(StringDecoder.decode("", ""));
                StringDecoder.decode("", "");
            }
        } catch (Exception e) {
        }
        return str;
    }
}
