/*
 * Holds four string values behind plain getter and setter pairs, with no validation or conversion,
 * so each field stays null until its setter is called.
 */
package com.belrebex.app.data;

public class VipInfo {
    private String key;
    /**
     * Stored as text rather than a boolean, and never parsed or checked here.
     */
    private String isStartAD;
    private String isStartMB;
    private String isStartVIP;
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public String getIsStartAD() {
        return isStartAD;
    }

    public void setIsStartAD(String isStartAD) {
        this.isStartAD = isStartAD;
    }

    public String getIsStartMB() {
        return isStartMB;
    }

    public void setIsStartMB(String isStartMB) {
        this.isStartMB = isStartMB;
    }

    public String getIsStartVIP() {
        return isStartVIP;
    }

    public void setIsStartVIP(String isStartVIP) {
        this.isStartVIP = isStartVIP;
    }
}
