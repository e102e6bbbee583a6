/*
 * Shows a loaded Bitmap in an ImageView by wrapping it in a BitmapDrawable built with the view's
 * resources, so density scaling follows that view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapViewTarget extends ImageTarget<Bitmap> {
    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public Drawable createDrawable(Bitmap resource) {
        return new BitmapDrawable(view.getResources(), resource);
    }
}
