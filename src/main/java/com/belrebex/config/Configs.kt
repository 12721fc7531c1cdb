package com.belrebex.config

/**
 * The app's distribution channel and the contacts of its customer service.
 */
object Configs {
    /**
     * Plain vals, read at run time rather than inlined as constants.
     */
    val channel = "official"
    val customerService = "belrebex_kf"
    val customerServiceXhs = "belrebex"
}
