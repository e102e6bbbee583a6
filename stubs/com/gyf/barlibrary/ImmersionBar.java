// Stand-in for ImmersionBar 2.x (not served by the registry): collects the status-bar settings the
// app asks for and applies them to the activity window on init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class ImmersionBar {
    private final Activity activity;
    private Integer statusBarColor;
    private boolean darkFont;
    private boolean transparentStatusBar;
    private boolean transparentNavigationBar;
    private boolean keyboardEnable;
    private Boolean fitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    /** The alpha is used by the library only where dark icons are unsupported; API 23+ has them. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        return statusBarDarkFont(isDarkFont);
    }

    /** Only Flyme reads this colour; other systems use the dark-font flag. */
    public ImmersionBar flymeOSStatusBarFontColor(int statusBarFontColorRes) {
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        return this;
    }

    public ImmersionBar statusBarColor(String statusBarColor) {
        this.statusBarColor = Color.parseColor(statusBarColor);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        transparentStatusBar = true;
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentBar() {
        transparentNavigationBar = true;
        return transparentStatusBar();
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar reset() {
        statusBarColor = null;
        darkFont = false;
        transparentStatusBar = false;
        transparentNavigationBar = false;
        keyboardEnable = false;
        fitsSystemWindows = null;
        return this;
    }

    public void init() {
        // with(Fragment) passes a null activity when the fragment is detached, and init then does
        // nothing. The library's with(Fragment) throws at once in that case.
        if (activity == null) return;
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (statusBarColor != null) window.setStatusBarColor(statusBarColor);
        if (transparentNavigationBar) window.setNavigationBarColor(Color.TRANSPARENT);
        int flags = decor.getSystemUiVisibility();
        if (transparentStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (keyboardEnable) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (fitsSystemWindows != null) {
            View content = activity.findViewById(android.R.id.content);
            View root = content instanceof android.view.ViewGroup
                    && ((android.view.ViewGroup) content).getChildCount() > 0
                    ? ((android.view.ViewGroup) content).getChildAt(0) : null;
            if (root != null) root.setFitsSystemWindows(fitsSystemWindows);
        }
    }

    /** The settings live on the window; nothing is kept past the page. */
    public void destroy() {
    }
}
