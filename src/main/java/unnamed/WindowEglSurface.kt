package unnamed

open class WindowEglSurface(eglCore: EglCore, width: Int, height: Int)
    : EglSurfaceBase(eglCore, eglCore.createOffscreenSurface(width, height)) {
    init {
        setWidth(width)
        setHeight(height)
    }
}
