package com.torvinia.fensheng.model

/** 已安装应用在分身中的支持状态。 */
enum class AppCompatibility {
    COMPATIBLE,
    NEEDS_CONFIG,
    UNVERIFIED,
    UNSUPPORTED,
}
