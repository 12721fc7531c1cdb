package com.belrebex.common.data

import java.io.Serializable

/**
 * @description 视频
 */
data class VideoData(var title: String, var time: String, var cover: String, var url: String, var content: String): Serializable
