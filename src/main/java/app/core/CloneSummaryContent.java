/*
 * Emits one of two composable blocks, chosen by kind when invoke runs with a composer and change
 * flags. Kind 0 lays out a row holding a text column and then a toggle bound to inUse and the
 * stored click action. The text column shows the clean title, then an optional account ID, the
 * model and the Android version. Kind 1 lays out a column with a small coloured preview card and a
 * title row that turns bold and shows an extra label when inUse is set. The content and summary
 * fields change type with kind, so each branch casts them back to what its constructor stored.
 */
package app.core;

import com.torvinia.fensheng.model.CloneSummary;

public final class CloneSummaryContent implements Callback2 {
    /**
     * Selects the branch in invoke: the palette-and-title constructor sets 1, the summary
     * constructor sets 0, and any value other than 0 takes the default branch.
     */
    public final int kind;
    public final Palette colors;
    public final boolean inUse;
    /**
     * Holds the text Palette when kind is 1 and the toggle's ClickAction when kind is 0.
     */
    public final Object content;
    /**
     * Holds the title String when kind is 1 and the CloneSummary when kind is 0.
     */
    public final Object summary;

    public CloneSummaryContent(Palette colors, boolean inUse, Palette textColors, String title) {
        this.kind = 1;
        this.colors = colors;
        this.inUse = inUse;
        this.content = textColors;
        this.summary = title;
    }

