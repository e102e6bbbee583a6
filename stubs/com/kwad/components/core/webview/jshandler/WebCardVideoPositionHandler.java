// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler;

public class WebCardVideoPositionHandler {
    public static class VideoPosition extends com.kwad.sdk.core.response.a.a {
        public double leftMarginRation;
        public double topMarginRation;
        public double widthRation;
        public double heightWidthRation;
        public int leftMargin;
        public int topMargin;
        public int width;
        public int height;
        public int borderRadius;
        public static class KSAdJSCornerModel extends com.kwad.sdk.core.response.a.a {
            public double topLeft;
            public double topRight;
            public double bottomRight;
            public double bottomLeft;
        }
    }
}
