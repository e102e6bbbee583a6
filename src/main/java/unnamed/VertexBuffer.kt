/*
 * Base for GL vertex data kept in a FloatBuffer. Subclasses supply the buffer, its filling and the
 * components per vertex, from which the vertex count and byte stride follow.
 */
package unnamed

import java.nio.FloatBuffer

abstract class VertexBuffer : GlObject() {

    var counter : Int = 0
        private set
    /**
     * E.g. a limit of 12 with 3 components gives 4 vertices.
     */
    open val vertexCount : Int
        get() = buffer.limit() / componentsPerVertex
    val vertices = ArrayFactory.newFloatArray(GlConstants.VERTEX_ARRAY_SIZE)

    abstract fun prepareBuffer()
    abstract val buffer : FloatBuffer


    abstract val componentsPerVertex : Int

    // 每个 float 占 4 字节
    open fun strideBytes() : Int { return componentsPerVertex * 4 }
    abstract fun fillBuffer(vertexBuffer: FloatBuffer)
    open fun freeBuffer() { BufferHelper.release(buffer) }
    fun incrementCounter() { counter++ }
}
