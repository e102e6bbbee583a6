package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SizedResourceTarget<T> extends r90<T> {

    public SizedResourceTarget() {
    }

    public SizedResourceTarget(final int width, final int height) {
        super(width, height);
    }

    @Override
    public void NAi5W(@Nullable final Drawable placeholder) {

    }

    @Override
    public void KX7(@NonNull final T resource, @Nullable final xu4<? super T> transition) {
    }
}
