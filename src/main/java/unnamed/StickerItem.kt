package unnamed

/** A sticker shown in a DecorationView's frame; the size of the frame's corner icons is shared by all stickers. */
class StickerItem {
    companion object {
        /** The corner icons' size in px, as DecorationView loaded them. */
        @JvmStatic
        var cornerIconSize = 0
            /**
             * Written only by setIconSize; 0 until that is first called.
             */
            private set

        @JvmStatic
        fun setIconSize(size: Int) {
            cornerIconSize = size
        }
    }
}
