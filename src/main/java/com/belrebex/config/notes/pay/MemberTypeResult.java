/*
 * Describes one membership option: id, name, price, duration, download count and a status string.
 * Both String getters return "" for a null or empty value. The fields are public, though, so
 * reading them directly can still give null.
 */
package com.belrebex.config.notes.pay;

import android.text.TextUtils;

public class MemberTypeResult {

    public int memberId;
    public String memberName;
    /**
     * Price, time and download count are plain ints with no unit fixed in this class, and an unset
     * one reads as 0.
     */
    public int memberPrice;
    public int memberTime;
    public int downloadNumber;
    public String dataStatus;


    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return TextUtils.isEmpty(memberName) ? "" : memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getMemberTime() {
        return memberTime;
    }

    public void setMemberTime(int memberTime) {
        this.memberTime = memberTime;
    }

    public int getDownloadNumber() {
        return downloadNumber;
    }

    public void setDownloadNumber(int downloadNumber) {
        this.downloadNumber = downloadNumber;
    }

    public String getDataStatus() {
        return TextUtils.isEmpty(dataStatus) ? "" : dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }
}
