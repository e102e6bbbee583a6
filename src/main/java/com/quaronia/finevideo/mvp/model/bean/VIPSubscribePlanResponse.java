package com.quaronia.finevideo.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP 订阅方案列表
 */
public class VIPSubscribePlanResponse extends ArrayList<VIPSubscribePlanItem> {
}
