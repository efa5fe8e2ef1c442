package com.torvinia.fensheng.data

import app.core.SlotEntity

import kotlinx.coroutines.flow.Flow

/** The slots table. */
interface SlotDao {
    /** Newest first. */
    fun allSync(): List<SlotEntity>

    fun getSync(slotId: String): SlotEntity?

    fun upsertSync(slot: SlotEntity)

    fun upsertAllSync(list: List<SlotEntity>)

    fun deleteSync(slotId: String)

    /** Marks the slot running or stopped; a null extData keeps the last account. */
    fun updateRuntimeStateSync(id: String, running: Boolean, extData: String?, lastRunningAt: Long)

    /** All slots, newest first, again after every change. */
    fun observeAll(): Flow<*>
}
