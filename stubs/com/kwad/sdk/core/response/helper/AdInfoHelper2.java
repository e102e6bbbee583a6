// Stand-in for the ad SDK's second ad-info helper: the template's first ad and its style and task type.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdInfoHelper2 {
    public static AdInfo getAdInfo(AdTemplate template) {
        if (template != null && template.adInfoList != null && !template.adInfoList.isEmpty()) {
            return template.adInfoList.get(0);
        }
        return new AdInfo();
    }

    public static int getAdStyle(AdTemplate template) {
        return template.adStyle;
    }

    public static int getTaskType(AdTemplate template) {
        AdInfo info = getAdInfo(template);
        return info.adBaseInfo == null ? 0 : info.adBaseInfo.taskType;
    }
}
