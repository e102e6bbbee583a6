package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * VIP 订阅方案列表；alipayInstalled 为 1 时可用支付宝
 */
class PayListRequest(val alipayInstalled: Int, val planScene: Int) : BaseRequestData()
