package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quaronia.finevideo.AppContext;

import io.reactivex.functions.Consumer;

public final class ScreenUtils {

    public ScreenUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    public static Bitmap captureScreen(@NonNull Activity activity) {
        return captureActivity(activity, false);
    }


    /**
     * 将Activity截图
     *
     * @param activity          截图Activity
     * @param isDeleteStatusBar 是否去掉状态栏
     */
    public static Bitmap captureActivity(@NonNull final Activity activity,
                                         boolean isDeleteStatusBar) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.setWillNotCacheDrawing(false);
        Bitmap bmp = decorView.getDrawingCache();
        if (bmp == null) return null;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Bitmap ret;
        if (isDeleteStatusBar) {
            Resources resources = activity.getResources();
            int resourceId = resources.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            int statusBarHeight = resources.getDimensionPixelSize(resourceId);
            ret = Bitmap.createBitmap(bmp, 0, statusBarHeight,
                    displayMetrics.widthPixels, displayMetrics.heightPixels - statusBarHeight);
        } else {
            ret = Bitmap.createBitmap(bmp, 0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        decorView.destroyDrawingCache();
        return ret;
    }

    /**
     * 处理屏幕适配
     *
     * @param height   设备高度的px像素
     */
    public static void adaptHeight(final Activity activity, final int height) {
        applyDensity(activity, height, false);
    }

    /**
     * 处理屏幕适配
     *
     * @param width    设备宽度的px像素
     */
    public static void adaptWidth(final Activity activity, final int width) {
        applyDensity(activity, width, true);
    }

    /**
     * 按设计尺寸修改Activity和应用的屏幕密度
     */
    public static void applyDensity(final Activity activity, final int value, boolean isVerticalSlide) {
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appDisplayMetrics = AppContext.instance.getResources().getDisplayMetrics();
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        float targetDensity;
        if (isVerticalSlide) {
            targetDensity = activityDisplayMetrics.widthPixels * 1F / value;
        } else {
            targetDensity = activityDisplayMetrics.heightPixels * 1F / value;
        }
        float targetScaledDensity = targetDensity * (systemDisplayMetrics.scaledDensity / systemDisplayMetrics.density);
        int targetDensityDpi = (int) (160 * targetDensity);

        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * 恢复系统默认屏幕密度
     */
    public static void restoreDensity(final Activity activity) {
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appDisplayMetrics = AppContext.instance.getResources().getDisplayMetrics();
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();

        activityDisplayMetrics.density = systemDisplayMetrics.density;
        activityDisplayMetrics.scaledDensity = systemDisplayMetrics.scaledDensity;
        activityDisplayMetrics.densityDpi = systemDisplayMetrics.densityDpi;

        appDisplayMetrics.density = systemDisplayMetrics.density;
        appDisplayMetrics.scaledDensity = systemDisplayMetrics.scaledDensity;
        appDisplayMetrics.densityDpi = systemDisplayMetrics.densityDpi;
    }

    /**
     * 切换全屏模式
     */
    public static void toggleFullScreen(@NonNull Activity activity) {
        Window window = activity.getWindow();
        int flags = window.getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 是否处于全屏模式
     */
    public static boolean isFullScreen(@NonNull Activity activity) {
        return (activity.getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 退出全屏模式
     */
    public static void exitFullScreen(@NonNull Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 进入全屏模式
     */
    public static void setFullScreen(@NonNull Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 设置横屏显示
     */
    public static void setLandscape(@NonNull Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 设置竖屏显示
     */
    public static void setPortrait(@NonNull Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 是否横屏
     */
    public static boolean isLandscape() {
        return AppContext.instance.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 是否竖屏
     */
    public static boolean isPortrait() {
        return AppContext.instance.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 获取旋转角度
     */
    public static int getRotationDegrees(@NonNull Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    /**
     * 是否大屏幕手机
     */
    public static boolean isLargeScreen() {
        return (AppContext.instance.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 系统设置像素密度
     */
    public static float getSystemDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 系统屏幕密度DPI
     */
    public static int getSystemDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * 密度是否发送变更
     */
    public static boolean hasDensityChanged() {
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appDisplayMetrics = AppContext.instance.getResources().getDisplayMetrics();
        return systemDisplayMetrics.density != appDisplayMetrics.density;
    }


    /**
     * 检测是否处于锁屏或黑屏中
     */
    public static boolean isKeyguardLocked() {
        return ((KeyguardManager) AppContext.instance.getSystemService(StringDecoder.decode("", "")))
                .inKeyguardRestrictedInputMode();
    }

    public static int getSystemSettingInt() {
        try {
            return Settings.System.getInt(AppContext.instance.getContentResolver(), StringDecoder.decode("", ""));
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return -123;
    }

    /**
     * 获取真实屏幕宽度,用于全面屏计算宽度
     */
    public static int getRealScreenWidth() {
        WindowManager windowManager = (WindowManager) AppContext.instance
                .getSystemService(StringDecoder.decode("", ""));
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * 获取真实屏幕高度,用于全面屏计算高度
     */
    public static int getRealScreenHeight() {
        WindowManager windowManager = (WindowManager) AppContext.instance
                .getSystemService(StringDecoder.decode("", ""));
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int[] getLocationOnScreen(final View view) {
        int[] locationOnScreen = new int[2];
        view.getLocationOnScreen(locationOnScreen);
        return locationOnScreen;
    }

    public static void waitForLayoutTop(View view, Consumer<Integer> callback) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getTop() == 0) {
                    return;
                }
                try {
                    callback.accept(view.getTop());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
