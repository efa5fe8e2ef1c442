/*
 * Draws one of many small Compose UI fragments, chosen by the index given at construction: button
 * labels, icon-and-label rows, an announcement placeholder and a privacy notice, all coloured from
 * one shared ColorScheme. apply2 switches on that index. Cases 0 to 18 draw inline, cases 19 to 26
 * hand off to the private draw methods above it, and any other value draws the renew or change-key
 * label. Every branch reads the first argument as a Composer and the second as a Number of change
 * flags, and returns UnitValue.unit whether it draws or skips. Branches that wrap their content in
 * a layout node all follow one order: start a reusable node, create or reuse it, set the measure
 * policy, the local scope, the key hash and the modifier, emit the children, then end the node.
 * Two vector icons are built on first use and kept in static fields for later calls.
 */
package app.core;

/**
 * Each instance stands for exactly one fragment, so a caller makes one instance per place in the
 * UI and passes it where a two-argument composable body is expected. What gets drawn depends only
 * on the index and on the colour scheme's fields.
 */
public final class DeviceToolsScreen implements BinaryOperator {
    /**
     * Selects the branch in apply2. Values 0 through 26 each map to a specific fragment; every
     * other int, negative ones included, falls to the default branch and draws the renew label.
     */
    public final int index;
    /**
     * Supplies the only three colours used here: textPrimary for most labels and icons,
     * textSecondary for muted ones such as stop, this device and close, and accent for highlighted
     * ones such as activated, new, one-tap repair and the official-site link.
     */
    public final ColorScheme colors;

    /**
     * The arguments come in the order colour scheme then index, which is the reverse of the field
     * order, so callers passing two values must keep that order.
     */
    public DeviceToolsScreen(ColorScheme colors, int i) {
        this.index = i;
        this.colors = colors;
    }

