/*
 * Returns the CHANNEL meta-data value of the app's own manifest as text, or null when it is absent
 * or the lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Reads the install channel from the manifest meta-data "CHANNEL". */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static String readChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("CHANNEL");
                // String.valueOf covers meta-data that the system parses as a number rather than a
                // string.
                return channel == null ? null : String.valueOf(channel);
            }
        } catch (Exception e) {
            AdLog.warn(null, "read channel: " + e);
        }
        return null;
    }
}
