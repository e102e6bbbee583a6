/*
 * Sets up a full-screen quad for an OpenGL ES 2.0 shader. init builds the program from the vertex
 * and fragment files and hands its id to the subclass. uploadVertexData packs positions and
 * texture coordinates into one buffer object, and bindAttributes points two attributes at its two
 * halves. init needs a current GL context, and uploadVertexData must run before bindAttributes so
 * that vboId is set. release frees the buffer and the program.
 */
package unnamed

import android.content.res.Resources
import android.opengl.GLES20
import com.quaronia.finevideo.AppContext
import java.nio.FloatBuffer

abstract class ShaderQuad(
    private val vertexFile: String,
    private val fragmentFile: String
) : GlResource {
    var vboId: Int = 0
    var programId: Int = 0

    /**
     * Four x,y,z corners spanning clip space from -1 to 1, ordered bottom-left, bottom-right,
     * top-left, top-right.
     */
    val quadVertices: FloatArray = floatArrayOf(
        -1.0f,
        -1.0f,
        0.0f,
        1.0f,
        -1.0f,
        0.0f,
        -1.0f,
        1.0f,
        0.0f,
        1.0f,
        1.0f,
        0.0f
    )
    /**
     * Per-corner texture coordinates with v flipped against the vertices, so the bottom-left
     * vertex samples (0,1); padded to three floats to match the 12-byte stride.
     */
    val quadTextureCoords: FloatArray = floatArrayOf(
        0.0f,
        1.0f,
        0.0f,
        1.0f,
        1.0f,
        0.0f,
        0.0f,
        0.0f,
        0.0f,
        1.0f,
        0.0f,
        0.0f
    )
    /**
     * Unflipped variant: each corner's u,v is its vertex position mapped from -1..1 to 0..1.
     */
    val textureCoords: FloatArray = floatArrayOf(
        0.0f,
        0.0f,
        0.0f,
        1.0f,
        0.0f,
        0.0f,
        0.0f,
        1.0f,
        0.0f,
        1.0f,
        1.0f,
        0.0f
    )
    var vboIds = IntArray(1)

    val quadVerticesBuffer: FloatBuffer =
        GlTextureHelper.Companion.createFloatBuffer(quadVertices)

    val quadTextureBuffer: FloatBuffer =
        GlTextureHelper.Companion.createFloatBuffer(quadTextureCoords)

    val textureCoordsBuffer: FloatBuffer =
        GlTextureHelper.Companion.createFloatBuffer(textureCoords)

    override fun init() {
        // The !! throws if the context returns no resources.
        val resources: Resources = AppContext.Companion.getContext().resources!!
        this.programId = GlTextureHelper.Companion.createProgram(
            vertexFile,
            fragmentFile,
            resources
        )
        onProgramCreated(this.programId)
    }

    fun uploadVertexData(
        verticesBuffer: FloatBuffer = this.quadVerticesBuffer,
        textureBuffer: FloatBuffer = this.quadTextureBuffer,
        verticesArray: FloatArray = this.quadVertices,
        textureFloatArray: FloatArray = this.quadTextureCoords
    ) {
        GLES20.glGenBuffers(this.vboIds.size, this.vboIds, 0)
        this.vboId = this.vboIds[0]
        GLES20.glBindBuffer(34962, this.vboId)
        // Reserves 4 bytes per float for both arrays (24 floats = 96 bytes by default) as
        // GL_ARRAY_BUFFER with GL_STATIC_DRAW and no data; the contents are filled in below.
        GLES20.glBufferData(
            34962,
            (verticesArray.size * 4) + (textureFloatArray.size * 4),
            null,
            35044
        )
        GLES20.glBufferSubData(34962, 0, verticesArray.size * 4, verticesBuffer)
        // Texture data starts right after the vertex bytes, at offset 48 by default.
        GLES20.glBufferSubData(
            34962,
            verticesArray.size * 4,
            textureFloatArray.size * 4,
            textureBuffer
        )
        // Unbinding keeps later array-buffer calls from changing this buffer.
        GLES20.glBindBuffer(34962, 0)
    }

    abstract fun onProgramCreated(programId: Int)

    /**
     * Deletes the buffer, calls the overridable deleteProgram hook, then deletes the GL program
     * itself.
     */
    override fun release() {
        GLES20.glDeleteBuffers(1, this.vboIds, 0)
        this.deleteProgram(this.programId)
        GLES20.glDeleteProgram(this.programId)
    }

    fun bindAttributes(positionAttrib: Int, textureAttrib: Int) {
        GLES20.glBindBuffer(34962, this.vboId)
        GLES20.glEnableVertexAttribArray(positionAttrib)
        GLES20.glEnableVertexAttribArray(textureAttrib)
        // A 12-byte stride means tightly packed three-float entries of GL_FLOAT, with positions
        // starting at offset 0.
        GLES20.glVertexAttribPointer(positionAttrib, 3, 5126, false, 12, 0)
        // Texture coordinates are read as three floats per corner from offset 48, after the 12
        // position floats.
        GLES20.glVertexAttribPointer(
            textureAttrib,
            3,
            5126,
            false,
            12,
            this.quadVertices.size * 4
        )
        // Each attribute pointer keeps the buffer bound at call time, so unbinding here does not
        // detach it.
        GLES20.glBindBuffer(34962, 0)
    }

    fun deleteProgram(programId: Int) {
    }
}
