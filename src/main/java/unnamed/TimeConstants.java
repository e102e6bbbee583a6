/*
 * Holds shared numeric constants: millisecond durations built up from ONE_MINUTE and ONE_HOUR,
 * plus a set of negative error codes. HALF_HOUR_SECOND and HALF_HOUR_THIRD are both 1,800,000. The
 * second is multiplied in int arithmetic and only widened to long afterwards, and 1,800,000 still
 * fits in an int. ONE_DAY is 24 × 3,600,000 = 86,400,000. ZERO_LONG is a boxed Long rather than a
 * primitive.
 */
package unnamed;

/**
 * 公共配置类
 */
public class TimeConstants {
    /** 0 */
    public static final int ZERO_INT = 0;
    /** 0 */
    public static final Long ZERO_LONG = ZERO_INT + 0L;
    /** 一秒转换成毫秒值 */
    public static final long ONE_SECOND = 1000L;
    /** 五秒钟 */
    public static final long FIVE_SECONDS = 5000L;
    /** 10秒钟转换成毫秒值 */
    public static final long TEN_SECONDS = 10000L;
    /** 一分转换成毫秒值 */
    public static final long ONE_MINUTE = 60 * 1000L;
    /** 5分钟转换成毫秒值 */
    public static final long FIVE_MINUTES = 5 * ONE_MINUTE;
    /** 10分钟转换成毫秒值 */
    public static final long TEN_MINUTES = 10 * ONE_MINUTE;
    /** 4分钟转换成毫秒值 */
    public static final long FOUR_MINUTES = 4 * ONE_MINUTE;
    /**
     * Stored as a bare 300 with no multiplier, unlike the millisecond constants around it. This
     * class does not state its unit.
     */
    public static final long THREE_HUNDRED = 300;
    /** 15分钟转换成毫秒值 */
    public static final long FIFTEEN_MINUTES = 15 * ONE_MINUTE;
    /** 30分钟转换成毫秒值 */
    public static final long THIRTY_MINUTES = 30 * ONE_MINUTE;
    /** 一个小时转换成毫秒值 */
    public static final long ONE_HOUR = 60 * ONE_MINUTE;
    /** 半小时的毫秒值 */
    public static final long HALF_HOUR_SECOND = 1000L * 60 * 30;
    /** 半小时的毫秒值 */
    public static final long HALF_HOUR_THIRD = 1000 * 60 * 30;
    /** 两个小时转换成毫秒值 */
    public static final long TWO_HOURS = 2 * ONE_HOUR;
    /** 12 小时的毫秒值 */
    public static final long TWELVE_HOURS = 12 * ONE_HOUR;
    /** 一天转换成毫秒值 */
    public static final long ONE_DAY = 24 * ONE_HOUR;
    /** 5分钟转换成毫秒值 */
    public static final long FIVE_MINUTES_ALT = 5 * ONE_MINUTE;
    /** 10分钟转换成毫秒值 */
    public static final long TEN_MINUTES_ALT = 10 * ONE_MINUTE;

    /**
     * 错误码
     */
    public interface ErrorCode {
        /**
         * Interface fields are implicitly public static final. The codes run from -1 down to -17,
         * each name spells out its value, and nothing here gives them meanings.
         */
        int ERROR_MINUS_1 = -1;
        int ERROR_MINUS_2 = -2;
        int ERROR_MINUS_3 = -3;
        int ERROR_MINUS_4 = -4;
        int ERROR_MINUS_5 = -5;
        int ERROR_MINUS_6 = -6;
        int ERROR_MINUS_7 = -7;
        int ERROR_MINUS_8 = -8;
        int ERROR_MINUS_9 = -9;
        int ERROR_MINUS_10 = -10;
        int ERROR_MINUS_11 = -11;
        int ERROR_MINUS_12 = -12;
        int ERROR_MINUS_13 = -13;
        int ERROR_MINUS_14 = -14;
        int ERROR_MINUS_15 = -15;
        int ERROR_MINUS_16 = -16;
        int ERROR_MINUS_17 = -17;
    }

}