    /**
     * Runs for index 19. Draws a single icon button with the delete-sweep icon, tinted
     * textSecondary, labelled for accessibility as clean up unlinked profiles. It opens no layout
     * node of its own, so it has no endNode to pair with.
     */
    private final Object drawClearUnlinkedSection(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer reports it can
        // skip. Flags 2 and 6 both give 2 & 3 = 2 and can skip. Flags 0, 1 and 3 give 0, 1 and 3,
        // so those always redraw even while the composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            ImageVector deleteSweep = IconCache.deleteSweep;
            // The icon is built only when the shared field is still null. The result is stored
            // back at the end of this block, so later calls get the same ImageVector and skip all
            // the path work below.
            if (deleteSweep == null) {
                // Build the "Outlined.DeleteSweep" icon once and cache it
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.DeleteSweep", false);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(ColorConstants.black);
                // The first three subpaths are bars 2 units tall starting at x = 15: 4 wide at y =
                // 16, 7 wide at y = 8 and 6 wide at y = 12. They read as the sweep lines to the
                // right of the bin.
                PathBuilder path = new PathBuilder(1);
                path.moveTo(15.0f, 16.0f);
                path.horizontalLineToRelative(4.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-4.0f);
                path.close();
                path.moveTo(15.0f, 8.0f);
                path.horizontalLineToRelative(7.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-7.0f);
                path.close();
                path.moveTo(15.0f, 12.0f);
                path.horizontalLineToRelative(6.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-6.0f);
                path.close();
                // The outer outline of the bin body runs from (3,8) to (13,20), and its bottom
                // corners are rounded by the two relative curves of radius about 2.
                path.moveTo(3.0f, 18.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(6.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(13.0f, 8.0f);
                path.lineTo(3.0f, 8.0f);
                path.verticalLineToRelative(10.0f);
                path.close();
                // This inner 6 by 8 rectangle at (5,10) is traced in the opposite direction to the
                // outer body, so the filled result is a hollow bin wall rather than a solid block.
                path.moveTo(5.0f, 10.0f);
                path.horizontalLineToRelative(6.0f);
                path.verticalLineToRelative(8.0f);
                path.lineTo(5.0f, 18.0f);
                path.verticalLineToRelative(-8.0f);
                path.close();
                // The lid spans x = 2 to 14 between y = 5 and 7, with a handle bump from x = 6 to
                // 10 rising to y = 4. The path closes from (11,5) back to its start at (10,4).
                path.moveTo(10.0f, 4.0f);
                path.lineTo(6.0f, 4.0f);
                path.lineTo(5.0f, 5.0f);
                path.lineTo(2.0f, 5.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(12.0f);
                path.lineTo(14.0f, 5.0f);
                path.horizontalLineToRelative(-3.0f);
                path.close();
                // All six subpaths go into one path filled with solid black, then the builder
                // produces the finished vector.
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                deleteSweep = builder.build();
                IconCache.deleteSweep = deleteSweep;
            }
            // A content description is passed here, unlike the decorative icons in the row layouts
            // that pass null because a visible label follows them.
            Button.IconButton(deleteSweep, "清理未关联档案", null, this.colors.textSecondary, composer, 48, 4);
            return UnitValue.unit;
        }
        // When skipping, the composer keeps the output from the previous pass for this group and
        // nothing is re-emitted.
        composer.skipToGroupEnd();
        return UnitValue.unit;
    }

    /**
     * Runs for index 20. Draws a row holding a 14-unit clipboard icon and the bold label for smart
     * recognition from the clipboard. It repeats case 5 of apply2 except that the row policy
     * receives 5 where case 5 passes 4.
     */
    private final Object drawClipboardRecognition(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.empty;
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 12, 7);
            VerticalAlignment vertical = GeoLookup.HORIZONTAL_CENTER;
            EmptyComposerSlot emptySlot = Alignment2.emptySlot;
            // The row arrangement argument here is 5; case 5 uses 4 with the same vertical
            // centring. A change to one does not carry over to the other.
            RowMeasurePolicy rowMeasurePolicy = ComposeUpdater.rowMeasurePolicy(5, vertical, composer, 54);
            // The compound key hash and the local scope are read before the node is started,
            // because the values written into the node must describe this call site.
            int keyHash = composer.compoundKeyHash;
            ComposeLayout compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = Box.materialize(composer, modifier);
            ClearBlock clearBlock = ComposeDefaults.clearBlock;
            // startReusableNode must be balanced by the endNode call at the end of this branch.
            // Any early return between the two would leave the node open.
            composer.startReusableNode();
            // inserting is true on the first composition at this position, so a new node is made
            // through the factory. On recomposition the existing node is reused and only its
            // properties are updated.
            if (composer.inserting) {
                composer.createNode(clearBlock);
            } else {
                composer.useNode();
            }
            // The measure policy and the composition-local scope are written on every pass, so a
            // changed policy or theme reaches the existing node.
            ResultKt.set(rowMeasurePolicy, composer, ComposeDefaults.setMeasurePolicy);
            ResultKt.set(compositionLocalScope, composer, ComposeDefaults.setDensity);
            SetBlock setBlock = ComposeDefaults.updateBlock;
            // The key hash is written only on insertion or when the stored slot differs from the
            // current hash, so an unchanged hash costs a slot read and no write.
            if (composer.inserting || !Intrinsics.objectsEqual(composer.nextSlot(), keyHash)) {
                ComposeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setBlock);
            }
            // The materialized modifier is applied last, after the hash, and carries the padding
            // built at the top of the method.
            ResultKt.set(modifierMaterialize, composer, ComposeDefaults.setModifier);
            ImageVector clipboardIcon = ComposableLambdaFactory.getClipboardIcon();
            Modifier iconModifier = androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 14);
            ColorScheme colorScheme = this.colors;
            // The icon gets a null content description because the text emitted next inside the
            // same row describes it.
            Button.IconButton(clipboardIcon, null, iconModifier, colorScheme.textPrimary, composer, 432, 0);
            // The style is read from the typography composition local each time, so the label
            // follows whatever theme is provided above it instead of a fixed style.
            TextStyle textStyle = ((LocalTheme) composer.consume(LocalTypography.key)).bodyStyle;
            FontWeight fontWeight = FontWeight.Bold;
            BasicText.Text("从剪贴板智能识别", null, colorScheme.textPrimary, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196614, 0, 65498);
            // Closes the node opened by startReusableNode. The icon and the text emitted in
            // between become the row's two children.
            composer.endNode(true);
            return UnitValue.unit;
        }
        composer.skipToGroupEnd();
        return UnitValue.unit;
    }

    /**
     * Runs for index 21. Draws a centred box holding the default icon at size 16, described as
     * self-check. It matches case 6 of apply2 except for that description, which there reads as
     * re-run health check.
     */
    private final Object drawSelfCheck(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            Alignment alignment = GeoLookup.CENTER;
            ModifierCompanion modifierCompanion = ModifierCompanion.empty;
            // A box policy with centre alignment and the second argument false; the same call is
            // used by every box-based branch in this class.
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(alignment, false);
            int keyHash = composer.compoundKeyHash;
            ComposeLayout compositionLocalScope = composer.currentCompositionLocalScope();
            // The bare modifier companion is materialized with no padding, so the box sizes to its
            // icon.
            Modifier modifierMaterialize = Box.materialize(composer, modifierCompanion);
            ClearBlock clearBlock = ComposeDefaults.clearBlock;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(clearBlock);
            } else {
                composer.useNode();
            }
            ResultKt.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
            ResultKt.set(compositionLocalScope, composer, ComposeDefaults.setDensity);
            SetBlock setBlock = ComposeDefaults.updateBlock;
            if (composer.inserting || !Intrinsics.objectsEqual(composer.nextSlot(), keyHash)) {
                ComposeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setBlock);
            }
            ResultKt.set(modifierMaterialize, composer, ComposeDefaults.setModifier);
            ImageVector icon = ViewCompatBase.getDefaultIcon();
            ColorScheme colorScheme = this.colors;
            // The size modifier is built inline from the same empty companion, so it applies only
            // to the icon and not to the box.
            Button.IconButton(icon, "自检", androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 16), colorScheme.textPrimary, composer, 432, 0);
            // Ends the box node started above, with the icon as its only child.
            composer.endNode(true);
            return UnitValue.unit;
        }
        composer.skipToGroupEnd();
        return UnitValue.unit;
    }

    /**
     * Runs for index 22. Emits only a caption-style line saying there are no announcements yet, in
     * textSecondary, with padding of 14 and no wrapping layout node.
     */
    private final Object drawNoUpdateNotice(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            // The caption style comes from the same typography local as the other texts, so every
            // caption here changes together when the theme changes.
            TextStyle textStyle = ((LocalTheme) composer.consume(LocalTypography.key)).captionStyle;
            ColorScheme colorScheme = this.colors;
            BasicText.Text("当前暂无最新公告。", androidx.compose.foundation.layout.PaddingKt.f(ModifierCompanion.empty, 14), colorScheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
            return UnitValue.unit;
        }
        composer.skipToGroupEnd();
        return UnitValue.unit;
    }

    /**
     * Runs for index 23. Draws a centred box holding the semibold label-style text asking the user
     * to copy the log and send it to support by hand.
     */
    private final Object drawCopyLogButton(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            Alignment alignment = GeoLookup.CENTER;
            ModifierCompanion modifierCompanion = ModifierCompanion.empty;
            // Uses the same centred box policy as the self-check and save-location branches.
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(alignment, false);
            int keyHash = composer.compoundKeyHash;
            ComposeLayout compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = Box.materialize(composer, modifierCompanion);
            ClearBlock clearBlock = ComposeDefaults.clearBlock;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(clearBlock);
            } else {
                composer.useNode();
            }
            ResultKt.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
            ResultKt.set(compositionLocalScope, composer, ComposeDefaults.setDensity);
            SetBlock setBlock = ComposeDefaults.updateBlock;
            if (composer.inserting || !Intrinsics.objectsEqual(composer.nextSlot(), keyHash)) {
                ComposeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setBlock);
            }
            ResultKt.set(modifierMaterialize, composer, ComposeDefaults.setModifier);
            // labelStyle is used here, as in cases 14, 15 and the default branch, rather than the
            // body or caption style used by most other labels.
            TextStyle textStyle = ((LocalTheme) composer.consume(LocalTypography.key)).labelStyle;
            FontWeight fontWeight = FontWeight.SemiBold;
            BasicText.Text("复制日志手动发给客服", null, this.colors.textPrimary, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196614, 0, 65498);
            // Closes the box so the text is its single centred child.
            composer.endNode(true);
            return UnitValue.unit;
        }
        composer.skipToGroupEnd();
        return UnitValue.unit;
    }

    /**
     * Runs for index 24. Draws a row with an 18-unit location icon, an 8-unit spacer and a caption
     * saying virtual location needs the system location permission, tap to grant.
     */
    private final Object drawVirtualLocationPermission(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.empty;
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 13, 10);
            VerticalAlignment vertical = GeoLookup.HORIZONTAL_CENTER;
            // This branch takes its row policy from RowMeasurePolicies with the empty slot as
            // arrangement, while the other rows here call ComposeUpdater.rowMeasurePolicy with a
            // number. Keep that in mind when aligning this row with the others.
            RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Alignment2.emptySlot, vertical, composer, 48);
            int keyHash = composer.compoundKeyHash;
            ComposeLayout compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = Box.materialize(composer, modifier);
            ClearBlock clearBlock = ComposeDefaults.clearBlock;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(clearBlock);
            } else {
                composer.useNode();
            }
            ResultKt.set(rowMeasurePolicy, composer, ComposeDefaults.setMeasurePolicy);
            ResultKt.set(compositionLocalScope, composer, ComposeDefaults.setDensity);
            SetBlock setBlock = ComposeDefaults.updateBlock;
            if (composer.inserting || !Intrinsics.objectsEqual(composer.nextSlot(), keyHash)) {
                ComposeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setBlock);
            }
            ResultKt.set(modifierMaterialize, composer, ComposeDefaults.setModifier);
            ImageVector locationIcon = ResultKt.getLocationIcon();
            ColorScheme colorScheme = this.colors;
            Button.IconButton(locationIcon, null, androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 18), colorScheme.textPrimary, composer, 432, 0);
            // The spacer is emitted as a child between the icon and the text, so it sets the gap
            // rather than any arrangement spacing.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.m(modifierCompanion, 8));
            TextStyle textStyle = ((LocalTheme) composer.consume(LocalTypography.key)).captionStyle;
            long textColor = colorScheme.textPrimary;
            // No font weight is passed, so this caption keeps the style's own weight, unlike the
            // bold or semibold labels elsewhere.
            BasicText.Text("虚拟定位需要系统定位权限，点此授权", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
            // Ends the row after its three children: icon, spacer and text.
            composer.endNode(true);
            return UnitValue.unit;
        }
        composer.skipToGroupEnd();
        return UnitValue.unit;
    }

    /**
     * Runs for index 25. Emits a bold body-style copy label in textPrimary with its own padding
     * and no wrapping node.
     */
    private final Object drawCopyButton(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.g(ModifierCompanion.empty, 10, 5);
            TextStyle textStyle = ((LocalTheme) composer.consume(LocalTypography.key)).bodyStyle;
            FontWeight fontWeight = FontWeight.Bold;
            BasicText.Text("复制", modifier, this.colors.textPrimary, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196662, 0, 65496);
            return UnitValue.unit;
        }
        composer.skipToGroupEnd();
        return UnitValue.unit;
    }

    /**
     * Runs for index 26. Emits a bold activated label in the accent colour, the only short status
     * label here drawn in accent with padding 9 and 3.
     */
    private final Object drawActivatedStatus(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.g(ModifierCompanion.empty, 9, 3);
            TextStyle textStyle = ((LocalTheme) composer.consume(LocalTypography.key)).bodyStyle;
            FontWeight fontWeight = FontWeight.Bold;
            BasicText.Text("已激活", modifier, this.colors.accent, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196662, 0, 65496);
            return UnitValue.unit;
        }
        composer.skipToGroupEnd();
        return UnitValue.unit;
    }

    /**
     * Entry point for the composable body. The first argument must be a Composer and the second a
     * Number, otherwise the casts in each branch throw ClassCastException. The result is always
     * UnitValue.unit, so callers use this method only for what it emits.
     */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        // The unit value, the index, the colours and the empty modifier companion are hoisted once
        // so every case below shares them.
        UnitValue unitValue = UnitValue.unit;
        int i = this.index;
        ColorScheme colors = this.colors;
        ModifierCompanion modifierCompanion = ModifierCompanion.empty;
        // Dispatch on the construction-time index. Cases 19 to 26 delegate to the private methods
        // so that this switch holds only the remaining fragments.
        switch (i) {
            case 0:
                // Index 0 draws the semibold stop label in the muted textSecondary colour. Index 1
                // draws the start label in textPrimary, so the two states differ mainly in colour.
                Composer composer = (Composer) obj;
                // The same skip test as in the helpers: flags with low bits 2 on a skipping
                // composer jump to the group end without emitting anything.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    ColorScheme colorScheme = colors;
                    Modifier modifier = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 10, 6);
                    TextStyle textStyle = ((LocalTheme) composer.consume(LocalTypography.key)).bodyStyle;
                    FontWeight fontWeight = FontWeight.SemiBold;
                    BasicText.Text("停止", modifier, colorScheme.textSecondary, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196662, 0, 65496);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            case 1:
                // Index 1 is the start label, laid out like index 0 with the same padding and
                // weight but in textPrimary.
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    Modifier modifier2 = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 10, 6);
                    TextStyle textStyle2 = ((LocalTheme) composer2.consume(LocalTypography.key)).bodyStyle;
                    FontWeight fontWeight2 = FontWeight.SemiBold;
                    BasicText.Text("启动", modifier2, colors.textPrimary, 0L, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 196662, 0, 65496);
                    return unitValue;
                }
                composer2.skipToGroupEnd();
                return unitValue;
            case 2:
                // Index 2 draws a centred box holding a 17-unit more-options icon in
                // textSecondary, with no content description.
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    Modifier modifier3 = androidx.compose.foundation.layout.PaddingKt.h(modifierCompanion, 9, 0.0f, 2);
                    MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(GeoLookup.CENTER, false);
                    int keyHash3 = composer3.compoundKeyHash;
                    ComposeLayout compositionLocalScope = composer3.currentCompositionLocalScope();
                    Modifier modifierMaterialize = Box.materialize(composer3, modifier3);
                    ClearBlock clearBlock = ComposeDefaults.clearBlock;
                    // Same node order as the other layouts: start the reusable node, create or
                    // reuse, set policy, scope, hash and modifier, then the child, then endNode.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(clearBlock);
                    } else {
                        composer3.useNode();
                    }
                    ResultKt.set(boxMeasurePolicy, composer3, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope, composer3, ComposeDefaults.setDensity);
                    SetBlock setBlock = ComposeDefaults.updateBlock;
                    if (composer3.inserting || !Intrinsics.objectsEqual(composer3.nextSlot(), keyHash3)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash3, composer3, keyHash3, setBlock);
                    }
                    ResultKt.set(modifierMaterialize, composer3, ComposeDefaults.setModifier);
                    ImageVector moreHoriz = ResultKt.moreHoriz;
                    // The three-dot icon is built once when the shared field is null and stored
                    // after the build, so later compositions reuse it.
                    if (moreHoriz == null) {
                        // Build the "Outlined.MoreHoriz" icon once and cache it
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MoreHoriz", false);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(ColorConstants.black);
                        PathBuilder path = new PathBuilder(1);
                        // Each subpath is a circle of radius 2 made of one curve and three
                        // reflective curves. Tracing the first: (6,10) to (4,12) to (6,14) to
                        // (8,12) and back to (6,10), centred at (6,12). The other two centre at
                        // (18,12) and (12,12).
                        path.moveTo(6.0f, 10.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(18.0f, 10.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(12.0f, 10.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        moreHoriz = builder.build();
                        ResultKt.moreHoriz = moreHoriz;
                    }
                    Button.IconButton(moreHoriz, null, androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 17), colors.textSecondary, composer3, 432, 0);
                    // Closes the box whose only child is the icon.
                    composer3.endNode(true);
                    return unitValue;
                }
                composer3.skipToGroupEnd();
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                // Index 3 draws the bold caption-style go-to-self-check label in textPrimary.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    Modifier modifier4 = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 10, 6);
                    TextStyle textStyle3 = ((LocalTheme) composer4.consume(LocalTypography.key)).captionStyle;
                    FontWeight fontWeight3 = FontWeight.Bold;
                    BasicText.Text("去自检", modifier4, colors.textPrimary, 0L, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer4, 196656, 0, 65496);
                    return unitValue;
                }
                composer4.skipToGroupEnd();
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj;
                // Index 4 draws the bold this-device label in textSecondary with the smallest
                // label padding here, 7 and 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    Modifier modifier5 = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 7, 2);
                    TextStyle textStyle4 = ((LocalTheme) composer5.consume(LocalTypography.key)).bodyStyle;
                    FontWeight fontWeight4 = FontWeight.Bold;
                    BasicText.Text("本机", modifier5, colors.textSecondary, 0L, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer5, 196662, 0, 65496);
                    return unitValue;
                }
                composer5.skipToGroupEnd();
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj;
                // Index 5 draws the clipboard recognition row. It is the same content as
                // drawClipboardRecognition, which index 20 uses, but with row arrangement 4
                // instead of 5.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.isSkipping()) {
                    Modifier modifier6 = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 12, 7);
                    VerticalAlignment vertical = GeoLookup.HORIZONTAL_CENTER;
                    EmptyComposerSlot emptySlot2 = Alignment2.emptySlot;
                    RowMeasurePolicy rowMeasurePolicy = ComposeUpdater.rowMeasurePolicy(4, vertical, composer6, 54);
                    int keyHash5 = composer6.compoundKeyHash;
                    ComposeLayout compositionLocalScope3 = composer6.currentCompositionLocalScope();
                    Modifier modifierMaterialize3 = Box.materialize(composer6, modifier6);
                    ClearBlock clearBlock3 = ComposeDefaults.clearBlock;
                    composer6.startReusableNode();
                    // First composition creates the row node; later passes reuse it and rewrite
                    // only the properties below.
                    if (composer6.inserting) {
                        composer6.createNode(clearBlock3);
                    } else {
                        composer6.useNode();
                    }
                    ResultKt.set(rowMeasurePolicy, composer6, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope3, composer6, ComposeDefaults.setDensity);
                    SetBlock setBlock3 = ComposeDefaults.updateBlock;
                    if (composer6.inserting || !Intrinsics.objectsEqual(composer6.nextSlot(), keyHash5)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash5, composer6, keyHash5, setBlock3);
                    }
                    ResultKt.set(modifierMaterialize3, composer6, ComposeDefaults.setModifier);
                    ImageVector clipboardIcon = ComposableLambdaFactory.getClipboardIcon();
                    ColorScheme colorScheme2 = colors;
                    // The clipboard icon is decorative (null description) because the label beside
                    // it names the action.
                    Button.IconButton(clipboardIcon, null, androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 14), colorScheme2.textPrimary, composer6, 432, 0);
                    TextStyle textStyle5 = ((LocalTheme) composer6.consume(LocalTypography.key)).bodyStyle;
                    FontWeight fontWeight5 = FontWeight.Bold;
                    BasicText.Text("从剪贴板智能识别", null, colors.textPrimary, 0L, null, fontWeight5, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer6, 196614, 0, 65498);
                    // Ends the row after the icon and the label.
                    composer6.endNode(true);
                    return unitValue;
                }
                composer6.skipToGroupEnd();
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                // Index 6 draws a centred box with the default icon at size 16, described as
                // re-run health check. It differs from index 21 only in that description.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.isSkipping()) {
                    MeasurePolicy boxMeasurePolicy3 = Boxes.boxMeasurePolicy(GeoLookup.CENTER, false);
                    int keyHash6 = composer7.compoundKeyHash;
                    ComposeLayout compositionLocalScope4 = composer7.currentCompositionLocalScope();
                    Modifier modifierMaterialize4 = Box.materialize(composer7, modifierCompanion);
                    ClearBlock clearBlock4 = ComposeDefaults.clearBlock;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(clearBlock4);
                    } else {
                        composer7.useNode();
                    }
                    ResultKt.set(boxMeasurePolicy3, composer7, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope4, composer7, ComposeDefaults.setDensity);
                    SetBlock setBlock4 = ComposeDefaults.updateBlock;
                    if (composer7.inserting || !Intrinsics.objectsEqual(composer7.nextSlot(), keyHash6)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash6, composer7, keyHash6, setBlock4);
                    }
                    ResultKt.set(modifierMaterialize4, composer7, ComposeDefaults.setModifier);
                    // The icon description is the only text in this fragment, so it is what
                    // accessibility services announce for it.
                    Button.IconButton(ViewCompatBase.getDefaultIcon(), "重新体检", androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 16), colors.textPrimary, composer7, 432, 0);
                    composer7.endNode(true);
                    return unitValue;
                }
                composer7.skipToGroupEnd();
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj;
                // Index 7 draws the privacy and data-safety commitment: a padded column with a
                // bold headline and three caption paragraphs in textSecondary, stacked with
                // vertical arrangement 5 from the top.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.isSkipping()) {
                    Modifier modifier7 = androidx.compose.foundation.layout.PaddingKt.f(modifierCompanion, 14);
                    EmptyComposerSlot emptySlot3 = Alignment2.emptySlot;
                    // The column policy is obtained through RememberFactory.remember with a new
                    // arrangement object on each call. The branch relies on that call to keep the
                    // policy across recompositions.
                    ColumnMeasurePolicy columnMeasurePolicy = RememberFactory.remember(new VerticalArrangement(5), GeoLookup.VERTICAL_TOP, composer8, 6);
                    int keyHash7 = composer8.compoundKeyHash;
                    ComposeLayout compositionLocalScope5 = composer8.currentCompositionLocalScope();
                    Modifier modifierMaterialize5 = Box.materialize(composer8, modifier7);
                    ClearBlock clearBlock5 = ComposeDefaults.clearBlock;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(clearBlock5);
                    } else {
                        composer8.useNode();
                    }
                    ResultKt.set(columnMeasurePolicy, composer8, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope5, composer8, ComposeDefaults.setDensity);
                    SetBlock setBlock5 = ComposeDefaults.updateBlock;
                    if (composer8.inserting || !Intrinsics.objectsEqual(composer8.nextSlot(), keyHash7)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash7, composer8, keyHash7, setBlock5);
                    }
                    ResultKt.set(modifierMaterialize5, composer8, ComposeDefaults.setModifier);
                    // The typography key is held in a local and consumed once per text, so each
                    // paragraph reads the current theme value at the point it is emitted.
                    ValueStateFactory valueStateFactory = LocalTypography.key;
                    TextStyle textStyle6 = ((LocalTheme) composer8.consume(valueStateFactory)).headlineStyle;
                    FontWeight fontWeight6 = FontWeight.Bold;
                    BasicText.Text("隐私与数据安全承诺", null, colors.textPrimary, 0L, null, fontWeight6, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle6, composer8, 196614, 0, 65498);
                    TextStyle textStyle7 = ((LocalTheme) composer8.consume(valueStateFactory)).captionStyle;
                    // The first bullet states that account logins, chats, device profiles and .gc
                    // backups stay on the device; the next two cover network use and minimal
                    // permissions.
                    BasicText.Text("· 本地数据零上传：所有分身账号登录状态、聊天记录、设备档案与 .gc 备份均 100% 保存在本机独立空间，绝不上传云端。", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle7, composer8, 6, 0, 65530);
                    TextStyle textStyle8 = ((LocalTheme) composer8.consume(valueStateFactory)).captionStyle;
                    BasicText.Text("· 联网用途完全透明：仅用于正版卡密离线票据签发与状态核验、版本与机型热更新、官方公告同步、你主动发起的地点检索，以及匿名异常修复上报。", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle8, composer8, 6, 0, 65530);
                    TextStyle textStyle9 = ((LocalTheme) composer8.consume(valueStateFactory)).captionStyle;
                    BasicText.Text("· 权限最小化：不索取、不读取手机通讯录、短信与系统相册，外置缓存全走私有重定向隔离。", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle9, composer8, 6, 0, 65530);
                    // Closes the column so all four texts stay inside its padding and spacing.
                    composer8.endNode(true);
                    return unitValue;
                }
                composer8.skipToGroupEnd();
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj;
                // Index 8 draws the semibold copy-support-contact caption in textPrimary. Index 9
                // uses the same padding and style for the visit-official-site label but in accent.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.isSkipping()) {
                    Modifier modifier8 = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 12, 7);
                    TextStyle textStyle10 = ((LocalTheme) composer9.consume(LocalTypography.key)).captionStyle;
                    FontWeight fontWeight7 = FontWeight.SemiBold;
                    BasicText.Text("复制客服", modifier8, colors.textPrimary, 0L, null, fontWeight7, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle10, composer9, 196662, 0, 65496);
                    return unitValue;
                }
                composer9.skipToGroupEnd();
                return unitValue;
            case 9:
                Composer composer10 = (Composer) obj;
                // Index 9 differs from index 8 only in its text and its accent colour.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.isSkipping()) {
                    Modifier modifier9 = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 12, 7);
                    TextStyle textStyle11 = ((LocalTheme) composer10.consume(LocalTypography.key)).captionStyle;
                    FontWeight fontWeight8 = FontWeight.SemiBold;
                    BasicText.Text("访问官网", modifier9, colors.accent, 0L, null, fontWeight8, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle11, composer10, 196662, 0, 65496);
                    return unitValue;
                }
                composer10.skipToGroupEnd();
                return unitValue;
            case 10:
                Composer composer11 = (Composer) obj;
                // Index 10 draws a row with an 18-unit add icon and the bold new label, both in
                // accent. Index 18 draws the same pair with a 14-unit icon and different padding.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.isSkipping()) {
                    Modifier modifier10 = androidx.compose.foundation.layout.PaddingKt.h(modifierCompanion, 13, 0.0f, 2);
                    VerticalAlignment vertical2 = GeoLookup.HORIZONTAL_CENTER;
                    EmptyComposerSlot emptySlot4 = Alignment2.emptySlot;
                    RowMeasurePolicy rowMeasurePolicy2 = ComposeUpdater.rowMeasurePolicy(4, vertical2, composer11, 54);
                    int keyHash8 = composer11.compoundKeyHash;
                    ComposeLayout compositionLocalScope6 = composer11.currentCompositionLocalScope();
                    Modifier modifierMaterialize6 = Box.materialize(composer11, modifier10);
                    ClearBlock clearBlock6 = ComposeDefaults.clearBlock;
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(clearBlock6);
                    } else {
                        composer11.useNode();
                    }
                    ResultKt.set(rowMeasurePolicy2, composer11, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope6, composer11, ComposeDefaults.setDensity);
                    SetBlock setBlock6 = ComposeDefaults.updateBlock;
                    if (composer11.inserting || !Intrinsics.objectsEqual(composer11.nextSlot(), keyHash8)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash8, composer11, keyHash8, setBlock6);
                    }
                    ResultKt.set(modifierMaterialize6, composer11, ComposeDefaults.setModifier);
                    ImageVector addIcon = ImageVectorBuilderHolder.getAddIcon();
                    ColorScheme colorScheme3 = colors;
                    // Icon and text share the accent colour so the row reads as one action.
                    Button.IconButton(addIcon, null, androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 18), colorScheme3.accent, composer11, 432, 0);
                    TextStyle textStyle12 = ((LocalTheme) composer11.consume(LocalTypography.key)).captionStyle;
                    FontWeight fontWeight9 = FontWeight.Bold;
                    BasicText.Text("新建", null, colors.accent, 0L, null, fontWeight9, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle12, composer11, 196614, 0, 65498);
                    // Ends the row holding the add icon and the new label.
                    composer11.endNode(true);
                    return unitValue;
                }
                composer11.skipToGroupEnd();
                return unitValue;
            case 11:
                Composer composer12 = (Composer) obj;
                // Index 11 draws a bare 15-unit close icon described as close announcement. Index
                // 12 draws the same icon described as clear, so only accessibility tells the two
                // apart.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.isSkipping()) {
                    Button.IconButton(Icons.getCloseIcon(), "关闭公告", androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 15), colors.textSecondary, composer12, 432, 0);
                    return unitValue;
                }
                composer12.skipToGroupEnd();
                return unitValue;
            case 12:
                Composer composer13 = (Composer) obj;
                // Index 12 draws the clear icon, identical to index 11 apart from its description.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.isSkipping()) {
                    Button.IconButton(Icons.getCloseIcon(), "清空", androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 15), colors.textSecondary, composer13, 432, 0);
                    return unitValue;
                }
                composer13.skipToGroupEnd();
                return unitValue;
            case 13:
                Composer composer14 = (Composer) obj;
                // Index 13 draws a row with a 16-unit backup icon and the semibold backup caption,
                // both in textPrimary.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.isSkipping()) {
                    Modifier modifier11 = androidx.compose.foundation.layout.PaddingKt.h(modifierCompanion, 10, 0.0f, 2);
                    VerticalAlignment vertical5 = GeoLookup.HORIZONTAL_CENTER;
                    EmptyComposerSlot emptySlot7 = Alignment2.emptySlot;
                    RowMeasurePolicy rowMeasurePolicy3 = ComposeUpdater.rowMeasurePolicy(4, vertical5, composer14, 54);
                    int keyHash9 = composer14.compoundKeyHash;
                    ComposeLayout compositionLocalScope7 = composer14.currentCompositionLocalScope();
                    Modifier modifierMaterialize7 = Box.materialize(composer14, modifier11);
                    ClearBlock clearBlock7 = ComposeDefaults.clearBlock;
                    composer14.startReusableNode();
                    if (composer14.inserting) {
                        composer14.createNode(clearBlock7);
                    } else {
                        composer14.useNode();
                    }
                    ResultKt.set(rowMeasurePolicy3, composer14, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope7, composer14, ComposeDefaults.setDensity);
                    SetBlock setBlock7 = ComposeDefaults.updateBlock;
                    if (composer14.inserting || !Intrinsics.objectsEqual(composer14.nextSlot(), keyHash9)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash9, composer14, keyHash9, setBlock7);
                    }
                    ResultKt.set(modifierMaterialize7, composer14, ComposeDefaults.setModifier);
                    Button.IconButton(Icons.getBackupIcon(), null, androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 16), colors.textPrimary, composer14, 432, 0);
                    TextStyle textStyle13 = ((LocalTheme) composer14.consume(LocalTypography.key)).captionStyle;
                    FontWeight fontWeight10 = FontWeight.SemiBold;
                    BasicText.Text("备份", null, colors.textPrimary, 0L, null, fontWeight10, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle13, composer14, 196614, 0, 65498);
                    // Closes the backup row after its icon and label.
                    composer14.endNode(true);
                    return unitValue;
                }
                composer14.skipToGroupEnd();
                return unitValue;
            case 14:
                Composer composer15 = (Composer) obj;
                // Index 14 draws the save-location-only label in textPrimary semibold inside a
                // centred box. Index 15 draws restore-default-location in textSecondary medium in
                // the same kind of box, so the primary choice stands out.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.isSkipping()) {
                    MeasurePolicy boxMeasurePolicy4 = Boxes.boxMeasurePolicy(GeoLookup.CENTER, false);
                    int keyHash10 = composer15.compoundKeyHash;
                    ComposeLayout compositionLocalScope8 = composer15.currentCompositionLocalScope();
                    Modifier modifierMaterialize8 = Box.materialize(composer15, modifierCompanion);
                    ClearBlock clearBlock8 = ComposeDefaults.clearBlock;
                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(clearBlock8);
                    } else {
                        composer15.useNode();
                    }
                    ResultKt.set(boxMeasurePolicy4, composer15, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope8, composer15, ComposeDefaults.setDensity);
                    SetBlock setBlock8 = ComposeDefaults.updateBlock;
                    if (composer15.inserting || !Intrinsics.objectsEqual(composer15.nextSlot(), keyHash10)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash10, composer15, keyHash10, setBlock8);
                    }
                    ResultKt.set(modifierMaterialize8, composer15, ComposeDefaults.setModifier);
                    TextStyle textStyle14 = ((LocalTheme) composer15.consume(LocalTypography.key)).labelStyle;
                    FontWeight fontWeight11 = FontWeight.SemiBold;
                    BasicText.Text("仅保存定位", null, colors.textPrimary, 0L, null, fontWeight11, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle14, composer15, 196614, 0, 65498);
                    composer15.endNode(true);
                    return unitValue;
                }
                composer15.skipToGroupEnd();
                return unitValue;
            case 15:
                Composer composer16 = (Composer) obj;
                // Index 15 is the muted counterpart of index 14: same box and style family, weaker
                // colour and weight.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.isSkipping()) {
                    MeasurePolicy boxMeasurePolicy5 = Boxes.boxMeasurePolicy(GeoLookup.CENTER, false);
                    int keyHash11 = composer16.compoundKeyHash;
                    ComposeLayout compositionLocalScope9 = composer16.currentCompositionLocalScope();
                    Modifier modifierMaterialize9 = Box.materialize(composer16, modifierCompanion);
                    ClearBlock clearBlock9 = ComposeDefaults.clearBlock;
                    composer16.startReusableNode();
                    if (composer16.inserting) {
                        composer16.createNode(clearBlock9);
                    } else {
                        composer16.useNode();
                    }
                    ResultKt.set(boxMeasurePolicy5, composer16, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope9, composer16, ComposeDefaults.setDensity);
                    SetBlock setBlock9 = ComposeDefaults.updateBlock;
                    if (composer16.inserting || !Intrinsics.objectsEqual(composer16.nextSlot(), keyHash11)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash11, composer16, keyHash11, setBlock9);
                    }
                    ResultKt.set(modifierMaterialize9, composer16, ComposeDefaults.setModifier);
                    TextStyle textStyle15 = ((LocalTheme) composer16.consume(LocalTypography.key)).labelStyle;
                    FontWeight fontWeight12 = FontWeight.Medium;
                    BasicText.Text("恢复默认位置", null, colors.textSecondary, 0L, null, fontWeight12, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle15, composer16, 196614, 0, 65498);
                    composer16.endNode(true);
                    return unitValue;
                }
                composer16.skipToGroupEnd();
                return unitValue;
            case 16:
                Composer composer17 = (Composer) obj;
                // Index 16 draws a row with a 13-unit default icon and the bold
                // random-device-switch label, both in textPrimary.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.isSkipping()) {
                    Modifier modifier12 = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 10, 6);
                    VerticalAlignment vertical3 = GeoLookup.HORIZONTAL_CENTER;
                    EmptyComposerSlot emptySlot5 = Alignment2.emptySlot;
                    RowMeasurePolicy rowMeasurePolicy4 = ComposeUpdater.rowMeasurePolicy(4, vertical3, composer17, 54);
                    int keyHash12 = composer17.compoundKeyHash;
                    ComposeLayout compositionLocalScope10 = composer17.currentCompositionLocalScope();
                    Modifier modifierMaterialize10 = Box.materialize(composer17, modifier12);
                    ClearBlock clearBlock10 = ComposeDefaults.clearBlock;
                    composer17.startReusableNode();
                    if (composer17.inserting) {
                        composer17.createNode(clearBlock10);
                    } else {
                        composer17.useNode();
                    }
                    ResultKt.set(rowMeasurePolicy4, composer17, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope10, composer17, ComposeDefaults.setDensity);
                    SetBlock setBlock10 = ComposeDefaults.updateBlock;
                    if (composer17.inserting || !Intrinsics.objectsEqual(composer17.nextSlot(), keyHash12)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash12, composer17, keyHash12, setBlock10);
                    }
                    ResultKt.set(modifierMaterialize10, composer17, ComposeDefaults.setModifier);
                    Button.IconButton(ViewCompatBase.getDefaultIcon(), null, androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 13), colors.textPrimary, composer17, 432, 0);
                    TextStyle textStyle16 = ((LocalTheme) composer17.consume(LocalTypography.key)).bodyStyle;
                    FontWeight fontWeight13 = FontWeight.Bold;
                    BasicText.Text("随机换机", null, colors.textPrimary, 0L, null, fontWeight13, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle16, composer17, 196614, 0, 65498);
                    // Ends the row started for index 16 after its icon and label.
                    composer17.endNode(true);
                    return unitValue;
                }
                composer17.skipToGroupEnd();
                return unitValue;
            case 17:
                Composer composer18 = (Composer) obj;
                // Index 17 draws the bold one-tap repair label in accent with padding 10 and 4.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.isSkipping()) {
                    Modifier modifier13 = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 10, 4);
                    TextStyle textStyle17 = ((LocalTheme) composer18.consume(LocalTypography.key)).bodyStyle;
                    FontWeight fontWeight14 = FontWeight.Bold;
                    BasicText.Text("一键修复", modifier13, colors.accent, 0L, null, fontWeight14, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle17, composer18, 196662, 0, 65496);
                    return unitValue;
                }
                composer18.skipToGroupEnd();
                return unitValue;
            case 18:
                Composer composer19 = (Composer) obj;
                // Index 18 draws the smaller variant of the new row: a 14-unit add icon with the
                // accent label, in a row with padding 11 and 6.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.isSkipping()) {
                    Modifier modifier14 = androidx.compose.foundation.layout.PaddingKt.g(modifierCompanion, 11, 6);
                    VerticalAlignment vertical4 = GeoLookup.HORIZONTAL_CENTER;
                    EmptyComposerSlot emptySlot6 = Alignment2.emptySlot;
                    RowMeasurePolicy rowMeasurePolicy5 = ComposeUpdater.rowMeasurePolicy(4, vertical4, composer19, 54);
                    int keyHash13 = composer19.compoundKeyHash;
                    ComposeLayout compositionLocalScope11 = composer19.currentCompositionLocalScope();
                    Modifier modifierMaterialize11 = Box.materialize(composer19, modifier14);
                    ClearBlock clearBlock11 = ComposeDefaults.clearBlock;
                    composer19.startReusableNode();
                    if (composer19.inserting) {
                        composer19.createNode(clearBlock11);
                    } else {
                        composer19.useNode();
                    }
                    ResultKt.set(rowMeasurePolicy5, composer19, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope11, composer19, ComposeDefaults.setDensity);
                    SetBlock setBlock11 = ComposeDefaults.updateBlock;
                    if (composer19.inserting || !Intrinsics.objectsEqual(composer19.nextSlot(), keyHash13)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash13, composer19, keyHash13, setBlock11);
                    }
                    ResultKt.set(modifierMaterialize11, composer19, ComposeDefaults.setModifier);
                    ImageVector addIcon2 = ImageVectorBuilderHolder.getAddIcon();
                    ColorScheme colorScheme4 = colors;
                    Button.IconButton(addIcon2, null, androidx.compose.foundation.layout.SizeKt.j(modifierCompanion, 14), colorScheme4.accent, composer19, 432, 0);
                    TextStyle textStyle18 = ((LocalTheme) composer19.consume(LocalTypography.key)).captionStyle;
                    FontWeight fontWeight15 = FontWeight.Bold;
                    BasicText.Text("新建", null, colors.accent, 0L, null, fontWeight15, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle18, composer19, 196614, 0, 65498);
                    // Closes the index 18 row, matching the start made above it.
                    composer19.endNode(true);
                    return unitValue;
                }
                composer19.skipToGroupEnd();
                return unitValue;
            case 19:
                // Indices 19 to 26 each return whatever the matching helper returns, which is
                // always UnitValue.unit.
                return drawClearUnlinkedSection(obj, obj2);
            case 20:
                return drawClipboardRecognition(obj, obj2);
            case 21:
                return drawSelfCheck(obj, obj2);
            case 22:
                return drawNoUpdateNotice(obj, obj2);
            case 23:
                return drawCopyLogButton(obj, obj2);
            case 24:
                return drawVirtualLocationPermission(obj, obj2);
            case 25:
                return drawCopyButton(obj, obj2);
            case 26:
                return drawActivatedStatus(obj, obj2);
            default:
                // Any index outside 0 to 26 lands here, negative values included. It draws the
                // bold label-style renew or change-key label in accent inside a centred box, so an
                // unexpected index still shows this fragment instead of throwing.
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.isSkipping()) {
                    ColorScheme colorScheme5 = colors;
                    MeasurePolicy boxMeasurePolicy6 = Boxes.boxMeasurePolicy(GeoLookup.CENTER, false);
                    int keyHash14 = composer28.compoundKeyHash;
                    ComposeLayout compositionLocalScope12 = composer28.currentCompositionLocalScope();
                    Modifier modifierMaterialize12 = Box.materialize(composer28, modifierCompanion);
                    ClearBlock clearBlock12 = ComposeDefaults.clearBlock;
                    composer28.startReusableNode();
                    if (composer28.inserting) {
                        composer28.createNode(clearBlock12);
                    } else {
                        composer28.useNode();
                    }
                    ResultKt.set(boxMeasurePolicy6, composer28, ComposeDefaults.setMeasurePolicy);
                    ResultKt.set(compositionLocalScope12, composer28, ComposeDefaults.setDensity);
                    SetBlock setBlock12 = ComposeDefaults.updateBlock;
                    if (composer28.inserting || !Intrinsics.objectsEqual(composer28.nextSlot(), keyHash14)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash14, composer28, keyHash14, setBlock12);
                    }
                    ResultKt.set(modifierMaterialize12, composer28, ComposeDefaults.setModifier);
                    TextStyle textStyle19 = ((LocalTheme) composer28.consume(LocalTypography.key)).labelStyle;
                    FontWeight fontWeight16 = FontWeight.Bold;
                    BasicText.Text("续费 / 更换卡密", null, colorScheme5.accent, 0L, null, fontWeight16, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle19, composer28, 196614, 0, 65498);
                    // Ends the box for the default branch. Like every layout branch here, it must
                    // stay paired with the startReusableNode above it.
                    composer28.endNode(true);
                    return unitValue;
                }
                composer28.skipToGroupEnd();
                return unitValue;
        }
    }
}
