/*
 * Looks up slot state by id in a process-wide concurrent map, and passes slot stopping to
 * SlotManager.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/** 运行状态内存源（Slot 激活判断）。 */
public abstract class SlotRegistry {

    public static final ConcurrentHashMap<String, SlotState> slotStates = new ConcurrentHashMap();

    public static boolean isActive(String slotId) {
        CloneScreenKt.checkParameterNotNull(slotId, "slotId");
        SlotState slotState = (SlotState) slotStates.get(slotId);
        // An id with no entry counts as inactive, just like an entry whose active flag is false.
        return slotState != null && slotState.active;
    }

    public static void stopSlot(Context context, String slotId) {
        CloneScreenKt.checkParameterNotNull(context, "context");
        CloneScreenKt.checkParameterNotNull(slotId, "slotId");
        // Stopping does not touch slotStates directly; it calls SlotManager.updateRuntimeState
        // with false for this slot.
        SlotManager.INSTANCE.updateRuntimeState(context, slotId, false, null);
    }
}
