package unnamed

import com.bumptech.glide.request.RequestOptions

/** Glide options of a video-frame thumbnail: cropped to fill its square slot. */
class ThumbnailOptions {
    /**
     * centerCrop fills the slot and trims the overflow instead of letterboxing.
     */
    fun build(): RequestOptions = RequestOptions().centerCrop()
}
