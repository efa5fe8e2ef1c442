/*
 * Captures the arguments of one SettingsCard call so the composition can invoke it again; apply2
 * replays the call with the stored values and the given composer.
 */
package app.core;

public final class SettingsRowContent implements BinaryOperator {
    public final boolean $checked;
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;
    public final int $repeatFlags;
    public final int $safe$updateChangedFlags;
    public final String $subtitle;
    public final String $tag;

    public SettingsRowContent(String label, String subtitle, boolean enabled, boolean checked, String tag, Function0 onClick, int changedFlags, int repeatFlags) {
        this.$label = label;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$tag = tag;
        this.$onClick = onClick;
        this.$safe$updateChangedFlags = changedFlags;
        this.$repeatFlags = repeatFlags;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed argument is only null-checked; the stored flags go through
        // updateChangedFlags with bit 0 set, and repeatFlags pass unchanged.
        ComposeUiUtils.SettingsCard(this.$label, this.$subtitle, this.$enabled, this.$checked, this.$tag, this.$onClick, (Composer) composer, Bits.updateChangedFlags(this.$safe$updateChangedFlags | 1), this.$repeatFlags);
        return UnitValue.unit;
    }
}
