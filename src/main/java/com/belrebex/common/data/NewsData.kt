/*
 * Serializable mutable news item; its time stays plain text, never parsed.
 */
package com.belrebex.common.data

import java.io.Serializable

data class NewsData(
    var id: Int,
    var title: String,//新闻标题
    var content: String,//新闻内容
    var time: String//新闻时间
) : Serializable
