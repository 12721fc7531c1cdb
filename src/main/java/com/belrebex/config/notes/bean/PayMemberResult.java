/*
 * Holds a payment response's fields as public strings, with no accessors or logic.
 */
package com.belrebex.config.notes.bean;

public class PayMemberResult {

    public String desc;
    public String transId;
    public String prepayid;
    public String partnerid;
    public String appId;
    public String timestamp;
    public String noncestr;
    public String sign;
}
