/*
 * Sets up an EGL display, config, surface and OpenGL ES context and tears them down again. Callers
 * set the surface type, native window, color sizes and sharedContext first, because initialize
 * reads those fields when it builds the config attributes, the surface and the context. initialize
 * keeps every EGL handle in public fields and binds them through makeCurrent; release unbinds them
 * and then destroys them.
 */
package unnamed;

import com.quaronia.finevideo.filter.GlError;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class EglHelper {

    /**
     * Only compared with surfaceType inside this class; the pixmap and pbuffer types reuse EGL bit
     * constants.
     */
    public static final int SURFACE_TYPE_WINDOW = 3;

    public static final int SURFACE_TYPE_PIXMAP = EGL10.EGL_PIXMAP_BIT;

    /**
     * Attribute key passed with the value 2 when initialize creates the context.
     */
    public static final int CONTEXT_CLIENT_VERSION = 0x3098;

    public static final int SURFACE_TYPE_PBUFFER = EGL10.EGL_PBUFFER_BIT;

    /**
     * Pbuffer by default; createSurface also falls back to a pbuffer for any unrecognised type.
     */
    public int surfaceType = SURFACE_TYPE_PBUFFER;

    public int redSize = 8, greenSize = 8, blueSize = 8, alphaSize = 8;
    public int depthSize = 16;

    public int renderableType = 4;
    public int contextFlags = 12421;
    public EGLContext sharedContext = EGL10.EGL_NO_CONTEXT;

    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLConfig eglConfig;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    /**
     * Handed to EGL only for window and pixmap surfaces.
     */
    public Object nativeWindow;

    public GL10 gl;

    /**
     * The first extra argument, if given, becomes the native window; a call without one keeps the
     * previous window.
     */
    public void setSurfaceType(int type, Object...args) {
        this.surfaceType = type;
        if(args != null && args.length > 0) {
            this.nativeWindow = args[0];
        }
    }

    public void setColorConfig(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int renderableType) {
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.renderableType = renderableType;
    }

    /**
     * Unbinds first so the surface and context are no longer current when they are destroyed;
     * needs a prior initialize, since egl is null until then.
     */
    public void release() {
        egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(eglDisplay, eglSurface);
        egl.eglDestroyContext(eglDisplay, eglContext);
        egl.eglTerminate(eglDisplay);
    }

    /**
     * sharedWidth and sharedHeight size only a pbuffer surface.
     */
    public GlError initialize(int sharedWidth, int sharedHeight) {
        // Key and value pairs closed by EGL_NONE.
        int[] attr = new int[]{EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize,
                EGL10.EGL_BLUE_SIZE, blueSize, EGL10.EGL_ALPHA_SIZE, alphaSize, EGL10.EGL_DEPTH_SIZE,
                depthSize, EGL10.EGL_RENDERABLE_TYPE, renderableType, EGL10.EGL_NONE};
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        egl.eglInitialize(eglDisplay, version);
        int[] numConfig = new int[1];
        // With a null array this call only counts the matching configs into numConfig.
        egl.eglChooseConfig(eglDisplay, attr, null, 0, numConfig);
        if (numConfig[0] == 0) {
            return GlError.ConfigErr;
        }
        EGLConfig[] configs = new EGLConfig[numConfig[0]];
        // The second call fills the sized array, and the first entry, EGL's top-sorted match, is
        // used.
        egl.eglChooseConfig(eglDisplay, attr, configs, numConfig[0], numConfig);
        eglConfig = configs[0];
        // Window and pixmap surfaces get an empty attribute list.
        if (surfaceType == SURFACE_TYPE_WINDOW || surfaceType == SURFACE_TYPE_PIXMAP) {
            eglSurface = createSurface(new int[]{EGL10.EGL_NONE});
        } else {
            eglSurface = createSurface(new int[]{EGL10.EGL_WIDTH, sharedWidth, EGL10.EGL_HEIGHT, sharedHeight, EGL10.EGL_NONE});
        }

        eglContext = egl.eglCreateContext(eglDisplay, eglConfig, sharedContext, new int[]{CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        // Binds the new surface and context to the calling thread and fetches gl from the context.
        makeCurrent();
        return GlError.OK;
    }

    public final EGLSurface createSurface(int[] attr) {
        switch (surfaceType) {
            default:
            case SURFACE_TYPE_PBUFFER:
                return egl.eglCreatePbufferSurface(eglDisplay, eglConfig, attr);

            case SURFACE_TYPE_WINDOW:
                return egl.eglCreateWindowSurface(eglDisplay, eglConfig, nativeWindow, attr);

            case SURFACE_TYPE_PIXMAP:
                return egl.eglCreatePixmapSurface(eglDisplay, eglConfig, nativeWindow, attr);
        }
    }

    public void makeCurrent() {
        // The same surface serves for both drawing and reading.
        egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        gl = (GL10) eglContext.getGL();
    }
}
