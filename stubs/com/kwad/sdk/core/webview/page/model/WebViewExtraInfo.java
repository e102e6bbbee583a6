// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.webview.page.model;

public class WebViewExtraInfo extends com.kwad.sdk.core.response.a.a {
}
