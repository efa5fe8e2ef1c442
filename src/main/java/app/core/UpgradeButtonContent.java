/*
 * TextButton content that shows one of two fixed labels, chosen by isUpgrade.
 */
package app.core;

public final class UpgradeButtonContent implements Function3 {
    public final boolean $isUpgrade;

    public UpgradeButtonContent(boolean isUpgrade) {
        this.$isUpgrade = isUpgrade;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ButtonScope buttonScope = (ButtonScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        CloneScreenKt.checkParameterNotNull(buttonScope, "$this$TextButton");
        // Draws the text unless the changed flags, masked by 17, equal 16 and the composer is
        // skipping; in that case the whole group is skipped.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            BasicText.text(this.$isUpgrade ? "立即升级" : "保存并更新", null, 0L, 0L, null, Shape.EMPTY_BOX, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.unit;
    }
}
