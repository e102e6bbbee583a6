// Stand-in for XPopup 2.x (not served by the registry): a popup view that, when it is first attached
// to a window, inflates its implementation layout into popupImplView and calls onCreate; dismiss
// removes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class PartShadowPopupView extends FrameLayout {
    protected View popupImplView;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Called once, after popupImplView is made. */
    protected void onCreate() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(popupImplView);
            onCreate();
        }
    }

    /** Dismisses the popup. */
    public void dismiss() {
        // Removes the view at once, whereas XPopup's dismiss animates first.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
