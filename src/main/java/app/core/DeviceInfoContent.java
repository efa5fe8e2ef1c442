/*
 * Composable content for a device info card, with index choosing its role. Index 0 draws the card
 * body inside a column scope: a padded row with a score circle, a spacer, and a weighted column
 * holding a brand-and-model title and a release-and-SDK subtitle. Any other index is the lazy-list
 * item. It renders a Section whose content is a remembered index-0 instance of this class built
 * from the same state, profile and colors, so item and body always show the same data.
 */
package app.core;

import com.torvinia.fensheng.model.DeviceProfile;

public final class DeviceInfoContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the card body, anything else for the list item that
     * wraps it.
     */
    public final int index;
    public final ValidationResult2 contentState;
    public final DeviceProfile deviceProfile;
    public final ColorScheme metrics;

    public DeviceInfoContent(ValidationResult2 validationResult2, DeviceProfile deviceProfile2, ColorScheme colorScheme, int i) {
        this.index = i;
        this.contentState = validationResult2;
        this.deviceProfile = deviceProfile2;
        this.metrics = colorScheme;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CloneScreenKt.checkParameterNotNull(columnScope, "$this$FsCard");
                // When the masked changed flags equal 16 and the composer allows skipping, the
                // whole group is skipped and its earlier output is kept. Otherwise every node
                // below is emitted again.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.f(modifierCompanion, 14);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // The row places its children from the start and centers them vertically on
                    // the cross axis.
                    RowMeasurePolicy rowPolicy = Layout2.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalsMap rowLocals = composer.currentLocals();
                    Modifier rowModifier = Box.materializeModifier(composer, paddedModifier);
                    ComposableLambda constructor = ComposeDefaults.CONSTRUCTOR;
                    // Each layout node is emitted in a fixed order: start the node, create or
                    // reuse it, apply the measure policy, locals, key hash and modifier, emit the
                    // children, and then end. Changing this order would desynchronise the
                    // composer's slot table.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    SetBlock setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
                    ResultKt.applySetter(rowPolicy, composer, setMeasurePolicy);
                    SetBlock setLocals = ComposeDefaults.SET_LOCALS;
                    ResultKt.applySetter(rowLocals, composer, setLocals);
                    SetBlock setKeyHash = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written only on first insertion or when the
                    // remembered value differs, so recomposition with an unchanged hash skips the
                    // write.
                    if (composer.inserting || !CloneScreenKt.objectsEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeUpdater.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }

                    SetBlock setModifier = ComposeDefaults.SET_MODIFIER;
                    ResultKt.applySetter(rowModifier, composer, setModifier);
                    // The first child of the row is the score circle, drawn from
                    // contentState.score.
                    DeviceComposables.ScoreCircle(this.contentState.score, null, 62, 5, composer, 3456);
                    ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.m(modifierCompanion, 13));
                    // Weight 1 makes the text column take all the row width left over after the
                    // circle and the spacer.
                    Modifier weightedModifier = WeightFactory.weighted(1.0F);
                    ColumnMeasurePolicy columnPolicy = RememberFactory.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    LocalsMap columnLocals = composer.currentLocals();
                    Modifier columnModifier = Box.materializeModifier(composer, weightedModifier);
                    // The column node repeats the row's emission sequence, reusing the same
                    // constructor and the same setter blocks.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ResultKt.applySetter(columnPolicy, composer, setMeasurePolicy);
                    ResultKt.applySetter(columnLocals, composer, setLocals);
                    if (composer.inserting || !CloneScreenKt.objectsEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeUpdater.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }

                    ResultKt.applySetter(columnModifier, composer, setModifier);
                    DeviceProfile profile = this.deviceProfile;
                    // Brand X and model Y give the title "X Y".
                    String title = profile.getBrand() + " " + profile.getModel();
                    ValueStateFactory typographyLocal = LocalTypography.LOCAL;
                    TextStyle titleStyle = ((LocalTheme) composer.consume(typographyLocal)).titleStyle;
                    BasicText.text(title, null, 0L, 0L, null, FontWeights.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
                    ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(modifierCompanion, 3));
                    // For example, release 13 and SDK 33 give "Android 13 · SDK 33".
                    String subtitle = "Android " + profile.getAndroidRelease() + " \u00b7 SDK " + profile.getSdkInt();
                    TextStyle bodyStyle = ((LocalTheme) composer.consume(typographyLocal)).bodyStyle;
                    // Only the subtitle takes the color scheme's secondary text color; the title
                    // keeps the color from its style.
                    BasicText.text(subtitle, null, this.metrics.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    // The two end calls close the column first and then the row, matching the two
                    // startNode calls in reverse order.
                    composer.end(true);
                    composer.end(true);
                }

                return UnitValue.unit;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CloneScreenKt.checkParameterNotNull(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The card body is passed as a lambda remembered under a fixed key. It is
                    // built with index 0 from this instance's contentState, deviceProfile and
                    // metrics.
                    DeviceComposables.Section(null, ComposableLambdaFactory.rememberLambda(1256709649, new DeviceInfoContent(this.contentState, this.deviceProfile, this.metrics, 0), composer), composer, 48);
                }

                return UnitValue.unit;
            }
        }
    }
}
