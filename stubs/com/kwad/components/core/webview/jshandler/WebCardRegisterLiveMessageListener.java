// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler;

import java.util.List;

public class WebCardRegisterLiveMessageListener {
    public static class AdLiveMessageInfoList extends com.kwad.sdk.core.response.a.a {
        public List<WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo> adLiveMessageInfos;
        public static class AdLiveMessageItemInfo extends com.kwad.sdk.core.response.a.a {
            public String userName;
            public String content;
        }
    }
}
