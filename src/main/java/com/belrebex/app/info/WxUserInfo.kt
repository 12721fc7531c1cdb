package com.belrebex.app.info

/**
 * The sign-in reply of the account server: the token that the user's other calls send.
 */
data class WxUserInfo(
    var code: Int = 0,
    var msg: String? = null,
    val data: Data = Data(),
) {
    /**
     * data itself is never null in Kotlin, but token and userId can be.
     */
    data class Data(
        var token: String? = null,
        var userId: String? = null,
    )
}
