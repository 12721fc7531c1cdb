/*
 * Stand-in for com.xgr.wechatpay.wxpay.WXPayInfoImpli (EasyPay's WeChat Pay module, not served):
 * the signed prepay order handed to WeChat Pay.
 */
package com.xgr.wechatpay.wxpay;

public class WXPayInfoImpli {
    public String timestamp;
    public String sign;
    public String prepayId;
    public String partnerid;
    public String appid;
    public String nonceStr;
    public String packageValue;
}
