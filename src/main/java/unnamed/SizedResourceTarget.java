package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class SizedResourceTarget<T> extends CustomTarget<T> {

    public SizedResourceTarget() {
    }

    public SizedResourceTarget(final int width, final int height) {
        super(width, height);
    }

    @Override
    public void onLoadCleared(@Nullable final Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull final T resource, @Nullable final Transition<? super T> transition) {
    }
}
