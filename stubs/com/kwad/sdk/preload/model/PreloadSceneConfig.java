// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.preload.model;

import java.util.List;

public class PreloadSceneConfig extends com.kwad.sdk.core.response.a.a {
    public String sceneId;
    public List<AdDownloadInfo> adInfoList;
}
