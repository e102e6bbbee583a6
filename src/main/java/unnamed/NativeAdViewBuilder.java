package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function4;

/**
 * Where and how a placement draws its native ad: the container, a tag, and an optional factory
 * that builds the ad view for an ad style (the style, the context, the parent and the request).
 */
public class NativeAdViewBuilder {
    private ViewGroup container;
    private String adTag;
    /**
     * May be null; the placement then has no view factory of its own.
     */
    private Function4<Integer, Context, ViewGroup, AdRequest, AdViewCreator> viewCreator;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * Sets the same field as setContainer; both names reach it.
     */
    public void setAdContainer(ViewGroup container) {
        setContainer(container);
    }

    public String getAdTag() {
        return adTag;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public Function4<Integer, Context, ViewGroup, AdRequest, AdViewCreator> getViewCreator() {
        return viewCreator;
    }

    public void setViewCreator(Function4<Integer, Context, ViewGroup, AdRequest, AdViewCreator> viewCreator) {
        this.viewCreator = viewCreator;
    }
}
