// Stand-in for Glide's WebP integration (not served by the registry): the animated WebP drawable type,
// used here only as the key of Glide's per-type transformations.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.drawable.Drawable;

public abstract class WebpDrawable extends Drawable {
}
