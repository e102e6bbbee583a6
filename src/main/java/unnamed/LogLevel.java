package unnamed;

/** Short names of the android.util.Log priorities, as shown in a LogRecord header. */
public final class LogLevel {
    private LogLevel() {
    }

    public static String nameOf(int level) {
        switch (level) {
            case 2: return "V";
            case 3: return "D";
            case 4: return "I";
            case 5: return "W";
            case 6: return "E";
            case 7: return "A";
            default: return String.valueOf(level);
        }
    }
}
