// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler.jspayload;

public class JsDataPayload extends com.kwad.sdk.core.response.a.a {
    public String data;
}
