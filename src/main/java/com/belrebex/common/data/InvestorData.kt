package com.belrebex.common.data

import java.io.Serializable

/**
 * All fields are var, and equals and hashCode use every one, so changing a field after hashing
 * breaks set lookups.
 */
data class InvestorData(
    var id: Int,
    var name: String,//人名
    var avatar: String,//头像
    var company: String,//公司名
    var type: String,//投资领域
    var direction: String,//投资轮次
    var desc: String,//投资人描述
    var address: String,//公司地址
    var companyDesc: String//公司描述
) : Serializable
