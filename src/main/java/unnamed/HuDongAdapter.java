package unnamed;

import android.content.Context;

public class HuDongAdapter extends ActivityLifecycleHook {
    public HuDongAdapter() {
        init();
    }

    @Override
    public void onInit(Context context, YGSdkParams sdkParams) {

    }

    @Override
    public String getName() {
        return "HuDong";
    }

    @Override
    public boolean isSupported(int exceptionCode) {
        return false;
    }

    @Override
    public boolean isEnabled(int exceptionCode) {
        return true;
    }
}
