package com.kwad.sdk.core.webview.d;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.webview.model.c;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.a.f;
import com.kwad.sdk.utils.ag;
import com.kwad.sdk.utils.av;
import com.kwad.sdk.utils.bh;
import com.kwad.sdk.utils.k;
import com.kwad.sdk.utils.y;

import unnamed.StringDecoder;

/**
 * Handler that answers with device and app information.
 */
public final class a_2 implements com.kwad.sdk.core.webview.c.a {
    @Override
    public final void a(String data, @NonNull c callback) {
        callback.a(a.Fx());
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onDestroy() {
    }

    @KsJson
    public static final class a extends com.kwad.sdk.core.response.a.a {
        public String VS;
        public int VT;
        public String VU;
        public int VV;
        public int VW;
        public String VX;
        public String VY;
        public String VZ;
        public int Wa;
        public String Wb;
        public int Wc;
        public String Wd;
        public String We;
        public int Wf;
        public int Wg;
        public int Wh;
        public int Wi;
        public String aCL;
        public String aCM;
        public boolean aCN;
        public String aCO;
        public String appId;
        public String appName;
        public String appVersion;
        public String aqp;
        public String aqq;
        public String avL;
        public String axA;
        public String axB;
        public String axM;
        public String axv;
        public String model;

        public static a Fx() {
            a deviceInfo = new a();
            deviceInfo.VS = StringDecoder.decode("", "");
            deviceInfo.VT = 3035303;
            deviceInfo.avL = StringDecoder.decode("", "");
            deviceInfo.aCO = StringDecoder.decode("", "");
            deviceInfo.VU = ServiceProvider.get(f.class).getApiVersion();
            deviceInfo.VV = ServiceProvider.get(f.class).getApiVersionCode();
            deviceInfo.VW = 1;
            Context context = ServiceProvider.get(f.class).getContext();
            deviceInfo.appVersion = k.bP(context);
            deviceInfo.appName = ServiceProvider.get(f.class).getAppName();
            deviceInfo.appId = ServiceProvider.get(f.class).getAppId();
            deviceInfo.aCL = "";
            deviceInfo.axB = y.JO();
            com.kwad.sdk.components.f component = com.kwad.sdk.components.c.f(com.kwad.sdk.components.f.class);
            if (component != null) {
                deviceInfo.axA = component.nW();
            }
            deviceInfo.VX = String.valueOf(ag.cj(context));
            deviceInfo.VY = bh.Lj();
            deviceInfo.model = bh.La();
            deviceInfo.VZ = bh.Lc();
            deviceInfo.Wa = 1;
            deviceInfo.Wb = bh.getOsVersion();
            deviceInfo.Wc = bh.Lm();
            deviceInfo.Wd = bh.getLanguage();
            deviceInfo.We = bh.getLocale();
            deviceInfo.aCN = ServiceProvider.get(f.class).getIsExternal();
            deviceInfo.aCM = av.getDeviceId();
            deviceInfo.Wf = bh.getScreenWidth(context);
            deviceInfo.Wg = bh.getScreenHeight(context);
            deviceInfo.aqp = av.cu(context);
            deviceInfo.aqq = av.getOaid();
            deviceInfo.axv = av.cv(context);
            deviceInfo.axM = av.cw(context);
            deviceInfo.Wh = com.kwad.sdk.d.a.a.getStatusBarHeight(context);
            deviceInfo.Wi = com.kwad.sdk.d.a.a.a(context, 50.0F);
            return deviceInfo;
        }
    }
}
