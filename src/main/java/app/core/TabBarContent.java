/*
 * Composable body that draws one of three UI pieces, selected by the kind each constructor fixes.
 * Kind 0 is a row of navigation tabs with a sliding indicator. Kind 1 is a segmented control with
 * a sliding thumb. Any other kind is a list item with a header and loading, error or empty states.
 * The three generic fields content, handler and state hold different types per kind, and invoke
 * casts them back in the matching branch.
 */
package app.core;

import android.view.View;

import java.util.List;

public final class TabBarContent implements Function3 {
    /**
     * Kind 0: the selected tab key String; kind 1: the SegmentList; kind 2: the List whose size
     * and emptiness drive the header.
     */
    public final Object content;
    /**
     * Kind 0: the View passed to tab clicks; kind 1: the selected Segment; kind 2: the Consumer2
     * run by the retry action.
     */
    public final Object handler;
    /**
     * Set only by the constructors (0, 1 or 2); invoke treats any value other than 0 or 1 as the
     * list-item branch.
     */
    public final int kind;
    public final ColorScheme palette;
    /**
     * Kind 0: the TabState; kind 1: the Consumer2 told which segment was clicked; kind 2: a
     * MutableState holding a Boolean loaded flag.
     */
    public final Object state;
    /**
     * In kinds 0 and 1 it is multiplied by the per-slot width to place the indicator or thumb, so
     * it acts as the selected position; in kind 2 it is the number printed after the average
     * label.
     */
    public final int tabCount;

    /**
     * Navigation tab variant; the selected key is compared against each tab entry's key.
     */
    public TabBarContent(int tabCount, ColorScheme palette, String selectedKey, View view, TabState tabState) {
        this.kind = 0;
        this.tabCount = tabCount;
        this.palette = palette;
        this.content = selectedKey;
        this.handler = view;
        this.state = tabState;
    }

    /**
     * Segmented control variant; the selected segment is compared by reference with each listed
     * segment.
     */
    public TabBarContent(SegmentList segments, int tabCount, ColorScheme palette, Segment segment, Consumer2 consumer) {
        this.kind = 1;
        this.content = segments;
        this.tabCount = tabCount;
        this.palette = palette;
        this.handler = segment;
        this.state = consumer;
    }

