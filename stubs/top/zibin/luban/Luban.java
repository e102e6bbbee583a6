// Stand-in for Luban (not served by the registry): compresses images. Each loaded image larger than
// the ignore size is decoded at a reduced sample size and scaled to a long side of at most 1280 px,
// turned upright by its EXIF orientation, and written as JPEG (or PNG when alpha is kept) into the target directory.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private static final int MAX_SIDE = 1280;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Unlike the public Luban builder, this one has no setCompressListener or launch, so
     * compression only runs synchronously through get() and OnCompressListener is never called.
     */
    public static final class Builder {
        private final Context context;
        private final List<File> sources = new ArrayList<>();
        private String targetDir;
        private int ignoreKb = 100;
        private boolean focusAlpha;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(String path) {
            sources.add(new File(path));
            return this;
        }

        /** Files up to this many KB are returned as they are. */
        public Builder ignoreBy(int sizeKb) {
            ignoreKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        /** Keeps transparency by writing PNG for images that have it. */
        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        /** Compresses every loaded image on the calling thread; the results keep the load order. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File source : sources) results.add(compress(source));
            return results;
        }

        private File compress(File source) throws IOException {
            if (source.length() <= ignoreKb * 1024L) return source;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return source;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) throw new IOException("cannot decode " + source);
            // Luban itself only subsamples by its own size rule and does not rescale afterwards,
            // so its output can keep a long side above 1280 px; this stub always caps the long
            // side at 1280 px.
            bitmap = fit(bitmap);
            bitmap = upright(bitmap, source);
            boolean png = focusAlpha && bitmap.hasAlpha();
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000)
                    + (png ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private static Bitmap fit(Bitmap bitmap) {
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side <= MAX_SIDE) return bitmap;
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            return scaled;
        }

        private static Bitmap upright(Bitmap bitmap, File source) {
            int degrees;
            try {
                degrees = new ExifInterface(source.getPath()).getRotationDegrees();
            } catch (IOException e) {
                degrees = 0;
            }
            if (degrees == 0) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) bitmap.recycle();
            return rotated;
        }
    }
}
