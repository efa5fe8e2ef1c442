/*
 * Serializable license policy settings; with kotlinx.serialization, any field absent from the
 * decoded input takes the default shown here.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

@Serializable
data class CloudLicensePolicy(
    /** 许可证模式 */
    val mode: String = "OPEN",
    /** 免许可证可创建的克隆副本数 */
    val freeCloneLimit: Int = 3,
    /** 模板执行是否必须激活许可证 */
    val requireLicenseForTemplates: Boolean = false,
    /** 离线宽限天数 */
    val offlineGraceDays: Int = 2,
)
