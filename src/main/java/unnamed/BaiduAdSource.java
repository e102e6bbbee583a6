package unnamed;

import android.content.Context;

/**
 * The Baidu network, as registered by BaiduSdkInitializer. Its app sid comes with each request.
 */
public class BaiduAdSource extends ActivityLifecycleHook {
    public static final String NAME = "baidu";

    @Override
    public void onInit(Context context, YGSdkParams sdkParams) {
        init();
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean isSupported(int exceptionCode) {
        // False for every exception code while isEnabled is true for every code, so the code
        // decides neither.
        return false;
    }

    @Override
    public boolean isEnabled(int exceptionCode) {
        return true;
    }
}
