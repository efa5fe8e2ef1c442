package com.torvinia.fensheng.model

/** App Clone 的运行状态。 */
enum class CloneStatus {
    RUNNING,
    STOPPED,
    PENDING_INSTALL,
    NEEDS_KERNEL_UPDATE,
    FROZEN,
}