    public CloneSummaryContent(boolean isActive, ClickAction onTrackToggle, CloneSummary summary, Palette colors) {
        this.kind = 0;
        this.inUse = isActive;
        this.content = onTrackToggle;
        this.summary = summary;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) arg1;
                // When the low two bits of the change flags equal 2 (flags 6 gives 6 & 3 = 2) and
                // the composer reports it may skip, nothing is emitted and the composer jumps to
                // the end of the group.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BaseModifier base = BaseModifier.instance;
                    float f = 10;
                    // The row's modifier is built from one value of 12 and three of 10; its
                    // children are placed from the start and centred vertically.
                    UiModifier padded = androidx.compose.foundation.layout.b.i(base, 12, f, f, f);
                    VerticalAlign centerVertically = GeoLookup.centerVertically;
                    RowMeasurePolicy rowPolicy = RowMeasure.create(Arrangements.start, centerVertically, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    UiModifier rowModifier = ComposeHelpers.materialize(composer, padded);
                    ClearBlock factory = ComposeDefaults.factory;
                    // Opens the row's node; each startReusableNode in this method must be matched
                    // by a later endGroup(true), so adding or removing a layout means keeping
                    // those pairs balanced.
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting; on later passes the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SetBlock setPolicy = ComposeDefaults.setPolicy;
                    UiUtils.set(rowPolicy, composer, setPolicy);
                    SetBlock setLocals = ComposeDefaults.setLocals;
                    UiUtils.set(locals, composer, setLocals);
                    SetBlock setKeyHash = ComposeDefaults.setKeyHash;
                    // The compound key hash is written only when the node is new or the remembered
                    // value differs from the current hash, so an unchanged hash causes no update.
                    if (composer.inserting || !Common.objectsEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    SetBlock setModifier = ComposeDefaults.setModifier;
                    UiUtils.set(rowModifier, composer, setModifier);
                    // text column: title and device details
                    UiModifier columnPadding = androidx.compose.foundation.layout.b.j(SizeModifiers.fillWidth(1.0F), 0.0F, 0.0F, 8, 0.0F, 11);
                    // The column repeats the row's node setup, reusing the factory and setter
                    // blocks read above; its children are the two texts and the spacer between
                    // them.
                    ColumnMeasurePolicy columnPolicy = ColumnMeasure.create(Arrangements.top, GeoLookup.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnModifier = ComposeHelpers.materialize(composer, columnPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiUtils.set(columnPolicy, composer, setPolicy);
                    UiUtils.set(columnLocals, composer, setLocals);
                    if (composer.inserting || !Common.objectsEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeUpdater.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    UiUtils.set(columnModifier, composer, setModifier);
                    CloneSummary summary = (CloneSummary) this.summary;
                    String cleanTitle = summary.getCleanTitle();
                    CompositionKey typography = LocalTypography.current;
                    TextAppearance titleStyle = ((LocalTheme) composer.consume(typography)).titleStyle;
                    // The title is shown in the theme's title style with semi-bold weight.
                    BasicText.show(cleanTitle, null, 0L, 0L, null, Weight.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                            composer, 196608, 3120, 55262);
                    ComposeUiUtils.spacer(composer, androidx.compose.foundation.layout.c.e(base, 3));
                    String accountId = summary.getAccountId();
                    String prefix = null;
                    // A null or blank account ID yields no prefix; otherwise it becomes "ID <id> ·
                    // ", for example "ID 42 · ".
                    if (accountId != null) {
                        if (TextChecks.isBlank(accountId)) {
                            accountId = null;
                        }
                        if (accountId != null) {
                            prefix = ComposeUpdater.concat("ID ", accountId, " \u00b7 ");
                        }
                    }
                    // Example: prefix "ID 42 · ", model "M1" and version "14" give "ID 42 · M1 ·
                    // Android 14"; without an account ID the result is "M1 · Android 14".
                    String details = (prefix == null ? "" : prefix) + summary.getModel() + " \u00b7 Android " + summary.getAndroidVersion();
                    TextAppearance bodyStyle = ((LocalTheme) composer.consume(typography)).bodyStyle;
                    BasicText.show(details, null, this.colors.subtleText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle,
                            composer, 0, 3120, 55290);
                    // The column group is closed before the toggle is emitted, so the toggle
                    // becomes the row's next child rather than part of the column.
                    composer.endGroup(true);
                    // The toggle shows inUse and calls the stored action; in this branch content
                    // must hold a ClickAction or the cast fails.
                    SheetControl.toggle(this.inUse, (ClickAction) this.content, composer, 54);
                    // Closes the row opened at the start of this branch.
                    composer.endGroup(true);
                }
                return UnitValue.unit;
            }
            default: {
                ComposeContext composer = (ComposeContext) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BaseModifier base = BaseModifier.instance;
                    float f = 10;
                    // In kind 1 the outer column's modifier is built from 10; the column holds the
                    // preview card, a spacer and the title row, in that order.
                    UiModifier padded = androidx.compose.foundation.layout.b.f(base, f);
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlign start = GeoLookup.start;
                    ColumnMeasurePolicy columnPolicy = ColumnMeasure.create(top, start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    UiModifier columnModifier = ComposeHelpers.materialize(composer, padded);
                    ClearBlock factory = ComposeDefaults.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SetBlock setPolicy = ComposeDefaults.setPolicy;
                    UiUtils.set(columnPolicy, composer, setPolicy);
                    SetBlock setLocals = ComposeDefaults.setLocals;
                    UiUtils.set(locals, composer, setLocals);
                    SetBlock setKeyHash = ComposeDefaults.setKeyHash;
                    if (composer.inserting || !Common.objectsEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    SetBlock setModifier = ComposeDefaults.setModifier;
                    UiUtils.set(columnModifier, composer, setModifier);
                    // preview card
                    UiModifier preview = Common.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(base,
                            1.0F), 56), Shapes.rounded(f));
                    // The card is clipped to rounded corners of 10 before cardBackground is
                    // applied with it, so the colour follows the rounded shape; the result is then
                    // built on with 8.
                    Palette palette = this.colors;
                    ShapeSpec rectangle = ComposeHelpers.rectangle;
                    UiModifier background = androidx.compose.foundation.a.a(preview, palette.cardBackground, rectangle);
                    float f3 = 8;
                    UiModifier inner = androidx.compose.foundation.layout.b.f(background, f3);
                    // A box aligned top-start holds the preview's contents.
                    BoxPolicy boxPolicy = BoxLayout.policy(GeoLookup.topStart, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalsMap boxLocals = composer.currentLocals();
                    UiModifier boxModifier = ComposeHelpers.materialize(composer, inner);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiUtils.set(boxPolicy, composer, setPolicy);
                    UiUtils.set(boxLocals, composer, setLocals);
                    if (composer.inserting || !Common.objectsEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposeUpdater.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    UiUtils.set(boxModifier, composer, setModifier);
                    float f4 = 6;
                    // Inside the box, a column with gaps of 6 stacks a primary-coloured bar and a
                    // row of two blocks.
                    ColumnMeasurePolicy spacedPolicy = ColumnMeasure.create(new SpacedArrangement(f4), start, composer, 6);
                    int spacedKeyHash = composer.compoundKeyHash;
                    LocalsMap spacedLocals = composer.currentLocals();
                    UiModifier spacedModifier = ComposeHelpers.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiUtils.set(spacedPolicy, composer, setPolicy);
                    UiUtils.set(spacedLocals, composer, setLocals);
                    if (composer.inserting || !Common.objectsEqual(composer.rememberedValue(), spacedKeyHash)) {
                        ComposeUpdater.updateKeyHash(spacedKeyHash, composer, spacedKeyHash, setKeyHash);
                    }
                    UiUtils.set(spacedModifier, composer, setModifier);
                    // The bar is clipped to corners of 4 and coloured with primary; its modifier
                    // is built from 0.58 and 10.
                    BoxLayout.box(androidx.compose.foundation.a.a(Common.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(base,
                            0.58F), f), Shapes.rounded(4)), palette.primary, rectangle), composer, 0);
                    // A top-aligned row with gaps of 5 holds a full-width muted block and a
                    // highlight block built from 22, both with corners of 6.
                    RowMeasurePolicy rowPolicy = RowMeasure.create(new SpacedArrangement(5), GeoLookup.top, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = ComposeHelpers.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiUtils.set(rowPolicy, composer, setPolicy);
                    UiUtils.set(rowLocals, composer, setLocals);
                    if (composer.inserting || !Common.objectsEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeUpdater.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    UiUtils.set(rowModifier, composer, setModifier);
                    UiModifier fullWidth = SizeModifiers.fillWidth(1.0F);
                    float f5 = 22;
                    BoxLayout.box(androidx.compose.foundation.a.a(Common.clip(androidx.compose.foundation.layout.c.e(fullWidth, f5),
                            Shapes.rounded(f4)), palette.muted, rectangle), composer, 0);
                    BoxLayout.box(androidx.compose.foundation.a.a(Common.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.m(base,
                            f5), f5), Shapes.rounded(f4)), palette.highlight, rectangle), composer, 0);
                    // These three closes end, in order, the inner row, the spaced column and the
                    // box; the outer column stays open for the spacer and the title row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    ComposeUiUtils.spacer(composer, androidx.compose.foundation.layout.c.e(base, f3));
                    // title row with the optional "in use" label
                    UiModifier titleRow = androidx.compose.foundation.layout.c.c(base, 1.0F);
                    // The title row pushes its children apart with spaceBetween and centres them
                    // vertically, so the label sits at the far end from the title.
                    RowMeasurePolicy titlePolicy = RowMeasure.create(Arrangements.spaceBetween, GeoLookup.centerVertically, composer, 54);
                    int titleKeyHash = composer.compoundKeyHash;
                    LocalsMap titleLocals = composer.currentLocals();
                    UiModifier titleModifier = ComposeHelpers.materialize(composer, titleRow);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiUtils.set(titlePolicy, composer, setPolicy);
                    UiUtils.set(titleLocals, composer, setLocals);
                    if (composer.inserting || !Common.objectsEqual(composer.rememberedValue(), titleKeyHash)) {
                        ComposeUpdater.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                    }
                    UiUtils.set(titleModifier, composer, setModifier);
                    CompositionKey typography = LocalTypography.current;
                    TextAppearance labelStyle = ((LocalTheme) composer.consume(typography)).labelStyle;
                    boolean active = this.inUse;
                    // An active entry gets a bold title and an inactive one medium weight; the
                    // text colour is onSurface from the palette held in content.
                    Weight weight = active ? Weight.bold : Weight.medium;
                    Palette textColors = (Palette) this.content;
                    BasicText.show((String) this.summary, null, textColors.onSurface, 0L, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            labelStyle, composer, 0, 3120, 55258);
                    // A replace group with a fixed key wraps the conditional label so the composer
                    // can tell passes with and without it apart; it opens no node, so it is closed
                    // with endGroup(false).
                    composer.startReplaceGroup(-1538353393);
                    if (active) {
                        TextAppearance bodyStyle = ((LocalTheme) composer.consume(typography)).bodyStyle;
                        Weight bold = Weight.bold;
                        BasicText.show("\u4f7f\u7528\u4e2d", null, textColors.primary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 196614, 0, 65498);
                    }
                    composer.endGroup(false);
                    // Closes the title row, then the outer column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                return UnitValue.unit;
            }
        }
    }
}
