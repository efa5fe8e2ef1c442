/*
 * One click handler class serves four different actions, chosen by the kind field that each
 * constructor sets. The constructors store their arguments into the same generic fields in
 * different orders, so the meaning of extra, callback, action and the four state holders depends
 * on kind. invokeSuspend casts these fields back according to kind. Kinds 0, 2 and 3 check state
 * before launching a task in the stored scope, while kind 1 delegates straight to searchLocation;
 * every branch returns the unit value.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torvinia.fensheng.data.IndependentSlotRecord;
import com.torvinia.fensheng.model.DeviceProfile;
import com.torvinia.fensheng.model.InstalledApp;

public final class SlotActionCoroutine implements ClickAction {
    /**
     * Selects the branch: 0 launches PrepareInstallTask, 1 calls searchLocation, 2 launches
     * SlotRemoveTask, and 3 (the default case) launches ProxySaveToastJob.
     */
    public final int kind;
    /**
     * Holds a different type for each kind: a View for 0, a LocationStore for 1, a StateHolder for
     * 2 and an IndependentSlotRecord for 3.
     */
    public final Object extra;
    public final StateHolder stateA;
    public final StateHolder stateC;
    public final StateHolder stateD;
    public final StateHolder stateB;
    public final CoroutineScope2 scope;
    public final Context context;
    public final Object callback;
    public final Object action;

    /**
     * Kind 1: the fifth state holder is kept in action, not in one of the state fields.
     */
    public SlotActionCoroutine(LocationStore searchInput, PrefsRepository searchSession, CoroutineScope2 launchScope, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, StateHolder mutableState5, Context context) {
        this.kind = 1;
        this.extra = searchInput;
        this.callback = searchSession;
        this.scope = launchScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.action = mutableState5;
        this.context = context;
    }

    /**
     * Kind 3: stateA holds the text that may be blank and stateB the port text; the slot record
     * goes in extra.
     */
    public SlotActionCoroutine(Context context, CoroutineScope2 launchScope, StateHolder mutableState, StateHolder mutableState2, ClickAction clickAction, IndependentSlotRecord independentSlotRecord, StateHolder mutableState3, StateHolder mutableState4, StateHolder mutableState5) {
        this.kind = 3;
        this.context = context;
        this.scope = launchScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.callback = clickAction;
        this.extra = independentSlotRecord;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.action = mutableState5;
    }

    /**
     * Kind 2: action holds the repository and extra holds the fifth state holder.
     */
    public SlotActionCoroutine(Context context, CoroutineScope2 launchScope, ClickAction clickAction, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, StateHolder mutableState5, ProfileRepository profileRepository) {
        this.kind = 2;
        this.scope = launchScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.context = context;
        this.callback = clickAction;
        this.action = profileRepository;
        this.extra = mutableState5;
    }

    /**
     * Kind 0: stateA is a boolean flag that is set before launching, and extra is the view used
     * for haptic feedback.
     */
    public SlotActionCoroutine(StateHolder mutableState, View view, CoroutineScope2 launchScope, StateHolder mutableState2, StateHolder mutableState3, Context context, ClickAction clickAction, StateHolder mutableState4, ProfileRepository profileRepository) {
        this.kind = 0;
        this.stateA = mutableState;
        this.extra = view;
        this.scope = launchScope;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.context = context;
        this.callback = clickAction;
        this.stateD = mutableState4;
        this.action = profileRepository;
    }

    @Override // app.core.ClickAction
    public final Object invokeSuspend() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.unit;
        switch (i) {
            case 0:
                StateHolder mutableState = this.stateA;
                // Proceeds only when both the DeviceComposables check and the flag's own value are
                // false, and both an installed app and a device profile are present. Setting the
                // flag to true before the launch stops a second tap from starting another task
                // until the flag is cleared.
                if (!DeviceComposables.getBooleanState(mutableState) && !((Boolean) mutableState.getValue()).booleanValue()) {
                    InstalledApp installedApp = (InstalledApp) this.stateB.getValue();
                    if (installedApp != null) {
                        DeviceProfile deviceProfile = (DeviceProfile) this.stateC.getValue();
                        if (deviceProfile != null) {
                            mutableState.setValue(Boolean.TRUE);
                            ((View) this.extra).performHapticFeedback(16);
                            CoroutineBuilders.launch(this.scope, null, 0, new PrepareInstallTask(this.context, (ClickAction) this.callback, this.stateD, installedApp, (ProfileRepository) this.action, deviceProfile, mutableState, null), 3);
                        }
                    }
                }
                break;
            case 1:
                CoroutineScope2 launchScope = this.scope;
                StateHolder mutableState2 = this.stateA;
                // Kind 1 does no checks here; searchLocation receives all the stored values.
                CloneScreenKt.searchLocation((LocationStore) this.extra, (PrefsRepository) this.callback, launchScope, mutableState2, this.stateB, this.stateC, this.stateD, (StateHolder) this.action, this.context);
                break;
            case 2:
                DeviceProfile deviceProfile2 = (DeviceProfile) this.stateA.getValue();
                if (deviceProfile2 != null) {
                    StateHolder mutableState3 = this.stateB;
                    // Removal starts only when a profile exists, stateB is false, stateC is true
                    // and the count in stateD is zero or less; otherwise the click does nothing.
                    if (!((Boolean) mutableState3.getValue()).booleanValue() && ((Boolean) this.stateC.getValue()).booleanValue() && ((Number) this.stateD.getValue()).intValue() <= 0) {
                        CoroutineBuilders.launch(this.scope, null, 0, new SlotRemoveTask(this.context, (ClickAction) this.callback, mutableState3, (ProfileRepository) this.action, deviceProfile2, (StateHolder) this.extra, null), 3);
                    }
                }
                break;
            default:
                // Both texts are trimmed, and the trimmed values are what the save task receives.
                String string = StringUtils.trim((String) this.stateA.getValue()).toString();
                String string2 = StringUtils.trim((String) this.stateB.getValue()).toString();
                boolean zIsBlank = StringUtils.isBlank(string);
                Context context = this.context;
                // The port is checked only when the first text is non-blank; a blank first text
                // skips the check and saves whatever the port text is.
                if (!zIsBlank) {
                    Integer portInListReason = StringMatchUtils.parsePort(string2);
                    if (portInListReason == null) {
                        Toast.makeText(context, "请输入有效端口号（1-65535）", 0).show();
                        break;
                    }
                    NumberProgression portRange = new NumberRange(1, 65535, 1);
                    // The range rejects 0 and anything above 65535, so 70000 shows the toast and
                    // saves nothing; a port that fails to parse shows the same toast.
                    if (1 > portInListReason.intValue() || portInListReason.intValue() > portRange.last) {
                        Toast.makeText(context, "请输入有效端口号（1-65535）", 0).show();
                        break;
                    }
                }
                // Reached either with a blank first text or with a port in 1..65535.
                CoroutineBuilders.launch(this.scope, null, 0, new ProxySaveToastJob(context, string, (ClickAction) this.callback, (IndependentSlotRecord) this.extra, this.stateC, string2, this.stateD, (StateHolder) this.action, null), 3);
                break;
        }
        return unitValue;
    }
}
