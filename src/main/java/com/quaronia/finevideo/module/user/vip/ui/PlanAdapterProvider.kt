package com.quaronia.finevideo.module.user.vip.ui

/** 套餐列表适配器 */
internal val planAdapterProvider: () -> DialogVipSubscribePlanListAdapter = {
    DialogVipSubscribePlanListAdapter()
}
