package unnamed;

/** The level of detail of the usability report. */
public final class ReportLevelSetter {
    /**
     * Zero until setLevel is called; the value is not range-checked.
     */
    public static volatile int level;

    private ReportLevelSetter() {
    }

    public static void setLevel(int value) {
        level = value;
    }
}
