package com.belrebex.app.wxpay

/**
 * The reply of APi.payWx: the signed prepay order to hand to WeChat Pay.
 */
data class WxPayInfo(
    var code: Int = 0,
    var msg: String? = null,
    var data: Data = Data(),
) {
    /**
     * Every field, timestamp included, is nullable text until the reply fills it.
     */
    data class Data(
        var timestamp: String? = null,
        var sign: String? = null,
        var prepayid: String? = null,
        var partnerid: String? = null,
        var appId: String? = null,
        var noncestr: String? = null,
    )
}
