/*
 * Static helpers that forward float-to-int floor and rounding to FloatConversions.
 */
package unnamed;

public class FloatUtils {
    public static int toIntFloor(float value) {
        return FloatConversions.toIntFloor(value);
    }

    public static int toIntRound(float value) {
        return FloatConversions.toIntRound(value);
    }
}
