package com.belrebex.config.notes

/**
 * Where the account and payment server is: this machine unless a run points it elsewhere.
 */
object NConstant {
    /** Base URL of NAPi (sign-in, user, membership, orders). */
    @JvmField
    var XyUrl = "http://127.0.0.1:8086/"

    /** Base URL of the WeChat Pay order call, APi.payWx. */
    @JvmField
    var PayUrl = "http://127.0.0.1:8086/"
}
