/*
 * Reports vertical drags over this layout and its children to one optional OnSwipeListener as an
 * up or down swipe. A GestureDetector receives events from onInterceptTouchEvent before children
 * see them, and from onTouchEvent except the down event; its onScroll callback compares each
 * step's distanceY against the 20-pixel thresholds.
 */
package com.quaronia.finevideo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * @Description 手势识别线性布局
 */
public class GestureLinearLayout extends LinearLayout {

    /**
     * The smallest per-callback vertical step, in pixels, that onScroll reports; smaller steps
     * report nothing.
     */
    public static final int SCROLL_THRESHOLD = 20;
    public static final int NEGATIVE_SCROLL_THRESHOLD = -20;

    /**
     * 滚动方向
     */
    public static final int DIRECTION_DOWN = 0;
    public static final int DIRECTION_UP = 1;

    public GestureDetector gestureDetector;
    public OnSwipeListener swipeListener;

    public GestureLinearLayout(Context context, @Nullable AttributeSet attrs){
        this(context, attrs, 0);
    }

    public GestureLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        // 设置可点击
        this.setClickable(true);
        // Being clickable lets super.onTouchEvent claim the down event when no child does, so
        // later moves keep arriving; gestureListener is usable here because field initializers run
        // before this constructor body.
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event already reached the detector through onInterceptTouchEvent.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (swipeListener != null) {
                // distanceY is the previous Y minus the current Y, so a step of -25 reports
                // DIRECTION_UP and 25 reports DIRECTION_DOWN, while -20 through 20 report nothing;
                // one long drag can report many times.
                if (distanceY < NEGATIVE_SCROLL_THRESHOLD) {
                    swipeListener.onSwipe(DIRECTION_UP);
                } else if (distanceY > SCROLL_THRESHOLD) {
                    swipeListener.onSwipe(DIRECTION_DOWN);
                }
            }
            return true;
        }
    };

    public void setOnSwipeDownListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public interface OnSwipeListener {
        void onSwipe(int direction);
    }
}
