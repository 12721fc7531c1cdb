package com.belrebex.common.data

import java.io.Serializable

/**
 * @description 项目
 */
data class ProjectData(var id: Int, var title: String,  var industry: String, var phase: String, var address: String, var finance: String, var find: String, var cover: String, var content: String): Serializable
