/*
 * Static helpers that gather device, network, locale, screen and app facts, each taking a Context
 * or reading global state. Stable or costly lookups (device ID, Android ID, MAC address, install
 * time, location, screen size) are cached in static fields, so the first stored result is reused
 * on later calls. Several lookups consult the AppConfig from ServiceLocator, whose restriction
 * flags and override decide whether identifiers are read at all. User-agent strings are filled
 * asynchronously by initUserAgent, so their getters return null until that background task has
 * run. Most methods catch failures and fall back to empty strings, zero, false or null rather than
 * throwing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo2 {
    public static final boolean debugEnabled = true;
    /**
     * Null means not yet resolved; getDeviceId stores its result here, including an empty string
     * on SDK 29 and above.
     */
    public static String cachedDeviceId = null;
    /**
     * Null means not yet resolved; getMacAddress stores any non-null result here, including an
     * empty string.
     */
    public static String cachedMacAddress = null;

    /**
     * Walks the network interfaces until one named wlan0, compared ignoring case, is found, and
     * formats its hardware address as colon-separated upper-case hex pairs. For example, bytes 0A
     * and 1B give "0A:1B". Returns an empty string if that interface has no address or any step
     * throws.
     */
    public static String getWlanMacAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                NetworkInterface ni = networkInterfaces.nextElement();
                if (ni != null) {
                    if (ni.getName().equalsIgnoreCase("wlan0")) {
                        byte[] hardwareAddress = ni.getHardwareAddress();
                        if (hardwareAddress == null) {
                            return "";
                        }
                        StringBuilder builder = new StringBuilder();
                        for (byte byteVal : hardwareAddress) {
                            // Formatting a Byte with %02X yields two hex digits even for negative
                            // bytes, since the formatter treats the value as unsigned within eight
                            // bits.
                            builder.append(String.format("%02X:", Byte.valueOf(byteVal)));
                        }
                        // Drops the trailing colon left by the last pair; the guard keeps an empty
                        // address from deleting at index -1.
                        if (!TextUtils.isEmpty(builder)) {
                            builder.deleteCharAt(builder.length() - 1);
                        }
                        return builder.toString();
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * Filled from the WebView default by the background task in initUserAgent; null until that
     * task finishes.
     */
    public static String webUserAgent;
    /**
     * Filled from the http.agent system property by the same background task.
     */
    public static String systemUserAgent;
    /**
     * Set once initUserAgent has scheduled its task, so later calls do not schedule another.
     */
    public static boolean userAgentRequested;

    // Reads the first line of the wlan0 address file
    public static String readMacFromFile() {
        String macResult = null;
        String readLine = "";
        try {
            // Runs cat on the sysfs address path as a child process and reads its standard output
            // line by line.
            Process process = Runtime.getRuntime().exec("cat" + '/' + "sys" + '/' + "class" + '/' + "net" + '/' + "wlan0" + '/' + "address");
            InputStreamReader fileReader = new InputStreamReader(process.getInputStream());
            LineNumberReader lineReader = new LineNumberReader(fileReader);
            // The first pass reads one line; if it is null (no output) the next pass returns null.
            // Only a non-null first line reaches trim, and a read failure also gives null.
            do {
                if (readLine == null) {
                    return macResult;
                }
                readLine = lineReader.readLine();
            } while (readLine == null);
            macResult = readLine.trim();
        } catch (IOException e) {
            e.printStackTrace();
            return macResult;
        }
        return macResult;
    }

    /**
     * Returns the cached Android ID when present, and an empty string when AppConfig restricts it.
     * Otherwise it reads android_id from Settings.Secure and caches the value even if it is null.
     * A null context yields null without caching.
     */
    public static String getAndroidId(Context context) {
        if (androidId != null) {
            return androidId;
        } else if (ServiceLocator.get(AppConfig.class).isAndroidIdRestricted()) {
            return "";
        } else {
            String androidIdResult = null;
            if (context != null) {
                androidIdResult = Settings.Secure.getString(context.getContentResolver(), "android_id");
                androidId = androidIdResult;
            }
            return androidIdResult;
        }
    }
    /**
     * True only when the usage-stats app op for this package's uid is in mode 0, the allowed mode;
     * any failure, such as a missing package, gives false.
     */
    public static boolean hasUsageStatsPermission(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
            if (appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName) == 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static long firstInstallTime;
    /**
     * Caches only a positive result; if the package lookup fails, the stored 0 makes the next call
     * try again.
     */
    public static long getFirstInstallTimeMillis(Context context) {
        if (firstInstallTime > 0) {
            return firstInstallTime;
        }
        PackageManager packageManager = context.getPackageManager();
        long installTime = 0L;
        try {
            installTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        firstInstallTime = installTime;
        return installTime;
    }

    /**
     * Once set, holds {longitude, latitude} in that order and is returned on every later call
     * without a fresh read.
     */
    public static double[] lastLocation;
    /**
     * Needs fine or coarse location permission and an enabled GPS or network provider, else null.
     * Among enabled providers it keeps the last known fix with the smallest accuracy radius, so a
     * 12 m fix beats a 40 m one.
     */
    public static double[] getLastLocation(Context context) {
        if (lastLocation != null) {
            return lastLocation;
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return null;
        }
        if (!isLocationEnabled(context)) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        Location bestLocation = null;
        for (String provider : locationManager.getProviders(true)) {
            Location candidate = locationManager.getLastKnownLocation(provider);
            if (candidate != null && (bestLocation == null || candidate.getAccuracy() < bestLocation.getAccuracy())) {
                bestLocation = candidate;
            }
        }
        if (bestLocation != null) {
            lastLocation = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
            return lastLocation;
        }
        return null;
    }

    /**
     * Computes the layout check once and stores it in screenLayoutChecked and largeScreen, so a
     * later configuration change is not seen.
     */
    public static boolean isLargeScreen(Context context) {
        if (screenLayoutChecked) {
            return largeScreen;
        }
        screenLayoutChecked = true;
        largeScreen = isLargeScreenLayout(context);
        return largeScreen;
    }

    public static boolean isLargeScreenLayout(Context context) {
        // Masks the low four bits of screenLayout, the size field, and treats values of 3 and
        // above as large.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    public static boolean screenLayoutChecked;
    public static boolean largeScreen;

    /**
     * Looks up the given key through SystemPropertyReader, trying the system property first and
     * the build property second; empty or missing in both gives an empty string.
     */
    public static String getUserAgentFromSources(Context context, String key) {
        String value = SystemPropertyReader.readSystemProperty(context, key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        value = SystemPropertyReader.readBuildProperty(context, key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * Maps the active network to a label: type 1 is "WIFI", and type 0 is classified by subtype.
     * For example, 13 gives "4G", 1 or 2 give "2G", and the other listed subtypes give "3G".
     * Unlisted subtypes such as 16, and other network types, give "UNKNOW". No active network or
     * any exception gives an empty string.
     */
    public static String getNetworkType(Context context) {
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo == null) {
                return "";
            } else if (networkInfo.getType() == 1) {
                return "WIFI";
            } else {
                if (networkInfo.getType() == 0) {
                    switch (networkInfo.getSubtype()) {
                        case 1:
                        case 2:
                            return "2G";
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            return "3G";
                        case 13:
                            return "4G";
                        default:
                            return "UNKNOW";
                    }
                }
                return "UNKNOW";
            }
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Returns "000" when the context is null or the telephony call throws; otherwise it returns
     * whatever getSimOperator gives, which may itself be empty.
     */
    public static String getSimOperator2(Context context) {
        String operatorCode = "000";
        if (context != null) {
            try {
                operatorCode = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
            } catch (Throwable localThrowable) {}
        }
        return operatorCode;
    }

    /**
     * Prefers the default-locale language paired with the SIM country, so "en" with a SIM country
     * of "US" gives "en_us". Without a SIM country it falls back to the default locale's own
     * country, for example "en_gb".
     */
    public static String getLocaleString(Context context) {
        String localeString = null;
        Locale locale = Locale.getDefault();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && (localeString = telephonyManager.getSimCountryIso()) != null && !localeString.equals("")) {
                localeString = String.format("%s_%s", locale.getLanguage().toLowerCase(), localeString.toLowerCase());
            }
        } catch (Throwable localThrowable) {}
        if (localeString == null || localeString.equals("")) {
            localeString = String.format("%s_%s", locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        return localeString != null ? localeString : "error";
    }

    /**
     * Returns the SIM country ISO exactly as TelephonyManager gives it. When that is null, empty
     * or the lookup throws, it falls back to the lower-cased default-locale country.
     */
    public static String getCountryCode(Context context) {
        String countryCode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable localThrowable) {}
        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry().toLowerCase();
        }
        return countryCode;
    }

    /**
     * Returns its argument so the caller can use the assignment as a value.
     */
    public static String setSystemUserAgent(String userAgent) {
        systemUserAgent = userAgent;
        return userAgent;
    }

    public static String getSystemUserAgent() {
        return systemUserAgent;
    }

    public static String getWebUserAgent() {
        return webUserAgent;
    }

    public static String setWebUserAgent(String userAgent) {
        webUserAgent = userAgent;
        return userAgent;
    }

    /**
     * Schedules at most one background read of both user agents, and only while neither is known.
     * The flag is set only when a task is scheduled, so if either agent is already set, later
     * calls check again. The system agent is stored before the WebView call, so a failure there
     * leaves the system agent in place.
     */
    public static void initUserAgent(Context context) {
        if (userAgentRequested) {
            return;
        }
        if (webUserAgent == null && systemUserAgent == null) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        DeviceInfo2.setSystemUserAgent(System.getProperty("http.agent"));
                        DeviceInfo2.setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }
            });
            userAgentRequested = true;
        }
    }

    /**
     * Returns 0 if the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns the literal string "null", not a null reference, when the app targets SDK 29 or
     * higher or READ_PHONE_STATE is not granted.
     */
    public static String getSubscriberId2(Context context) {
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            AdLog.warn("ygsdk_USER", "getDeviceId fail android targetSdkVersion >= 29");
        } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            String subscriberId = telephonyManager.getSubscriberId();
            return subscriberId;
        }
        return "null";
    }

    @SuppressLint({"HardwareIds"})
    public static String getDeviceId(Context context) {
        // A non-null cache, including an empty string, short-circuits every later call.
        if (cachedDeviceId != null) {
            if (!TextUtils.isEmpty(cachedDeviceId)) {
                AdLog.debug("ygsdk_DEBUGGING", "getDeviceId from cache : " + cachedDeviceId);
            }
            return cachedDeviceId;
        }
        String deviceId = null;
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        // On SDK 29 and above the identifier is not read; an empty string is cached, so later
        // calls return it at once without warning again.
        if (Build.VERSION.SDK_INT >= 29) {
            AdLog.warn("ygsdk_USER", "getDeviceId fail android version >= 29");
            deviceId = "";
        } else if (!appConfig.isImeiRestricted() && ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (Build.VERSION.SDK_INT >= 26) {
                deviceId = telephonyManager.getImei();
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
            if (deviceId == null) {
                cachedDeviceId = "";
                AdLog.warn("ygsdk_USER", "getDeviceId success but empty");
            } else {
                AdLog.debug("ygsdk_USER", "getDeviceId success " + deviceId);
            }
        } else {
            AdLog.warn("ygsdk_USER", "getDeviceId fail has no permission");
        }

        // When restricted or lacking permission, deviceId stays null here, so the cache stays
        // empty and the next call tries again.
        cachedDeviceId = deviceId;
        return deviceId;
    }

    /**
     * Android ID cache shared by getAndroidId and getDeviceUniqueId.
     */
    public static String androidId;
    /**
     * Resolves an identifier in priority order, stopping at the first hit. First comes a non-empty
     * AppConfig override, then, in debug mode only, a value stored under the app key in system,
     * build or environment properties. Next come the cached Android ID and an empty string when
     * Android ID use is restricted. Last is a fresh getAndroidId lookup.
     */
    public static String getDeviceUniqueId(Context context) {
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        if (appConfig != null) {
            String overrideId = appConfig.getDeviceIdOverride();
            if (!TextUtils.isEmpty(overrideId)) {
                return overrideId;
            }
        }

        if (appConfig != null && appConfig.isDebug()) {
            String value = getUserAgentFromSources(context, appConfig.getAppKey());
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
            value = SystemPropertyReader.readEnvProperty(context, appConfig.getAppKey());
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        if (androidId != null) {
            return androidId;
        }
        if (appConfig.isAndroidIdRestricted()) {
            return "";
        }
        String resolvedId = getAndroidId(context);
        // getAndroidId already caches what it reads; this only re-stores a non-empty value.
        if (!TextUtils.isEmpty(resolvedId)) {
            androidId = resolvedId;
        }
        return resolvedId;
    }

    /**
     * Returns an empty string if the package lookup throws.
     */
    public static String getVersionName(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    /**
     * Formats the default display's pixel width and height as "width*height", for example
     * "1080*2340".
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
    }

    /**
     * Reads a fresh DisplayMetrics from the default display on each call; nothing is cached.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * True only for an active, connected network of type 1; a null context, a missing
     * ConnectivityManager or any exception gives false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean connected = false;
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                connected = networkInfo.getType() == 1;
            }
            return connected;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same checks as isWifiConnected, but any connected network type counts.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                connected = true;
            }
            return connected;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }

    /**
     * Returns true, not false, when the utility call throws, so an unknown SIM state counts as
     * ready.
     */
    public static boolean isSimReady() {
        try {
            return PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            return true;
        }
    }

    /**
     * Compares the trimmed manufacturer with a fixed name, ignoring case; a null manufacturer is
     * replaced first so trim cannot fail.
     */
    public static boolean isVivo() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "UNKNOWN";
        }
        return "VIVO".equalsIgnoreCase(manufacturer.trim());
    }

    // Splits users into two groups by the parity of the identifier's last character
    public static boolean isTestUser(boolean isTest) {
        Application application = ServiceLocator.get(AppConfig.class).getApplication();
        String identifier = application == null ? "" : ApiUrls.getSignatureOrDeviceId(application);
        // No application, or an empty identifier, always gives false whatever isTest is.
        if (TextUtils.isEmpty(identifier)) {
            return false;
        }
        char lastChar = identifier.charAt(identifier.length() - 1);
        // An odd character code returns isTest unchanged, and an even one inverts it. With isTest
        // true, an identifier ending in '7' (code 55) gives true and one ending in '8' (code 56)
        // gives false.
        boolean resolved = lastChar % 2 != 1 ? !isTest : isTest;
        // Logs the character in parentheses followed by a fixed suffix.
        String marker = "(" + lastChar + ")";
        marker = marker + "A\u6d4b\u7528\u6237";
        AdLog.info(null, marker);
        return resolved;
    }

    /**
     * True for identifiers whose last character code is odd.
     */
    public static boolean isTestDevice() {
        return isTestUser(true);
    }

    /**
     * Reads adb_enabled from Settings.Secure, defaulting to 0 when absent; any non-zero value
     * counts as enabled, and any exception as disabled.
     */
    public static boolean isAdbEnabled(Context context) {
        boolean enabled = false;
        try {
            int adbFlag = Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0);
            if (adbFlag != 0) {
                enabled = true;
            }
            return enabled;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Same pattern as isAdbEnabled, applied to development_settings_enabled.
     */
    public static boolean isDevelopmentEnabled(Context context) {
        boolean enabled = false;
        try {
            int devFlag = Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            if (devFlag != 0) {
                enabled = true;
            }
            return enabled;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Below SDK 24 reads the sysfs file; otherwise it reads the wlan0 network interface. Any
     * non-null result is cached, including the empty string getWlanMacAddress returns on failure,
     * so that failure is not retried.
     */
    public static String getMacAddress(Context context) {
        if (cachedMacAddress != null) {
            return cachedMacAddress;
        } else {
            String macAddress = null;
            if (Build.VERSION.SDK_INT < 24) {
                macAddress = readMacFromFile();
            } else {
                macAddress = getWlanMacAddress();
            }
            if (macAddress != null) {
                cachedMacAddress = macAddress;
            }
            return macAddress;
        }
    }
    /**
     * Returns an empty string for a null context but null when connection info cannot be read. A
     * non-empty address is upper-cased with the English locale, so the result does not depend on
     * the device language.
     */
    public static String getWifiMacAddress(Context context) {
        String macAddress = null;
        if (context == null) {
            return "";
        }
        Context appContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wifiInfo != null) {
            macAddress = wifiInfo.getMacAddress();
            if (!TextUtils.isEmpty(macAddress)) {
                macAddress = macAddress.toUpperCase(Locale.ENGLISH);
            }
            return macAddress;
        }
        return null;
    }
}
