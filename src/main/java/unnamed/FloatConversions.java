package unnamed;

/** Float-to-int conversions named by FloatUtils. */
public final class FloatConversions {
    private FloatConversions() {}

    /** The largest int not above value. */
    public static int toIntFloor(float value) {
        return (int) Math.floor(value);
    }

    /** The nearest int, halves rounded up. */
    public static int toIntRound(float value) {
        return Math.round(value);
    }
}
