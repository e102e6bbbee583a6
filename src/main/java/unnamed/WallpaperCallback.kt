package unnamed

/** Told whether setting the wallpaper succeeded. */
fun interface WallpaperCallback {
    /**
     * A fun interface, so a Kotlin lambda can stand in for it.
     */
    fun onResult(success: Boolean)
}
