/*
 * Named integer version constants, kept through @KeepForSdk, plus a check that a version number
 * reaches a fixed minimum.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class GmsVersions {

  @KeepForSdk
  public static final int VERSION_4100000 = 4100000;

  @KeepForSdk
  public static final int VERSION_4300000 = 4300000;

  @KeepForSdk
  public static final int VERSION_4400000 = 4400000;

  @KeepForSdk
  public static final int VERSION_6000000 = 6000000;

  @KeepForSdk
  public static final int VERSION_5000000 = 5000000;

  @KeepForSdk
  public static final int VERSION_7000000 = 7000000;

  @KeepForSdk
  public static final int VERSION_7500000 = 7500000;

  @KeepForSdk
  public static final int VERSION_7200000 = 7200000;

  @KeepForSdk
  public static final int VERSION_7800000 = 7800000;

  @KeepForSdk
  public static final int VERSION_8000000 = 8000000;

  /**
   * The bound is inclusive: 3200000 returns true and 3199999 returns false. The constants above
   * play no part in the check.
   */
  @KeepForSdk
  public static boolean isVersionSupported(int i) {
    return i >= 3200000;
  }
}
