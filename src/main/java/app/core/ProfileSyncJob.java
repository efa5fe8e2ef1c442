package app.core;

/**
 * Keeps the clone selection in step with the shown tab: leaving the clones tab drops the
 * selection, so the selection bar does not come back with a stale one.
 */
public final class ProfileSyncJob implements CoroutineFunction {
    public final String key;
    public final ValueStateHolder selectionState;

    public ProfileSyncJob(String key, ValueStateHolder selectionState, Object completion) {
        this.key = key;
        this.selectionState = selectionState;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        if (!"clones".equals(key)) {
            selectionState.setValue(null);
        }
        return UnitValue.unit;
    }
}
