package com.belrebex.app.info

/**
 * The signed-in user as SP.mUserInfo stores it, and the user-info reply of the account server,
 * whose data carries the user's id and membership ("1" for a member).
 */
data class UserInfo(
    var nickname: String? = null,
    var portrait: String? = null,
    var userId: String? = null,
    val data: Data = Data(),
) {
    /**
     * isVip is text, so compare it with "1" rather than testing a boolean.
     */
    data class Data(
        var userId: String? = null,
        var nickname: String? = null,
        var portrait: String? = null,
        var isVip: String? = null,
    )
}
