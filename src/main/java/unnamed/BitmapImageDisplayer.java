/*
 * Shows a loaded bitmap by setting it directly on the target, whatever source it was loaded from.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class BitmapImageDisplayer implements ImageDisplayer{

    @Override
    public void displayBitmap(Bitmap bitmap, ImageTarget target, LoadedFrom loadedFrom) {
        target.setImageBitmap(bitmap);
    }
}
