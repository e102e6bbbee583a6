/*
 * Builds request URLs and JSON request bodies for backend calls. Each host selector reads the net
 * mode from the AppConfig found through ServiceLocator and passes the chosen host through
 * HostSetting.map. appendRdParam then joins host, path and a timestamp parameter. addPhead puts
 * the device and app header from buildPhead into the caller's object and wraps it under a "data"
 * key, and getData reads that key back. JSON errors are printed and swallowed instead of thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiUrls {
    public static final int DEFAULT_ZERO = 0;
    @Deprecated
    public static final int LEGACY_ZERO = 0;

    /**
     * Concatenates the three parts, then picks the separator by searching the whole joined string
     * for '?', so a '?' inside baseUrl or rdPrefix also counts. Example: base "h/", url "a" and
     * prefix "" give "h/a?rd=" plus the current epoch millis, while url "a?x=1" gives
     * "h/a?x=1&rd=...". Calls made in different milliseconds therefore return different URLs.
     */
    public static String appendRdParam(String baseUrl, String url, String rdPrefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append(url);
        sb.append(rdPrefix);
        if (sb.indexOf("?") == -1) {
            sb.append("?");
        } else {
            sb.append("&");
        }
        sb.append("rd=");
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * Mutates the passed object by adding a "phead" key, then returns a new object that holds it
     * under "data". If the put fails, the stack trace is printed and the object is still wrapped,
     * only without phead.
     */
    public static JSONObject addPhead(JSONObject data, Context context) {
        try {
            data.put("phead", buildPhead(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapDataObject(data);
    }

    public static JSONObject buildPhead(Context context) {
        JSONObject jsonObject = new JSONObject();
        AppConfig appConfig = ServiceLocator.getService(AppConfig.class);
        UserManager userManager = ServiceLocator.getService(UserManager.class);
        // Both services are fetched before this check, and a null context yields an empty header.
        if (context == null) {
            return jsonObject;
        }
        try {
            // Picks the id in order: the fixed constant when useFixedDeviceId is set, otherwise
            // the custom device id, and if that is empty, the id read from the device.
            String signature = appConfig.useFixedDeviceId() ? "88888888" : appConfig.getCustomDeviceId();
            if (TextUtils.isEmpty(signature)) {
                signature = DeviceInfo2.getDeviceId(context);
            }
            // Each signature group has its own try, so an encoding failure leaves out only those
            // keys and the rest of the header is still filled.
            try {
                // An empty id is sent as empty strings rather than left out.
                jsonObject.put("signatureD", TextUtils.isEmpty(signature) ? "" : SignatureEncoder.encode(signature));
                jsonObject.put("signatureWebD", TextUtils.isEmpty(signature) ? "" : Convert.toWebSignature(signature));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String androidID = DeviceInfo2.getAndroidId(context);
                jsonObject.put("signatureI", TextUtils.isEmpty(androidID) ? "" : SignatureEncoder.encode(androidID));
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsonObject.put("platform", "android");
            jsonObject.put("prdId", appConfig.getPrdId());
            jsonObject.put("activityChannel", appConfig.getActivityChannel());
            jsonObject.put("currentChannel", appConfig.getCurrentChannel());
            jsonObject.put("version", appConfig.getSdkVersion());
            jsonObject.put("versionCode", appConfig.getSDKVersionCode());
            jsonObject.put("appVersion", ChannelReader.getVersionName(context, context.getPackageName()));
            jsonObject.put("appVersionCode", appConfig.getAppVersionCode());
            jsonObject.put("pversion", appConfig.getPVersion());
            try {
                String o = appConfig.getSignatureO();
                // Unlike signatureI, signatureO is left out entirely when it is empty.
                if (!TextUtils.isEmpty(o)) {
                    jsonObject.put("signatureO", SignatureEncoder.encode(o));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String startFrom = appConfig.getStartFrom();
            // URL-encoded as UTF-8, so for example "a b" is sent as "a+b".
            jsonObject.put("startFrom", TextUtils.isEmpty(startFrom) ? "" : URLEncoder.encode(startFrom, "UTF-8"));
            jsonObject.put("phone", Build.BRAND);
            jsonObject.put("manufacturer", Build.MANUFACTURER);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("sysVersion", Build.VERSION.RELEASE);
            jsonObject.put("pkgName", context.getPackageName());
            // digitalUnionId is added only when non-empty, and userId only when both a UserManager
            // and a non-null UserInfo exist.
            if (!TextUtils.isEmpty(appConfig.getDigitalUnionId())) {
                jsonObject.put("digitalUnionId", appConfig.getDigitalUnionId());
            }
            if (userManager != null) {
                UserInfo userInfo = userManager.getUserInfo();
                if (userInfo != null) {
                    jsonObject.put("userId", userInfo.getUserId());
                }
            }
            jsonObject.put("shumeiDeviceId", appConfig.getShumeiDeviceId());
        } catch (JSONException e2) {
            e2.printStackTrace();
        } catch (UnsupportedEncodingException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Uses the same fallback as buildPhead but skips the useFixedDeviceId check, so it can differ
     * from the id behind signatureD.
     */
    public static String getSignatureOrDeviceId(Context context) {
        String signature = ServiceLocator.getService(AppConfig.class).getCustomDeviceId();
        if (TextUtils.isEmpty(signature)) {
            return DeviceInfo2.getDeviceId(context);
        }
        return signature;
    }

    /**
     * If the put fails, returns the empty object instead of throwing.
     */
    public static JSONObject wrapArrayData(JSONArray array) {
        JSONObject object = new JSONObject();
        try {
            object.put("data", array);
            return object;
        } catch (Exception e) {
            return object;
        }
    }

    /**
     * If wrapping fails, the input is returned unwrapped, so callers may get either shape.
     */
    public static JSONObject wrapDataObject(JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("data", data);
            return jsonObject;
        } catch (Exception e) {
            return data;
        }
    }

    /**
     * Null-safe inverse of the wrappers: returns null for a null input or when "data" is missing
     * or is not a JSON object.
     */
    @Nullable
    public static JSONObject getData(JSONObject data) {
        if (data == null) {
            return null;
        }
        return data.optJSONObject("data");
    }

    /**
     * Net mode 0 picks the test host, 2 the pre-release host, 3 the dev host, and any other value
     * the production host. The selectors below repeat this layout. getNetMode is read again for
     * each check.
     */
    public static String getBaseUrl() {
        AppConfig appConfig = getAppConfig();
        if (appConfig.getNetMode() == 0) {
            return HostSetting.map("http://test.appservice.example/");
        }
        if (appConfig.getNetMode() == 2) {
            return HostSetting.map("http://pre.appservice.example/");
        }
        if (appConfig.getNetMode() == 3) {
            return HostSetting.map("http://commerce-dev.devportal.example/");
        }
        return HostSetting.map("https://appservice.example/");
    }

    /**
     * Differs from getBaseUrl only in mode 2, which maps to the production host here.
     */
    public static String getWebBaseUrl() {
        AppConfig appConfig = getAppConfig();
        if (appConfig.getNetMode() == 0) {
            return HostSetting.map("http://test.appservice.example/");
        }
        if (appConfig.getNetMode() == 2) {
            return HostSetting.map("https://appservice.example/");
        }
        if (appConfig.getNetMode() == 3) {
            return HostSetting.map("http://commerce-dev.devportal.example/");
        }
        return HostSetting.map("https://appservice.example/");
    }

    public static String getCommerceBaseUrl() {
        AppConfig appConfig = getAppConfig();
        if (appConfig.getNetMode() == 0) {
            return HostSetting.map("http://test.appservice.example/");
        }
        if (appConfig.getNetMode() == 2) {
            return HostSetting.map("https://commerce.appservice.example/");
        }
        if (appConfig.getNetMode() == 3) {
            return HostSetting.map("http://commerce-dev.devportal.example/");
        }
        return HostSetting.map("https://commerce.appservice.example/");
    }

    public static String getStatBaseUrl() {
        AppConfig appConfig = getAppConfig();
        if (appConfig.getNetMode() == 0) {
            return HostSetting.map("http://test.appservice.example/");
        }
        if (appConfig.getNetMode() == 2) {
            return HostSetting.map("https://stat.datahub.example/");
        }
        if (appConfig.getNetMode() == 3) {
            return HostSetting.map("http://commerce-dev.devportal.example/");
        }
        return HostSetting.map("https://stat.datahub.example/");
    }

    public static String getSdkBaseUrl() {
        AppConfig appConfig = getAppConfig();
        if (appConfig.getNetMode() == 0) {
            return HostSetting.map("http://test.appservice.example/");
        }
        if (appConfig.getNetMode() == 2) {
            return HostSetting.map("https://sdk.datahub.example/");
        }
        if (appConfig.getNetMode() == 3) {
            return HostSetting.map("http://commerce-dev.devportal.example/");
        }
        return HostSetting.map("https://sdk.datahub.example/");
    }

    public static String getCommonBaseUrl() {
        AppConfig appConfig = getAppConfig();
        if (appConfig.getNetMode() == 0) {
            return HostSetting.map("http://test.appservice.example/");
        }
        if (appConfig.getNetMode() == 2) {
            return HostSetting.map("https://common.datahub.example/");
        }
        if (appConfig.getNetMode() == 3) {
            return HostSetting.map("http://commerce-dev.devportal.example/");
        }
        return HostSetting.map("https://common.datahub.example/");
    }

    /**
     * Unlike the other selectors, mode 0 uses its own test host instead of the shared one.
     */
    public static String getStgBaseUrl() {
        AppConfig appConfig = getAppConfig();
        if (appConfig.getNetMode() == 0) {
            return HostSetting.map("http://commerce-test.devportal.example/");
        }
        if (appConfig.getNetMode() == 2) {
            return HostSetting.map("https://stg.datahub.example/");
        }
        if (appConfig.getNetMode() == 3) {
            return HostSetting.map("http://commerce-dev.devportal.example/");
        }
        return HostSetting.map("https://stg.datahub.example/");
    }

    /**
     * Resolved from ServiceLocator on each call rather than cached in this class.
     */
    public static AppConfig getAppConfig() {
        return ServiceLocator.getService(AppConfig.class);
    }
}
