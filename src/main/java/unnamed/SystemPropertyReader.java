/*
 * Three lookups that each return null for a null key: android.os.SystemProperties through
 * reflection, the JVM's System properties, and environment variables; the context argument is not
 * used.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/** Reads a value from the system properties, the build properties or the environment. */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String readSystemProperty(Context context, String key) {
        if (key == null) {
            return null;
        }
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    public static String readBuildProperty(Context context, String key) {
        return key == null ? null : System.getProperty(key);
    }

    public static String readEnvProperty(Context context, String key) {
        return key == null ? null : System.getenv(key);
    }
}
