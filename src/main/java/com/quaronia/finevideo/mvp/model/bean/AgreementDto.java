/*
 * Holds two display strings for subscription rules, one for the first purchase and one for signed
 * renewal. Both stay null until set, and nothing here formats them.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;

/**
 * 订阅规则文案
 */
public class AgreementDto implements Serializable {
    private String firstPurchaseStr;
    private String signRenewStr;

    public String getFirstPurchaseStr() {
        return firstPurchaseStr;
    }

    public void setFirstPurchaseStr(String firstPurchaseStr) {
        this.firstPurchaseStr = firstPurchaseStr;
    }

    public String getSignRenewStr() {
        return signRenewStr;
    }

    public void setSignRenewStr(String signRenewStr) {
        this.signRenewStr = signRenewStr;
    }
}
