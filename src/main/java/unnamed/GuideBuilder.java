/*
 * Fluent builder that collects a guide's configuration and hands itself to the
 * com.app.hubert.guide.core.ZZV constructor. Each setter stores one field and returns this for
 * chaining. build and show both run validate first; show also calls xDR on the new object before
 * returning it.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    /**
     * Defaults to 1 when setType is never called.
     */
    public int type = 1;
    /**
     * Pages keep the order in which addPage was called.
     */
    public List<com.app.hubert.guide.model.ZZV> pages = new ArrayList<>();
    public View targetView;
    public boolean alwaysShow;
    public String label;
    public GuideListener onGuideListener;
    public GuideStyle style;
    public Activity activity;
    public Fragment fragment;
    //support fragment
    public androidx.fragment.app.Fragment supportFragment;

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }


    /**
     * The activity comes from the fragment, so it is null when the fragment is not attached, and
     * validate then rejects the builder.
     */
    public GuideBuilder(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }
    public GuideBuilder(androidx.fragment.app.Fragment fragment) {
        this.supportFragment = fragment;
        this.activity = fragment.KUV();
    }


    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * 设置新手引导的监听器
     */
    public GuideBuilder setOnGuideListener(GuideListener onGuideListener) {
        this.onGuideListener = onGuideListener;
        return this;
    }

    /**
     * 设置引导页的样式
     */
    public GuideBuilder setStyle(GuideStyle style) {
        this.style = style;
        return this;
    }

    /**
     * 设置模式
     */
    public GuideBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * 添加引导
     */
    public GuideBuilder addPage(com.app.hubert.guide.model.ZZV page) {
        this.pages.add(page);
        return this;
    }

    /**
     * 设置目标View
     */
    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /**
     * 是否总是显示引导
     */
    public GuideBuilder setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /**
     * Validation runs first, so a missing label throws before any guide object is created.
     */
    public com.app.hubert.guide.core.ZZV show() {
        validate();
        com.app.hubert.guide.core.ZZV guide = new com.app.hubert.guide.core.ZZV(this);
        guide.xDR();
        return guide;
    }

    public com.app.hubert.guide.core.ZZV build() {
        validate();
        return new com.app.hubert.guide.core.ZZV(this);
    }

    /**
     * The label must be neither null nor empty. The activity check only fires when a fragment was
     * supplied; the Activity constructor given null passes it.
     */
    public final void validate() {
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        if (activity == null && (fragment != null ||supportFragment != null)) {
            throw new IllegalStateException("activity is null, please make sure that fragment is showing when call NewbieGuide");
        }
    }


}
