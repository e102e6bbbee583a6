/*
 * Serializable holder for one subscription plan, the element type that VIPSubscribePlanResponse
 * lists. The amounts and the count down are kept as Strings, so nothing here calculates with them.
 * configJson holds JSON as raw text and is not parsed here.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;

/**
 * VIP 订阅方案
 */
public class VIPSubscribePlanItem implements Serializable {
    /**
     * This and the other String fields are null until a setter or a deserializer fills them.
     */
    private String commodityId;
    private String commodityName;
    private String commodityProperty;
    private String configJson;
    /**
     * The day amount and the total amount are both Strings; no number is derived from them here.
     */
    private String showDayAmountStr;
    private String showTotalAmountStr;
    private String showDoc;
    /**
     * An int that is 0 when unset; its values are not interpreted in this class.
     */
    private int specialTag;
    /**
     * Kept as a String, so any count down value must be parsed by the reader.
     */
    private String countDown;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityProperty() {
        return commodityProperty;
    }

    public void setCommodityProperty(String commodityProperty) {
        this.commodityProperty = commodityProperty;
    }

    public String getConfigJson() {
        return configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public String getShowDayAmountStr() {
        return showDayAmountStr;
    }

    public void setShowDayAmountStr(String showDayAmountStr) {
        this.showDayAmountStr = showDayAmountStr;
    }

    public String getShowTotalAmountStr() {
        return showTotalAmountStr;
    }

    public void setShowTotalAmountStr(String showTotalAmountStr) {
        this.showTotalAmountStr = showTotalAmountStr;
    }

    public String getShowDoc() {
        return showDoc;
    }

    public void setShowDoc(String showDoc) {
        this.showDoc = showDoc;
    }

    public int getSpecialTag() {
        return specialTag;
    }

    public void setSpecialTag(int specialTag) {
        this.specialTag = specialTag;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }
}
