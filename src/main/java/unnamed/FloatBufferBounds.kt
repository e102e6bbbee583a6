/*
 * Reports two floats per vertex and scans the inherited buffer's interleaved x,y values into a
 * RectF, rewinding it at the end so the next reader starts at position zero.
 */
package unnamed

import android.graphics.RectF

abstract class FloatBufferBounds : VertexBuffer() {
    final override fun getComponentsPerVertex(): Int {
        return this.componentCount
    }

    val componentCount: Int = 2

    fun computeBounds(bounds: RectF) {
        var minX = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE
        var count = 0
        while (buffer.hasRemaining()) {
            val `val` = buffer.get()
            // Even counts are x and odd counts are y, counted from wherever the buffer position
            // stood when scanning began.
            if (count % 2 == 0) {
                minX = Math.min(minX, `val`)
                maxX = Math.max(maxX, `val`)
            } else {
                maxY = Math.max(maxY, `val`)
                minY = Math.min(minY, `val`)
            }
            count++
        }
        buffer.rewind()
        // Sets left=minX, top=maxY, right=maxX, bottom=minY; an empty buffer leaves the
        // ±Float.MAX_VALUE starting values.
        bounds[minX, maxY, maxX] = minY
    }
}