    /**
     * List item variant; index is only shown as text in the header subtitle.
     */
    public TabBarContent(List dateColumns, int index, Consumer2 consumer, MutableState showDatePicker, ColorScheme colorScheme) {
        this.kind = 2;
        this.content = dateColumns;
        this.tabCount = index;
        this.handler = consumer;
        this.state = showDatePicker;
        this.palette = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                CloneScreenKt.checkParameterNotNull(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // Unless the caller already set the flags in bits 6, the composer is asked whether
                // the scope changed (4) or not (2). The body is skipped only when the flags masked
                // with 19 equal 18 and the composer allows skipping. For example, intValue 18 has
                // (18 & 6) = 2, so it is kept, and 18 & 19 = 18, so the body is skipped while
                // isSkipping() holds.
                if ((((intValue & 6) == 0 ? (composer.changed(boxWithConstraintsScope) ? (byte) 4 : (byte) 2) | intValue : intValue) & 19) != 18 || !composer.isSkipping()) {
                    List list = NavTabs.tabs;
                    long j = boxWithConstraintsScope.constraints;
                    // Starts as infinity, so with unbounded width constraints each slot width
                    // becomes infinite too.
                    float f = Float.POSITIVE_INFINITY;
                    if (Ranges.isBounded(j)) {
                        int iMaxWidth = Ranges.maxWidth(j);
                        Density density = boxWithConstraintsScope.density;
                        // The bounded max width is converted from pixels to dp, so every offset
                        // below is in dp.
                        f = density.toDp(iMaxWidth);
                    }
                    // Width of one tab slot; for example, 360dp wide with 4 tabs gives 90dp each.
                    float size = f / list.size();
                    // 22 is both the indicator width and the icon size below.
                    float f2 = 22;
                    // The target centers the 22dp indicator in the selected slot. For tabCount 1
                    // and size 90, that is 90 + (90 - 22) / 2 = 124dp, animated under the label
                    // tabIndicatorSlide.
                    State stateAnimateFloat = AnimatedValues.animateFloat((this.tabCount * size) + ((size - f2) / 2), BaseDecoder.defaultSpec(0.78f, 440.0f, null, 4), "tabIndicatorSlide", composer, 432, 8);
                    // Draws the indicator box at the animated offset, sized from 22 and 2.5 and
                    // filled with palette.primary.
                    Boxes.Box(androidx.compose.foundation.a.a(CloneScreenKt.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.b.d(((Padding) stateAnimateFloat.getValue()).value), f2), 2.5f), RoundedShapes.roundedCorners(0.0f, 0.0f, 2.0f, 2.0f, 3)), this.palette.primary, Box.RECTANGLE_SHAPE), composer, 0);
                    RowMeasurePolicy measurePolicyRowPolicy = Layout2.rowPolicy(Alignment2.start, GeoLookup.centerVertically, composer, 48);
                    int oneBasedMdcSizeIds = composer.compositeKeyHash;
                    ComposeLayout currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = Box.materialize(composer, androidx.compose.foundation.layout.c.b);
                    ClearBlock constructor = ComposeDefaults.NODE_CONSTRUCTOR;
                    // Standard layout node emission: a new node is created while inserting,
                    // otherwise the existing one is reused. The measure policy and locals are then
                    // set, the composite key hash is set only when new or changed, and the
                    // modifier is set last.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    InsetsController.set(measurePolicyRowPolicy, composer, ComposeDefaults.SET_MEASURE_POLICY);
                    InsetsController.set(currentCompositionLocalMap, composer, ComposeDefaults.SET_LOCAL_MAP);
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids redundant writes on recomposition.
                    if (composer.inserting || !CloneScreenKt.objectsEqual(composer.rememberedValue(), oneBasedMdcSizeIds)) {
                        ComposeUpdater.setCompositeKeyHash(oneBasedMdcSizeIds, composer, oneBasedMdcSizeIds, ComposeDefaults.SET_COMPOSITE_KEY);
                    }
                    InsetsController.set(modifierMaterialize, composer, ComposeDefaults.SET_MODIFIER);
                    composer.startGroup(-1555228916);
                    // One weighted, clickable column is emitted per entry of NavTabs.tabs, in list
                    // order.
                    for (TabEntry tabEntry : (List<TabEntry>) list) {
                        String str = tabEntry.key;
                        // equals is called on content, so the selected key must be non-null; a tab
                        // is selected when its key matches exactly.
                        boolean zEquals = ((String) this.content).equals(str);
                        // The selected icon scales toward 1.06 and the others toward 0.94.
                        State stateAnimateFloatState = AnimatedValues.animateFloatState(zEquals ? 1.06f : 0.94f, BaseDecoder.defaultSpec(0.5f, 1500.0f, null, 4), "tabIconScale", composer, 3120, 20);
                        // The selected color is palette.primary; unselected tabs use
                        // onSurfaceVariant at 64% alpha.
                        State stateAnimateColor = AnimatedColors.animateColor(zEquals ? this.palette.primary : ColorTokens.withAlpha(0.64f, this.palette.onSurfaceVariant), BaseDecoder.createScrollState(180, 0, null, 6), "tabItemColor", composer, 432, 8);
                        composer.startGroup(-94446073);
                        Object objRememberedValue = composer.rememberedValue();
                        Object obj4 = ComposeSlotTable.EMPTY;
                        // EMPTY marks a slot never remembered before, so each tab's
                        // SharedEventChannel is created once on first composition and kept
                        // afterwards.
                        if (objRememberedValue == obj4) {
                            objRememberedValue = new SharedEventChannel();
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        SharedEventChannel sharedEventChannel = (SharedEventChannel) objRememberedValue;
                        composer.endGroup(false);
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier modifierThen = WeightModifier.of(1.0f).then(androidx.compose.foundation.layout.c.b);
                        composer.startGroup(-94427935);
                        View view = (View) this.handler;
                        TabState tabState = (TabState) this.state;
                        // Non-short-circuit | makes every changed() call run, so the composer
                        // reads all four slots in the same order each time. The click action is
                        // rebuilt when the selection, view, tab state or entry changes.
                        boolean zChanged = composer.changed(zEquals) | composer.changedInstance(view) | composer.changedInstance(tabState) | composer.changed(tabEntry);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged || objRememberedValue2 == obj4) {
                            objRememberedValue2 = new TabSelectAction(zEquals, view, tabState, tabEntry);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        ClickAction clickAction = (ClickAction) objRememberedValue2;
                        composer.endGroup(false);
                        // Makes the weighted column clickable, using the remembered channel and
                        // the remembered click action.
                        Modifier modifierA = androidx.compose.foundation.a.d(modifierThen, sharedEventChannel, null, false, null, clickAction, 28);
                        ColumnMeasurePolicy measurePolicy = RememberFactory.create(Alignment2.center, GeoLookup.centerHorizontally, composer, 54);
                        int oneBasedMdcSizeIds2 = composer.compositeKeyHash;
                        ComposeLayout currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize2 = Box.materialize(composer, modifierA);
                        ClearBlock constructor2 = ComposeDefaults.NODE_CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        InsetsController.set(measurePolicy, composer, ComposeDefaults.SET_MEASURE_POLICY);
                        InsetsController.set(currentCompositionLocalMap2, composer, ComposeDefaults.SET_LOCAL_MAP);
                        if (composer.inserting || !CloneScreenKt.objectsEqual(composer.rememberedValue(), oneBasedMdcSizeIds2)) {
                            ComposeUpdater.setCompositeKeyHash(oneBasedMdcSizeIds2, composer, oneBasedMdcSizeIds2, ComposeDefaults.SET_COMPOSITE_KEY);
                        }
                        InsetsController.set(modifierMaterialize2, composer, ComposeDefaults.SET_MODIFIER);
                        // Selected tabs show selectedIcon and the others unselectedIcon.
                        ImageVector imageVector = zEquals ? tabEntry.selectedIcon : tabEntry.unselectedIcon;
                        Modifier modifierJ = androidx.compose.foundation.layout.c.j(companion, f2);
                        composer.startGroup(1824878220);
                        boolean zChanged2 = composer.changed(stateAnimateFloatState);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == obj4) {
                            // The scale block is rebuilt only when the animated state object
                            // changes, not on every frame.
                            objRememberedValue3 = new IconScaleBlock(stateAnimateFloatState, 3);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        Consumer2 scaleBlock = (Consumer2) objRememberedValue3;
                        composer.endGroup(false);
                        // The icon is tinted with the animated color, so tint changes animate
                        // together with the label.
                        Button.Icon(imageVector, null, androidx.compose.ui.graphics.a.a(modifierJ, scaleBlock), ((ColorTokens) stateAnimateColor.getValue()).value, composer, 48, 0);
                        ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, 3));
                        // The label is 11sp in the same animated color, with a different shape
                        // argument when the tab is selected.
                        BasicText.BasicText(ResourceStrings.stringResource(tabEntry.label, composer), null, ((ColorTokens) stateAnimateColor.getValue()).value, TypeScale.sp(11), null, zEquals ? Shape.ROUNDED : Shape.SQUARE, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122834);
                        // endGroup(true) closes the tab's column node; the next two calls close
                        // the loop group and then the row node.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    // Nothing changed, so the composer skips this whole body.
                    composer.skipToGroupEnd();
                }
                return UnitValue.unit;
            case 1:
                BoxWithConstraintsScope boxWithConstraintsScope2 = (BoxWithConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                CloneScreenKt.checkParameterNotNull(boxWithConstraintsScope2, "$this$BoxWithConstraints");
                // Same skip rule as kind 0.
                if ((((intValue2 & 6) == 0 ? (composer2.changed(boxWithConstraintsScope2) ? (byte) 4 : (byte) 2) | intValue2 : intValue2) & 19) != 18 || !composer2.isSkipping()) {
                    long j2 = boxWithConstraintsScope2.constraints;
                    float f3 = Float.POSITIVE_INFINITY;
                    if (Ranges.isBounded(j2)) {
                        int iMaxWidth2 = Ranges.maxWidth(j2);
                        Density density2 = boxWithConstraintsScope2.density;
                        f3 = density2.toDp(iMaxWidth2);
                    }
                    SegmentList segmentList = (SegmentList) this.content;
                    // Width of one segment; for example, 300dp over 3 segments gives 100dp.
                    float fCount = f3 / segmentList.count();
                    // The thumb offset is the selected position times the segment width, so
                    // tabCount 2 gives 200dp.
                    State stateAnimateFloat2 = AnimatedValues.animateFloat(this.tabCount * fCount, BaseDecoder.defaultSpec(0.82f, 460.0f, null, 4), "segThumbOffset", composer2, 432, 8);
                    // Draws the thumb surface at that offset, using the segment width and 30 as
                    // sizes and palette.surface as its color.
                    Surface.Surface(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.b.d(((Padding) stateAnimateFloat2.getValue()).value), fCount), 30), RoundedShapes.rounded(10), this.palette.surface, 0L, 0.0f, 0, null, SurfaceDefaults.defaultStyle, composer2, 12779520, 88);
                    RowMeasurePolicy measurePolicyRowPolicy2 = Layout2.rowPolicy(Alignment2.start, GeoLookup.centerVertically, composer2, 48);
                    int oneBasedMdcSizeIds3 = composer2.compositeKeyHash;
                    ComposeLayout currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize3 = Box.materialize(composer2, androidx.compose.foundation.layout.c.b);
                    ClearBlock constructor3 = ComposeDefaults.NODE_CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    InsetsController.set(measurePolicyRowPolicy2, composer2, ComposeDefaults.SET_MEASURE_POLICY);
                    InsetsController.set(currentCompositionLocalMap3, composer2, ComposeDefaults.SET_LOCAL_MAP);
                    if (composer2.inserting || !CloneScreenKt.objectsEqual(composer2.rememberedValue(), oneBasedMdcSizeIds3)) {
                        ComposeUpdater.setCompositeKeyHash(oneBasedMdcSizeIds3, composer2, oneBasedMdcSizeIds3, ComposeDefaults.SET_COMPOSITE_KEY);
                    }
                    InsetsController.set(modifierMaterialize3, composer2, ComposeDefaults.SET_MODIFIER);
                    composer2.startGroup(925244125);
                    // Each element pairs a Segment with its label text, and the pairs are read in
                    // list order.
                    ListCursor listCursor = (ListCursor) segmentList.listIterator(0);
                    while (listCursor.hasNext()) {
                        FeedbackResult feedbackResult = (FeedbackResult) listCursor.next();
                        Segment segment = (Segment) feedbackResult.segment;
                        String str2 = (String) feedbackResult.label;
                        // Selection uses reference equality with the stored segment, not equals.
                        boolean z = segment == ((Segment) this.handler);
                        Modifier modifierClip = CloneScreenKt.clip(WeightModifier.of(1.0f).then(androidx.compose.foundation.layout.c.b), RoundedShapes.rounded(10));
                        composer2.startGroup(1575017619);
                        Object objRememberedValue4 = composer2.rememberedValue();
                        Object obj5 = ComposeSlotTable.EMPTY;
                        if (objRememberedValue4 == obj5) {
                            objRememberedValue4 = new SharedEventChannel();
                            composer2.updateRememberedValue(objRememberedValue4);
                        }
                        SharedEventChannel sharedEventChannel2 = (SharedEventChannel) objRememberedValue4;
                        composer2.endGroup(false);
                        composer2.startGroup(1575021886);
                        // The DeviceTask click action is rebuilt when the consumer or this segment
                        // changes; both changed() calls always run because | is used.
                        boolean zChanged3 = composer2.changed(this.state) | composer2.changed(segment);
                        Object objRememberedValue5 = composer2.rememberedValue();
                        if (zChanged3 || objRememberedValue5 == obj5) {
                            objRememberedValue5 = new DeviceTask((Consumer2) this.state, 8, segment);
                            composer2.updateRememberedValue(objRememberedValue5);
                        }
                        ClickAction clickAction2 = (ClickAction) objRememberedValue5;
                        composer2.endGroup(false);
                        Modifier modifierA2 = androidx.compose.foundation.a.d(modifierClip, sharedEventChannel2, null, false, null, clickAction2, 28);
                        // Each segment is a box with centered content, so the label sits in the
                        // middle of its slot.
                        MeasurePolicy measurePolicyMeasurePolicy = Boxes.measurePolicy(GeoLookup.center, false);
                        int oneBasedMdcSizeIds4 = composer2.compositeKeyHash;
                        ComposeLayout currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize4 = Box.materialize(composer2, modifierA2);
                        ClearBlock constructor4 = ComposeDefaults.NODE_CONSTRUCTOR;
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor4);
                        } else {
                            composer2.useNode();
                        }
                        InsetsController.set(measurePolicyMeasurePolicy, composer2, ComposeDefaults.SET_MEASURE_POLICY);
                        InsetsController.set(currentCompositionLocalMap4, composer2, ComposeDefaults.SET_LOCAL_MAP);
                        if (composer2.inserting || !CloneScreenKt.objectsEqual(composer2.rememberedValue(), oneBasedMdcSizeIds4)) {
                            ComposeUpdater.setCompositeKeyHash(oneBasedMdcSizeIds4, composer2, oneBasedMdcSizeIds4, ComposeDefaults.SET_COMPOSITE_KEY);
                        }
                        InsetsController.set(modifierMaterialize4, composer2, ComposeDefaults.SET_MODIFIER);
                        // The selected label uses onSurface and the others onSurfaceVariant; the
                        // style comes from the current typography local.
                        BasicText.BasicText(str2, null, z ? this.palette.onSurface : this.palette.onSurfaceVariant, 0L, null, z ? Shape.ROUNDED : Shape.SQUARE, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((LocalTheme) composer2.consume(LocalTypography.key)).typography, composer2, 0, 3504, 51162);
                        composer2.endGroup(true);
                    }
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.unit;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                CloneScreenKt.checkParameterNotNull(lazyItemScope, "$this$item");
                // A single-parameter scope uses mask 17 and expected value 16; the body is skipped
                // only when the flags show no change and the composer allows skipping.
                if ((intValue3 & 17) != 16 || !composer3.isSkipping()) {
                    ModifierCompanion companion4 = ModifierCompanion.INSTANCE;
                    ColumnMeasurePolicy measurePolicy2 = RememberFactory.create(Alignment2.top, GeoLookup.top, composer3, 0);
                    int oneBasedMdcSizeIds5 = composer3.compositeKeyHash;
                    ComposeLayout currentCompositionLocalMap5 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize5 = Box.materialize(composer3, companion4);
                    ClearBlock constructor5 = ComposeDefaults.NODE_CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor5);
                    } else {
                        composer3.useNode();
                    }
                    InsetsController.set(measurePolicy2, composer3, ComposeDefaults.SET_MEASURE_POLICY);
                    InsetsController.set(currentCompositionLocalMap5, composer3, ComposeDefaults.SET_LOCAL_MAP);
                    if (composer3.inserting || !CloneScreenKt.objectsEqual(composer3.rememberedValue(), oneBasedMdcSizeIds5)) {
                        ComposeUpdater.setCompositeKeyHash(oneBasedMdcSizeIds5, composer3, oneBasedMdcSizeIds5, ComposeDefaults.SET_COMPOSITE_KEY);
                    }
                    InsetsController.set(modifierMaterialize5, composer3, ComposeDefaults.SET_MODIFIER);
                    // Read from the MutableState, so a change to the flag makes this item
                    // recompose.
                    boolean zBooleanValue = ((Boolean) ((MutableState) this.state).getValue()).booleanValue();
                    List list2 = (List) this.content;
                    // Three subtitle cases. Not loaded and empty gives the loading text. Loaded
                    // and empty gives the zero count. Anything non-empty gives the size, then the
                    // fixed text, then tabCount: for example, 3 items and tabCount 5 yield "3 份 ·
                    // 平均 5".
                    TextFieldKt.SectionHeader("使用中的分身身份", null, !zBooleanValue && list2.isEmpty() ? "加载中…" : list2.isEmpty() ? "0 份" : list2.size() + " 份 · 平均 " + this.tabCount, composer3, 6, 2);
                    ComposeUiUtils.BoxLayout(composer3, androidx.compose.foundation.layout.c.e(companion4, ComposeSpacing.medium));
                    // If loaded or non-empty: an empty list shows the error scaffold, and a
                    // non-empty one adds nothing here. If not loaded and empty: loading
                    // placeholders are shown.
                    if (((Boolean) ((MutableState) this.state).getValue()).booleanValue() || !list2.isEmpty()) {
                        if (list2.isEmpty()) {
                            composer3.startGroup(1701659154);
                            composer3.startGroup(1440367141);
                            // The retry action is rebuilt only when the handler consumer changes.
                            boolean zChanged4 = composer3.changed(this.handler);
                            Object objRememberedValue6 = composer3.rememberedValue();
                            if (zChanged4 || objRememberedValue6 == ComposeSlotTable.EMPTY) {
                                objRememberedValue6 = new RetryAction(1, (Consumer2) this.handler);
                                composer3.updateRememberedValue(objRememberedValue6);
                            }
                            ClickAction retryAction = (ClickAction) objRememberedValue6;
                            composer3.endGroup(false);
                            // Shows the error scaffold with a retry action, because the data has
                            // loaded but the list is still empty.
                            CloneUtils.ErrorScaffold(retryAction, composer3, 0);
                            composer3.endGroup(false);
                        } else {
                            // An empty group keeps the group structure consistent with the error
                            // branch, so switching between them does not confuse slot positions.
                            composer3.startGroup(1701752371);
                            composer3.endGroup(false);
                        }
                    } else {
                        // Loading placeholders
                        composer3.startGroup(1701030381);
                        // Placeholders are stacked with medium spacing between them.
                        FixedWidth fixedWidth = new FixedWidth(ComposeSpacing.medium);
                        ColumnMeasurePolicy measurePolicyCreate = RememberFactory.create(fixedWidth, GeoLookup.top, composer3, 0);
                        int oneBasedMdcSizeIds6 = composer3.compositeKeyHash;
                        ComposeLayout currentCompositionLocalMap6 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize6 = Box.materialize(composer3, companion4);
                        int i = 0;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            // Reuses the node constructor captured for the outer column.
                            composer3.createNode(constructor5);
                        } else {
                            composer3.useNode();
                        }
                        InsetsController.set(measurePolicyCreate, composer3, ComposeDefaults.SET_MEASURE_POLICY);
                        InsetsController.set(currentCompositionLocalMap6, composer3, ComposeDefaults.SET_LOCAL_MAP);
                        if (composer3.inserting || !CloneScreenKt.objectsEqual(composer3.rememberedValue(), oneBasedMdcSizeIds6)) {
                            ComposeUpdater.setCompositeKeyHash(oneBasedMdcSizeIds6, composer3, oneBasedMdcSizeIds6, ComposeDefaults.SET_COMPOSITE_KEY);
                        }
                        InsetsController.set(modifierMaterialize6, composer3, ComposeDefaults.SET_MODIFIER);
                        composer3.startGroup(-2005512533);
                        // Exactly two placeholder surfaces, each filling the width at 68 high with
                        // rounded 16 corners, surfaceVariant at 55% alpha and the shimmer brush.
                        while (i < 2) {
                            Surface.Surface(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(companion4, 1.0f), 68), RoundedShapes.rounded(16), ColorTokens.withAlpha(0.55f, this.palette.surfaceVariant), 0L, 0.0f, 0.0f, null, ShimmerDefaults.brush, composer3, 12582918, 120);
                            i++;
                        }
                        composer3.endGroup(false);
                        // endGroup(true) closes the placeholder column node, and the following
                        // call closes the group opened for this branch.
                        composer3.endGroup(true);
                        composer3.endGroup(false);
                    }
                    // Closes the outer column node emitted at the start of this branch.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.unit;
        }
    }
}
