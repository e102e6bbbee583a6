package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class PlatformDetector {
    public static final int PLATFORM_TYPE_1 = 1;
    public static final int PLATFORM_TYPE_2 = 2;
    public static final int PLATFORM_TYPE_3 = 3;
    public static final int PLATFORM_TYPE_4 = 4;
    public static final int PLATFORM_TYPE_5 = 5;

    public static final String PLATFORM_NAME_3 = StringDecoder.decode("", "");
    public static final String PLATFORM_NAME_2 = StringDecoder.decode("", "");
    public static final String PLATFORM_NAME_4 = StringDecoder.decode("", "");
    public static final String PLATFORM_NAME_6 = StringDecoder.decode("", "");
    public static final String PLATFORM_NAME_5 = StringDecoder.decode("", "");
    public static final String PLATFORM_NAME_1 = StringDecoder.decode("", "");

    public static final String PLATFORM_2_KEY_1 = StringDecoder.decode("", "");
    public static final String PLATFORM_2_KEY_2 = StringDecoder.decode("", "");
    public static final String PLATFORM_2_KEY_3 = StringDecoder.decode("", "");

    public static final String PLATFORM_3_KEY_1 = StringDecoder.decode("", "");
    public static final String PLATFORM_3_KEY_2 = StringDecoder.decode("", "");
    public static final String PLATFORM_3_KEY_3 = StringDecoder.decode("", "");

    public static final String PLATFORM_4_KEY_1 = StringDecoder.decode("", "");

    public static final String PLATFORM_5_KEY_1 = StringDecoder.decode("", "");
    public static final String PLATFORM_5_KEY_2 = StringDecoder.decode("", "");

    public static final String MANUFACTURER_NAME_3 = StringDecoder.decode("", "");
    public static final String MANUFACTURER_NAME_2 = StringDecoder.decode("", "");
    public static final String MANUFACTURER_NAME_4 = StringDecoder.decode("", "");
    public static final String MANUFACTURER_NAME_5 = StringDecoder.decode("", "");

    public static final String TAG = PlatformDetector.class.getSimpleName();

    public static String cachedPlatformName;
    public static boolean romDetected;

    public static String getSystemProperty(String property, String defValue) {
        String value = defValue;

        try {
            Class<?> clazz = Class.forName(StringDecoder.decode("", ""));
            Method get = clazz.getMethod(StringDecoder.decode("", ""), String.class, String.class);
            value = (String) get.invoke(clazz, property, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static boolean hasLegacyRomMarker() {
        Properties properties = new Properties();
        try {
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(),
                    StringDecoder.decode("", ""))));
            if (properties.getProperty(PLATFORM_5_KEY_2, null) != null ||
                    properties.getProperty(PLATFORM_5_KEY_1) != null) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isSpecialManufacturerRom() {
        boolean result;
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_NAME_5)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            Properties properties = new Properties();
            try {
                properties.load(new FileInputStream(new File(Environment.getRootDirectory(),
                        StringDecoder.decode("", ""))));
                if (properties.getProperty(PLATFORM_4_KEY_1, null) != null) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            }
        }

        return result;
    }

    public static  int getPlatformType() {
        if (TextUtils.isEmpty(cachedPlatformName)) {
            cachedPlatformName = detectPlatformName();
        }
        String platformName = cachedPlatformName;
        int platformType = PLATFORM_TYPE_1;

        if (platformName.equals(PLATFORM_NAME_2)) {
            platformType = PLATFORM_TYPE_2;
        } else if (platformName.equals(PLATFORM_NAME_3)) {
            platformType = PLATFORM_TYPE_3;
        } else if (platformName.equals(PLATFORM_NAME_4)) {
            platformType = PLATFORM_TYPE_4;
        } else if (platformName.equals(PLATFORM_NAME_5)) {
            platformType = PLATFORM_TYPE_5;
        }

        return platformType;
    }

    public static  String getPlatformName(int platformType) {
        String result;
        if (platformType == 0 || platformType > PLATFORM_TYPE_5) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        } else {
            switch (platformType) {
                case PLATFORM_TYPE_2:
                    result = PLATFORM_NAME_2;
                    break;
                case PLATFORM_TYPE_3:
                    result = PLATFORM_NAME_3;
                    break;
                case PLATFORM_TYPE_4:
                    result = PLATFORM_NAME_4;
                    break;
                case PLATFORM_TYPE_5:
                    result = PLATFORM_NAME_5;
                    break;
                case PLATFORM_TYPE_1:
                    result = PLATFORM_NAME_1;
                    break;
                default:
                    result = "";
                    break;
            }
        }

        return result;
    }

    public static String getPlatformNameByManufacturer() {
        String platformName = PLATFORM_NAME_1;
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            return platformName;
        }
        if (manufacturer.equalsIgnoreCase(MANUFACTURER_NAME_3)) {
            platformName = PLATFORM_NAME_3;
        } else if (manufacturer.equalsIgnoreCase(MANUFACTURER_NAME_2)) {
            platformName = PLATFORM_NAME_2;
        } else if (manufacturer.equalsIgnoreCase(MANUFACTURER_NAME_4)) {
            platformName = PLATFORM_NAME_4;
        }
        return platformName;
    }

    public static String detectPlatformName() {
        String platformName = PLATFORM_NAME_1;
        if (Build.VERSION.SDK_INT >= 26) {
            platformName = getPlatformNameByManufacturer();
        } else {
            Properties properties = new Properties();
            try {
                properties.load(new FileInputStream(new File(Environment.getRootDirectory(),
                        StringDecoder.decode("", ""))));
                if (properties.getProperty(PLATFORM_2_KEY_1, null) != null ||
                        properties.getProperty(PLATFORM_2_KEY_2, null) != null ||
                        properties.getProperty(PLATFORM_2_KEY_3, null) != null) {
                    platformName = PLATFORM_NAME_2;
                } else if (properties.getProperty(PLATFORM_3_KEY_1, null) != null ||
                        properties.getProperty(PLATFORM_3_KEY_2, null) != null ||
                        properties.getProperty(PLATFORM_3_KEY_3, null) != null) {
                    platformName = PLATFORM_NAME_3;
                } else if (getRawBuildProperty().toLowerCase().contains(StringDecoder.decode("", ""))) {
                    platformName = PLATFORM_NAME_4;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        cachedPlatformName = platformName;

        return platformName;
    }

    public static boolean isPlatform3() {
        return detectPlatformName().equals(PLATFORM_NAME_3);
    }

    public static boolean isPlatform2() {
        return detectPlatformName().equals(PLATFORM_NAME_2);
    }

    public static boolean isPlatform4() {
        return detectPlatformName().equals(PLATFORM_NAME_4);
    }

    public static boolean isPlatform1() {
        return !isPlatform4() && !isPlatform2() && !isPlatform3();
    }

    public static String getRawBuildProperty() {
        return getSystemProperty(StringDecoder.decode("", ""), "");
    }
}
