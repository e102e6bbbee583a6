/*
 * Compile-time build constants: debugging off, a release build type and an application id string.
 */
package unnamed;

public final class AdvertBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.sensorsdata.analytics.advert";
}
