// Stand-in for drake Net 3.x (not served by the registry): the progress of a download.
package com.drake.net.component

/**
 * Only the two byte counts; Net's Progress also carries speed and time fields.
 */
class Progress(val currentByteCount: Long, val totalByteCount: Long) {
    /** Percent done, 0..100 (0 while the total is unknown). */
    fun Ryr(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()
}
