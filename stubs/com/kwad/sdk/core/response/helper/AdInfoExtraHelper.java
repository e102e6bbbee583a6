// Stand-in for the ad SDK's helper for an ad's live-stream extras.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Returns an ad's live-stream id or reservation info, giving null where parts are absent.
 */
public class AdInfoExtraHelper {
    public static String getLiveAdUrl(AdInfo ad) {
        return ad.adBaseInfo == null ? null : ad.adBaseInfo.liveStreamId;
    }

    public static AdMatrixInfo.MerchantLiveReservationInfo getMerchantLiveReservation(AdTemplate template) {
        AdInfo ad = AdInfoHelper2.getAdInfo(template);
        if (ad.adMatrixInfo == null || ad.adMatrixInfo.adDataV2 == null) {
            return null;
        }
        return ad.adMatrixInfo.adDataV2.merchantLiveReservationInfo;
    }
}
