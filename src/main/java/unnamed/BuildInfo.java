/*
 * Compile-time build constants with debugging off and a release build type, plus an empty-string
 * constant, an empty flavor and a NO_VALUE of -1.
 */
package unnamed;

public final class BuildInfo {
    public static final String EMPTY_STRING ="";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String APPLICATION_ID = "com.airbnb.lottie";
    public static final int NO_VALUE = -1;
}
