package com.quaronia.finevideo.module.adfocuseduser.wheel.type

/** The prizes on the wheel, by the type code the server gives each slot and each reward. */
enum class AdFocusedUserWheelRewardType(val type: Int) {
    /**
     * Each type matches a server code from 1 to 6, so keep these numbers when reordering.
     */
    FULL_LIFE_VIP(1),
    WEEK_VIP(2),
    SINGLE_TIME_CARD(3),
    TWICE_TIMES_CARD(4),
    THREE_TIMES_CARD(5),
    GIFT_BOX(6)
}
