package com.belrebex.common.data

import java.io.Serializable

/**
 * @description 成功项目
 */
data class SuccessProjectData(var id: Int, var cover: String, var title: String, var need: String, var success: String, var industry: String, var area: String, var tag: String): Serializable
