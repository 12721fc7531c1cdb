package com.belrebex.common.data

import java.io.Serializable

/**
 * There is no id field, so two entries are equal only when all seven strings match.
 */
data class LiveDataInfo(
    var title: String, //直播标题
    var time: String, //直播时间
    var pople: String, //直播人数
    var ivAvatar1: String, //头像1
    var ivAvatar2: String, //头像2
    var teacher1: String, //老师1
    var teacher2: String, //老师2
) : Serializable
