package unnamed

/** Told the size of the video a player view shows. */
interface VideoSizeListener {
    fun onVideoSizeChanged(width: Int, height: Int)
}
