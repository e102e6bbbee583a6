/*
 * Maps null to the empty string and returns any other value unchanged.
 */
package unnamed;

public class StringUtils {
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
