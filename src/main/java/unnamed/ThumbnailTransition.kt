package unnamed

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** How a video-frame thumbnail appears once extracted: a cross-fade over the empty slot. */
class ThumbnailTransition {
    /**
     * Uses Glide's default cross-fade duration.
     */
    fun create(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
