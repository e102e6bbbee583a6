package com.quaronia.finevideo.module.newuser.bean

/** Which new-user cash reward a request claims: the first-open cash, or the cash for a made template. */
enum class NewUserCashRewardType(private val type: Int) {
    /**
     * getType gives 1 and 2; these codes, not the ordinals 0 and 1, are what a claim carries.
     */
    NEW_USER(1),
    TEMPLATE_MAKE(2);

    fun getType(): Int = type
}
