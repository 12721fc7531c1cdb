/*
 * Carries the fields of a single payment order, kept private and reached only through accessors.
 * Every getter returns "" when its field is null or empty, so a caller building a payment request
 * from these values never receives null. Setters store what they are given unchanged, including
 * null or empty.
 */
package com.belrebex.config.notes.pay;

import android.text.TextUtils;

public class PaySingleResult {

    /**
     * The field names match PayMemberResult, which exposes the same values as public fields
     * without this null-to-empty handling.
     */
    private String appId;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String desc;
    private String transId;

    public String getAppId() {
        return TextUtils.isEmpty(appId) ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerid() {
        return TextUtils.isEmpty(partnerid) ? "" : partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return TextUtils.isEmpty(prepayid) ? "" : prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return TextUtils.isEmpty(noncestr) ? "" : noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return TextUtils.isEmpty(timestamp) ? "" : timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return TextUtils.isEmpty(sign) ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getDesc() {
        return TextUtils.isEmpty(desc) ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTransId() {
        return TextUtils.isEmpty(transId) ? "" : transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
