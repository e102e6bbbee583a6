package com.quaronia.finevideo.module.adfocuseduser.wheel.type

/** The wheel screen's ad that waits to be shown once it has loaded. */
enum class AdFocusedUserWheelPendingShowAd {
    /**
     * NONE means no ad waits to be shown. The other constants name the ad that does.
     */
    NONE,
    WHEEL,
    DOUBLE,
    GIFT
}
