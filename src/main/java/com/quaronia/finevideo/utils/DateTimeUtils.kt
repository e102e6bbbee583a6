package com.quaronia.finevideo.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Clock readings and the date, time and countdown texts the screens show. */
object DateTimeUtils {

    /** Date patterns; the mm:ss one formats a duration, so it is read in UTC. */
    enum class FormatTimeType(val pattern: String) {
        yyyyMMdd_en("yyyy-MM-dd"),
        yyyyMMdd_zh("yyyy年MM月dd日"),
        mmss_en("mm:ss")
    }

    /**
     * Same wall-clock milliseconds as currentTimeMillis and getCurrentTime; the value jumps if the
     * user changes the clock.
     */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /**
     * Truncates, e.g. 12_999 ms → 12 s.
     */
    @JvmStatic
    fun nowSeconds(): Long = System.currentTimeMillis() / 1000

    @JvmStatic
    fun formatTime(time: Long, type: FormatTimeType): String {
        // A new formatter per call, since SimpleDateFormat is not safe to share across threads.
        val format = SimpleDateFormat(type.pattern, Locale.getDefault())
        // A duration must not shift by the device's offset, so 65000 → "01:05" in every zone. mm
        // wraps at an hour, so 3665000 also gives "01:05".
        if (type == FormatTimeType.mmss_en) format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(time))
    }

    @JvmStatic
    fun formatDate(time: Long, type: FormatTimeType): String = formatTime(time, type)

    /** Whole seconds left of a countdown in milliseconds, e.g. 59000 → "59". */
    @JvmStatic
    fun formatTime(millis: Long): String = (millis / 1000).toString()

    /** Milliseconds as minutes and seconds, e.g. 65000 → "01:05". */
    @JvmStatic
    fun shortIntToMinuteAndSecond(millis: Long): String {
        // Minutes are not capped at 59: 3725000 → "62:05".
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** A media duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return if (seconds >= 3600) {
            String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    /** Seconds as "HH:mm:ss", e.g. 3725 → "01:02:05". */
    @JvmStatic
    fun formatSeconds(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)

    @JvmStatic
    fun formatCountdown(seconds: Long): String = formatSeconds(seconds)

    @JvmStatic
    fun getCurrentDateText(): String = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Date())

    /** Today as a yyyyMMdd number, e.g. 20240131. */
    @JvmStatic
    fun getTodayStamp(): Int = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toInt()

    /** Whether the instant falls on today's calendar date; 0 (never set) is not today. */
    @JvmStatic
    fun isToday(time: Long): Boolean {
        if (time <= 0) return false
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val today = Calendar.getInstance()
        // Year and day of year both use the default time zone; comparing the day of year alone
        // would match the same date a year apart.
        return then.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
