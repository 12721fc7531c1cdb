package com.belrebex.common.data

import java.io.Serializable

/**
 * @description 项目学院
 */
data class ProjectSchoolData(var title: String, var time: String, var cover: String, var content: String): Serializable
