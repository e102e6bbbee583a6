/*
 * Computes once, at class load, whether the device runs below API 24.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionCheck {

  /**
   * Volatile and not final, so it can be reassigned later; every thread then sees the new value.
   */
  public static volatile boolean isNotApi24 = !SdkVersionCheck.isApi24OrLater();

  public static boolean isApi24OrLater() {
    return Build.VERSION.SDK_INT >= 24;
  }
}
