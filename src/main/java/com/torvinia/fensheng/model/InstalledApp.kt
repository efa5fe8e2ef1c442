package com.torvinia.fensheng.model

/**
 * 宿主设备上一个已安装应用的信息：包名 + 显示名 + 版本 + 兼容性标签。
 */
data class InstalledApp(
    val packageName: String,
    val label: String,
    val versionName: String,
    val versionCode: Long,
    /** 用作简易图标占位的首字 */
    val iconLetter: String,
    /** 支持状态标签 */
    val compatibility: AppCompatibility,
    /**
     * 应用图标位图（字节）。
     * null 表示没有图标数据。
     */
    val iconBytes: ByteArray? = null,
    /**
     * 本地容器内是否已存在该 app 的分身。
     */
    val inContainer: Boolean = false,
    /** 加固类型标签；非加固为 null。 */
    val packer: String? = null,
    /** 兼容性说明；没有说明时为 null。 */
    val compatNote: String? = null,
)
