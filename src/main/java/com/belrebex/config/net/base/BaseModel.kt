package com.belrebex.config.net.base

/**
 * The envelope of the server's replies: a status code, a message and the encrypted data.
 */
data class BaseModel(val code: Int = 0, val msg: String? = null, val data: String? = null)
