package com.belrebex.common.data

import java.io.Serializable

/**
 * Same fields as InvestorData, but a separate type, so instances of the two never compare equal.
 */
data class ProjectInvestorData(
    var id: Int,
    var name: String,//投资机构名称
    var avatar: String,//投资机构logo
    var company: String,//公司名
    var type: String,//投资领域
    var direction: String,//投资方向
    var desc: String,//投资人描述
    var address: String,//暂无字段
    var companyDesc: String,//机构介绍
) : Serializable
