/*
 * Declares what refreshable content exposes: its view and fixed view, refresh and load-more state,
 * spinner movement, touch handling, a scroll boundary decider and an animator update listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshContent {

    boolean isEnableRefresh();

    @NonNull
    View getView();

    boolean isLoadingMore();

    @NonNull
    View getFixedView();

    void moveSpinner(int offset, int spinner, int targetOffset);

    /**
     * Receives the kernel along with the fixed header and footer views.
     */
    void initialize(RefreshKernel refreshKernel, View fixedHeader, View fixedFooter);

    void handleTouchEvent(MotionEvent e);

    void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int endHeaderSpinnerHeight);

    void setEnableLoadMoreWhenContentNotFull(boolean enable);
}
