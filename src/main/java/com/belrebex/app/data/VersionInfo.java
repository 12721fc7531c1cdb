package com.belrebex.app.data;

/**
 * Holder for version details; isUpdate is the only numeric field.
 */
public class VersionInfo {

    public String updateNumber;//更新日志序号
    public String versionId;//版本号
    /**
     * An int, unlike the string fields, so callers compare it against numeric values.
     */
    public int isUpdate;//是否提示更新
    public String versionDesc;//版本描述
    public String versionUrl;//更新路径
}
