/*
 * Serializable mutable record pairing a title with finished-topic, total-topic and participant
 * counts.
 */
package com.belrebex.common.data

import java.io.Serializable

data class HistoryBean(
    var id: Int,
    var title: String,//标题
    var finishTopic: Int,//完成题目
    var allTopic: Int,//所有题目
    var people: Int//参加人数
) : Serializable
