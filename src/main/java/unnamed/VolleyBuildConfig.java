/*
 * Build constants for the Volley library's release build; the flavor and version name are empty,
 * and the version code is -1.
 */
package unnamed;

public final class VolleyBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.volley";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
