/*
 * Build constants for the banner view library's release build.
 */
package unnamed;

public final class BannerViewBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zhpan.bannerview";
  public static final String BUILD_TYPE = "release";
}
