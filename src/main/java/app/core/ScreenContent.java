/*
 * Renders small Compose content blocks for the device, clone-export and help screens: one class,
 * many fixed UI bodies, chosen by an integer. Each shared constant wraps one variant number, and
 * callers pass a constant wherever a three-argument composable lambda (receiver scope, composer,
 * change flags) is expected. invoke switches on variant and does the same thing in every branch:
 * cast the arguments, reject a null receiver, skip when the change flags allow it, and otherwise
 * emit text, cards, icons or a layout node. The only state shared across calls is the cached
 * archive vector in DeviceComposables.sharedPayloadRef, which is built on first use.
 */
package app.core;

/**
 * Composable lambda bodies used by the device screens; {@link #variant} selects which body runs.
 */
public final class ScreenContent implements Function3<Object, Object, Object, Object> {
    /**
     * Each constant is a stateless singleton holding one variant number from 0 to 29, so callers
     * can pass the same instance on every composition instead of allocating a new lambda; invoke
     * maps the number to what is drawn.
     */
    public static final ScreenContent exportCard = new ScreenContent(0);
    public static final ScreenContent placeholder = new ScreenContent(1);
    /**
     * Variant 2 renders a column of two translucent skeleton cards, built inline in invoke rather
     * than through drawLoadingSpinner.
     */
    public static final ScreenContent loadingSpinner = new ScreenContent(2);
    public static final ScreenContent noCloneHint = new ScreenContent(3);
    public static final ScreenContent restoreButton = new ScreenContent(4);
    public static final ScreenContent exportTip = new ScreenContent(5);
    public static final ScreenContent confirmButton = new ScreenContent(6);
    /**
     * Variant 7 passes the skip check and then emits nothing, giving an empty slot for a receiver
     * scope.
     */
    public static final ScreenContent blankButton = new ScreenContent(7);
    public static final ScreenContent autoMatchTip = new ScreenContent(8);
    public static final ScreenContent dividerSpacer = new ScreenContent(9);
    public static final ScreenContent recommendTitle = new ScreenContent(10);
    public static final ScreenContent cancelButton = new ScreenContent(11);
    /**
     * Variant 12 draws DeviceComposables.Section with Placeholder.emptyIcon; the row with the
     * progress indicator and scanning text is variant 11.
     */
    public static final ScreenContent scanningText = new ScreenContent(12);
    public static final ScreenContent emptyPlaceholder = new ScreenContent(13);
    public static final ScreenContent unknownCloneCard = new ScreenContent(14);
    public static final ScreenContent placeholderItem = new ScreenContent(15);
    public static final ScreenContent permissionInfo = new ScreenContent(16);
    public static final ScreenContent quickCreateInfo = new ScreenContent(17);
    public static final ScreenContent mapInfo = new ScreenContent(18);
    public static final ScreenContent migrateInfo = new ScreenContent(19);
    public static final ScreenContent saveButton = new ScreenContent(20);
    public static final ScreenContent cancelOptionButton = new ScreenContent(21);
    public static final ScreenContent confirmOptionButton = new ScreenContent(22);
    public static final ScreenContent deleteButton = new ScreenContent(23);
    public static final ScreenContent cancelAllButton = new ScreenContent(24);
    public static final ScreenContent clearButton = new ScreenContent(25);
    public static final ScreenContent cancelAltButton = new ScreenContent(26);
    public static final ScreenContent cancelSecondaryButton = new ScreenContent(27);
    /**
     * Variant 28 is the only variant whose body lives in a separate method, drawLoadingSpinner.
     */
    public static final ScreenContent loadingSpinnerItem = new ScreenContent(28);
    /**
     * Variant 29 has no case label of its own and runs the default branch of invoke.
     */
    public static final ScreenContent returnCertButton = new ScreenContent(29);
    /**
     * Read only by the switch in invoke; any value other than 0 to 28, including negatives and
     * numbers above 29, falls through to the default branch and draws the back-to-credential text
     * button.
     */
    public final int variant;

    /**
     * The constructor is public, so callers may create instances beyond the listed constants; such
     * instances behave exactly like the constant with the same variant.
     */
    public ScreenContent(int variant) {
        this.variant = variant;
    }

    /**
     * Body for variant 28: inside a lazy-list item it emits a vertical column spaced by
     * ComposeSpacing.itemSpacing holding two rounded, translucent surface cards whose content is
     * ExportIcons.skeletonRow; it always returns the Unit singleton so it fits the Function3
     * contract.
     */
    private final Object drawLoadingSpinner(Object scope, Object composerObj, Object changedObj) {
        // The casts throw ClassCastException if a caller passes the wrong scope or composer type,
        // before any node is emitted.
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Kotlin's parameter check throws on a null receiver and names the receiver in its
        // message, so a bad call fails before touching the composer.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skipping happens only when the flags masked with 17 equal exactly 16 and the composer
        // allows skipping: changed = 16 gives 16 and can skip, while changed = 0 gives 0 and
        // changed = 17 gives 17, and both of those recompose the whole body.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyComposerSlot alignment = Alignment2.start;
            // The arrangement puts ComposeSpacing.itemSpacing between the column's children, so
            // the two cards are separated by the same gap used elsewhere in the list.
            SpacedArrangement arrangement = new SpacedArrangement(ComposeSpacing.itemSpacing);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The measure policy comes from RememberFactory.remember, so recompositions with the
            // same arrangement and alignment can reuse it rather than rebuilding it.
            ColumnPolicy measurePolicy = RememberFactory.remember(arrangement, GeoLookup.VERTICAL_TOP, composer, 0);
            // The compound key hash and the current composition-local map are read before the node
            // is opened, because both are written into the node just below.
            int keyHash = composer.compoundKeyHash;
            ComposeLayout localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            ClearBlock constructor = ComposeDefaults.constructorBlock;
            // A reusable node must be opened before createNode or useNode; on first insertion a
            // new layout node is built from the constructor block, and on recomposition the
            // existing node is reused in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and modifier are written through NodeUpdater.set,
            // so each value is applied only to the node opened just above.
            NodeUpdater.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
            NodeUpdater.set(localMap, composer, ComposeDefaults.setDensity);
            SetBlock setBlock = ComposeDefaults.updateBlock;
            // The compound key hash is written when the node is new or when the remembered value
            // differs from the current hash; with equal hashes on recomposition this update is
            // skipped.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUpdater.reconcile(keyHash, composer, keyHash, setBlock);
            }
            NodeUpdater.set(modifier, composer, ComposeDefaults.setModifier);
            // The replace group wraps the loop so its two children are tracked as one group under
            // this fixed key; it is closed by the end(false) call after the loop.
            composer.startReplaceGroup(-1214772119);
            // The count is fixed at two, so exactly two placeholder cards are emitted whatever the
            // data.
            for (int index = 0; index < 2; index++) {
                RoundedShape shape = CornerShapes.rounded(16);
                // The colour is the theme's surfaceContainer passed through withAlpha with 0.55,
                // read from the colour composition local on each pass so a theme change reaches
                // both cards.
                long color = ColorTokens.withAlpha(0.55f, ((ThemeColors) composer.consume(ColorsLocal.current)).surfaceContainer);
                // Each card uses a rounded shape of 16 and ExportIcons.skeletonRow as its content;
                // the two integer flags are passed through unchanged to CardSurface.surface.
                CardSurface.surface(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 68), shape, color, 0L, 0.0f, 0.0f, null, ExportIcons.skeletonRow, composer, 12582918, 120);
            }
            // Groups close innermost first: end(false) closes the replace group around the loop,
            // then end(true) closes the reusable layout node; swapping them would unbalance the
            // composer's group stack.
            composer.end(false);
            composer.end(true);
        }
        return UnitValue.unit;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // The modifier companion and Unit value are fetched once before the switch because almost
        // every branch uses one or both.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        UnitValue unitValue = UnitValue.unit;
        switch (this.variant) {
            // Variant 0 is a card body: a row holding the cached archive icon, a fixed spacer and
            // a bodyMedium paragraph describing what an exported account package contains and how
            // importing it on a new phone creates a separate clone.
            case 0: {
                CardContentScope cardScope = (CardContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                // The receiver name in the check marks this body as the content of an FsCard; a
                // null card scope throws here.
                Intrinsics.checkNotNullParameter(cardScope, "$this$FsCard");
                // Same skip rule as the other branches: only a masked value of exactly 16 with a
                // skipping composer returns early.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                Modifier m = androidx.compose.foundation.layout.b.f(modifierCompanion, 14);
                RowAlignment arrangement = GeoLookup.HORIZONTAL_CENTER;
                // The row measure policy is built from Alignment2.start and
                // GeoLookup.HORIZONTAL_CENTER, with 48 passed as the flag argument.
                RowPolicy measurePolicy = Layout2.rowPolicy(Alignment2.start, arrangement, composer, 48);
                int keyHash = composer.compoundKeyHash;
                ComposeLayout localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, m);
                ClearBlock constructor = ComposeDefaults.constructorBlock;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                NodeUpdater.set(localMap, composer, ComposeDefaults.setDensity);
                SetBlock setBlock = ComposeDefaults.updateBlock;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeUpdater.reconcile(keyHash, composer, keyHash, setBlock);
                }
                // Children emitted after the modifier is set become children of this row until the
                // end(true) call below.
                NodeUpdater.set(modifier, composer, ComposeDefaults.setModifier);
                // The archive icon is built once and cached for later compositions.
                VectorIcon icon = DeviceComposables.sharedPayloadRef;
                // A null field means no composition has built the vector yet; once it is stored,
                // later compositions skip straight to drawing the icon.
                if (icon == null) {
                    // The vector is built from four closed subpaths, each starting with moveTo and
                    // ending with close, filled with a single SolidFill of
                    // ColorTokens.defaultFill.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Archive", false);
                    int fillType = VectorDefaults.fillType;
                    SolidFill currentColor = new SolidFill(ColorTokens.defaultFill);
                    VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
                    pathBuilder.moveTo(20.54f, 5.23f);
                    pathBuilder.lineToRelative(-1.39f, -1.68f);
                    pathBuilder.curveTo(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f);
                    pathBuilder.lineTo(6.0f, 3.0f);
                    pathBuilder.curveToRelative(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f);
                    pathBuilder.lineTo(3.46f, 5.23f);
                    pathBuilder.curveTo(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f);
                    pathBuilder.lineTo(3.0f, 19.0f);
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.lineTo(21.0f, 6.5f);
                    pathBuilder.curveToRelative(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f);
                    pathBuilder.close();
                    pathBuilder.moveTo(6.24f, 5.0f);
                    pathBuilder.horizontalLineToRelative(11.52f);
                    pathBuilder.lineToRelative(0.81f, 0.97f);
                    pathBuilder.lineTo(5.44f, 5.97f);
                    pathBuilder.lineToRelative(0.8f, -0.97f);
                    pathBuilder.close();
                    pathBuilder.moveTo(5.0f, 19.0f);
                    pathBuilder.lineTo(5.0f, 8.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.verticalLineToRelative(11.0f);
                    pathBuilder.lineTo(5.0f, 19.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.45f, 10.0f);
                    pathBuilder.horizontalLineToRelative(-2.9f);
                    pathBuilder.verticalLineToRelative(3.0f);
                    pathBuilder.lineTo(8.0f, 13.0f);
                    pathBuilder.lineToRelative(4.0f, 4.0f);
                    pathBuilder.lineToRelative(4.0f, -4.0f);
                    pathBuilder.horizontalLineToRelative(-2.55f);
                    pathBuilder.close();
                    // All four subpaths share one node list, so they are added as a single path
                    // with one fill.
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, currentColor);
                    icon = builder.build();
                    // The built icon goes into a static field in DeviceComposables, so every
                    // instance of this class and any other reader of that field share the same
                    // icon.
                    DeviceComposables.sharedPayloadRef = icon;
                }
                CompositionKey colorsKey = ColorsLocal.current;
                // The tint is the theme's primary colour passed through withAlpha with 0.82, using
                // the same colour key that the paragraph below reads.
                long tint = ColorTokens.withAlpha(0.82f, ((ThemeColors) composer.consume(colorsKey)).primary);
                AppIcon.icon(icon, null, androidx.compose.foundation.layout.c.j(modifierCompanion, 21), tint, composer, 432, 0);
                // BoxLayout here emits an empty box between the icon and the text, acting as a
                // spacer.
                ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.m(modifierCompanion, 12));
                TextStyle bodyMedium = ((LocalTheme) composer.consume(LocalTypography.key)).bodyMedium;
                // The paragraph uses the bodyMedium style and onSurface colour from the current
                // theme; the remaining arguments are passed at their default-looking zeros and
                // nulls along with the caller flags.
                AppText.text("导出账号包仅包含账号登录态、定位与机型信息（通常几百 KB，1 秒完成），导入到新手机时会自动生成独立分身（新手机先装好同款原版应用即可），且始终新建独立分身，绝不覆盖旧账号。", null, ((ThemeColors) composer.consume(colorsKey)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 6, 0, 65530);
                // A single end(true) closes the row node; this branch opens no replace group, so
                // no end(false) is needed.
                composer.end(true);
                return unitValue;
            }
            // Variant 1 is a lazy-list item that draws DeviceComposables.Section with a null first
            // argument and SectionIcons.defaultIcon.
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                DeviceComposables.Section(null, SectionIcons.defaultIcon, composer, 48);
                return unitValue;
            }
            // Variant 2 matches drawLoadingSpinner except for three things: the number passed to
            // the second layout helper (64 instead of 68), the replace-group key, and the card
            // content, which is SectionIcons.skeletonRow.
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                EmptyComposerSlot alignment = Alignment2.start;
                ColumnPolicy measurePolicy = RememberFactory.remember(new SpacedArrangement(ComposeSpacing.itemSpacing), GeoLookup.VERTICAL_TOP, composer, 0);
                int keyHash = composer.compoundKeyHash;
                ComposeLayout localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                ClearBlock constructor = ComposeDefaults.constructorBlock;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                NodeUpdater.set(localMap, composer, ComposeDefaults.setDensity);
                SetBlock setBlock = ComposeDefaults.updateBlock;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeUpdater.reconcile(keyHash, composer, keyHash, setBlock);
                }
                NodeUpdater.set(modifier, composer, ComposeDefaults.setModifier);
                // This group key differs from the one in drawLoadingSpinner, so the composer
                // tracks the two skeleton lists as separate groups.
                composer.startReplaceGroup(-742892446);
                // As in drawLoadingSpinner, the loop always emits exactly two cards.
                for (int index = 0; index < 2; index++) {
                    RoundedShape shape = CornerShapes.rounded(16);
                    long color = ColorTokens.withAlpha(0.55f, ((ThemeColors) composer.consume(ColorsLocal.current)).surfaceContainer);
                    CardSurface.surface(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 64), shape, color, 0L, 0.0f, 0.0f, null, SectionIcons.skeletonRow, composer, 12582918, 120);
                }
                // end(false) closes the replace group first, then end(true) closes the column
                // node.
                composer.end(false);
                composer.end(true);
                return unitValue;
            }
            // Variant 3 is a one-line titleSmall message in onSurface colour saying there is no
            // clone to export yet.
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Typography and colours are read from composition locals on every run, so theme
                // changes reach this text without extra parameters.
                TextStyle titleSmall = ((LocalTheme) composer.consume(LocalTypography.key)).titleSmall;
                long textColor = ((ThemeColors) composer.consume(ColorsLocal.current)).onSurface;
                AppText.text("还没有分身可导出。", androidx.compose.foundation.layout.b.f(modifierCompanion, 4), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 54, 0, 65528);
                return unitValue;
            }
            // Variant 4 emits a box spaced by ComposeSpacing.itemSpacing and then a labeled value
            // titled with the restore-clone caption.
            case 4: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // The box comes first so the caption sits one item-spacing below the previous list
                // item.
                ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(modifierCompanion, ComposeSpacing.itemSpacing));
                DeviceComposables.LabeledValue("恢复分身", null, null, composer, 6, 6);
                return unitValue;
            }
            // Variant 5 is a bodyMedium tip about preparing the new phone before import, the older
            // file formats that are still accepted, and turning on password protection before
            // sharing an export.
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                TextStyle bodyMedium = ((LocalTheme) composer.consume(LocalTypography.key)).bodyMedium;
                long textColor = ((ThemeColors) composer.consume(ColorsLocal.current)).onSurface;
                AppText.text("提示：换机导入前，新手机先装好同款原版应用即可，系统会自动生成独立分身（兼容旧版 .gc 完整包与 .wbmomo 文件号）。默认不加密以便快速迁移，如需发给他人或存网盘，建议开启密码保护并妥善保管。", androidx.compose.foundation.layout.b.g(modifierCompanion, 3, 2), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 54, 0, 65528);
                return unitValue;
            }
            // Variant 6 is the label of a text button: a bold acknowledgement word, with the same
            // body as variant 22.
            case 6: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Only the text and TextWeight.strong are set; colour and style come from the
                // button's defaults, since both are passed as zero or null.
                AppText.text("知道了", null, 0L, 0L, null, TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                return unitValue;
            }
            // Variant 7 accepts a row scope under the generic receiver name and, after the skip
            // check, emits no content at all.
            case 7: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "<this>");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Both paths return Unit, so the caller sees the same result whether the group was
                // skipped or ran empty.
                return unitValue;
            }
            // Variant 8 is a bodyMedium line saying a device profile has been matched
            // automatically and will be checked before creation.
            case 8: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                TextStyle bodyMedium = ((LocalTheme) composer.consume(LocalTypography.key)).bodyMedium;
                long textColor = ((ThemeColors) composer.consume(ColorsLocal.current)).onSurface;
                AppText.text("已为你自动匹配最稳妥的机型方案，创建前自动完成防异常校验。", androidx.compose.foundation.layout.b.g(modifierCompanion, 3, 4), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 54, 0, 65528);
                return unitValue;
            }
            // Variant 9 is one full-surface card with a rounded shape of 15 in the theme's
            // surfaceContainer colour, whose content is Placeholder.defaultIcon.
            case 9: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                long surfaceColor = ((ThemeColors) composer.consume(ColorsLocal.current)).surfaceContainer;
                RoundedShape shape = CornerShapes.rounded(15);
                // Unlike the skeleton cards, this colour is used as is, with no withAlpha call.
                CardSurface.surface(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), shape, surfaceColor, 0L, 0.0f, 0.0f, null, Placeholder.defaultIcon, composer, 12582918, 120);
                return unitValue;
            }
            // Variant 10 is a bold labelLarge heading for the recommended section, placed with a
            // four-argument padding helper.
            case 10: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                TextStyle labelLarge = ((LocalTheme) composer.consume(LocalTypography.key)).labelLarge;
                TextWeight weight = TextWeight.strong;
                long textColor = ((ThemeColors) composer.consume(ColorsLocal.current)).onSurface;
                // The weight is passed separately from the style, so it overrides the weight in
                // labelLarge.
                AppText.text("常用推荐", androidx.compose.foundation.layout.b.j(modifierCompanion, 3, 4, 0.0f, 0.0f, 12), textColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, composer, 196662, 0, 65496);
                return unitValue;
            }
            // Variant 11 is a card body: a row with a small circular progress indicator next to a
            // bodySmall line saying installed apps are being scanned.
            case 11: {
                CardContentScope cardScope = (CardContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$FsCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                Modifier m = androidx.compose.foundation.layout.b.f(modifierCompanion, 16);
                RowAlignment arrangement = GeoLookup.HORIZONTAL_CENTER;
                EmptyComposerSlot alignment = Alignment2.start;
                // This row policy comes from ComposeUpdater.row with 10 and the centred vertical
                // alignment, unlike the Layout2.rowPolicy call in variant 0.
                RowPolicy measurePolicy = ComposeUpdater.row(10, arrangement, composer, 54);
                int keyHash = composer.compoundKeyHash;
                ComposeLayout localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, m);
                ClearBlock constructor = ComposeDefaults.constructorBlock;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                NodeUpdater.set(localMap, composer, ComposeDefaults.setDensity);
                SetBlock setBlock = ComposeDefaults.updateBlock;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeUpdater.reconcile(keyHash, composer, keyHash, setBlock);
                }
                NodeUpdater.set(modifier, composer, ComposeDefaults.setModifier);
                // The indicator is indeterminate: no progress value is passed, only a size
                // modifier and a stroke-like argument of 2.
                ProgressIndicator.circular(androidx.compose.foundation.layout.c.j(modifierCompanion, 18), 0L, 2, 0L, 0, composer, 390, 26);
                TextStyle bodySmall = ((LocalTheme) composer.consume(LocalTypography.key)).bodySmall;
                AppText.text("正在扫描已安装应用…", null, ((ThemeColors) composer.consume(ColorsLocal.current)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 6, 0, 65530);
                // end(true) closes the row opened above; there is no replace group to close here.
                composer.end(true);
                return unitValue;
            }
            // Variant 12 is a lazy-list item that draws DeviceComposables.Section with
            // Placeholder.emptyIcon.
            case 12: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                DeviceComposables.Section(null, Placeholder.emptyIcon, composer, 48);
                return unitValue;
            }
            // Variant 13 is a card body: a column with a bold line saying the required app was not
            // found on the device and a bodySmall instruction to install it first.
            case 13: {
                CardContentScope cardScope = (CardContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$FsCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                Modifier m = androidx.compose.foundation.layout.b.f(modifierCompanion, 16);
                EmptyComposerSlot alignment = Alignment2.start;
                // Here the column spacing is a fixed 6 rather than ComposeSpacing.itemSpacing, and
                // the remember flag is 6 instead of 0.
                ColumnPolicy measurePolicy = RememberFactory.remember(new SpacedArrangement(6), GeoLookup.VERTICAL_TOP, composer, 6);
                int keyHash = composer.compoundKeyHash;
                ComposeLayout localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, m);
                ClearBlock constructor = ComposeDefaults.constructorBlock;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                NodeUpdater.set(localMap, composer, ComposeDefaults.setDensity);
                SetBlock setBlock = ComposeDefaults.updateBlock;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeUpdater.reconcile(keyHash, composer, keyHash, setBlock);
                }
                NodeUpdater.set(modifier, composer, ComposeDefaults.setModifier);
                // The heading is bold but takes its colour and style from defaults, while the
                // instruction below sets bodySmall and onSurface explicitly.
                AppText.text("未检测到本机安装「MOMO陌陌」", null, 0L, 0L, null, TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                TextStyle bodySmall = ((LocalTheme) composer.consume(LocalTypography.key)).bodySmall;
                AppText.text("请先在手机桌面安装「MOMO陌陌」原版应用，再回来选择创建分身。", null, ((ThemeColors) composer.consume(ColorsLocal.current)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 6, 0, 65530);
                composer.end(true);
                return unitValue;
            }
            // Variant 14 is a lazy-list item that draws DeviceComposables.Section with
            // Placeholder.listIcon.
            case 14: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                DeviceComposables.Section(null, Placeholder.listIcon, composer, 48);
                return unitValue;
            }
            // Variants 15 to 18 share one layout: an ErrorPanel with a title and a list of three
            // help lines; only the strings differ.
            case 15: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // This panel covers clones running side by side: each has its own launcher icon,
                // clones keep running when one is swiped away, and settings changes stay in sync.
                DeviceComposables.ErrorPanel("独立多开与后台互不干扰", ListFactory.asList(new String[]{"独立桌面应用：每个新建分身都会安装为单独的桌面图标，在手机最近任务中各自独立显示。", "后台互不干扰：在手机后台划掉任意一个分身，其他正在运行的分身和「共创分身」都会继续稳定运行，互不干扰。", "随时统一管理：在「共创分身」里修改机型、虚拟定位、代理或权限后会自动同步；从桌面卸载也会同步清理记录。"}), composer, 54);
                return unitValue;
            }
            // Variant 16 is the quick-start help panel: how to create a clone, what each clone
            // keeps separate, and what the clone card menu offers.
            case 16: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                DeviceComposables.ErrorPanel("快速创建分身", ListFactory.asList(new String[]{"点击首页右上角「+ 新建」，选择已安装的应用并挑选一套设备档案即可生成分身。", "每个分身的账号登录状态、聊天数据与 40+ 项设备信息完全隔离，防关联且省空间。", "点击分身卡片即可打开功能面板，一键设置虚拟定位、网络代理、设备档案与导出换机。"}), composer, 54);
                return unitValue;
            }
            // Variant 17 is the location help panel: searching places, the recent-location history
            // and map options, and the difference between the two save buttons.
            case 17: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                DeviceComposables.ErrorPanel("大地图精准虚拟定位", ListFactory.asList(new String[]{"打开分身菜单 → 虚拟定位，顶部搜索框可直接搜索全国任意小区、写字楼、商圈或城市。", "常用地点会自动记入「最近定位」历史；地图支持全屏放大与高清卫星图切换，拖动准星即可精确定位到楼栋。", "点击底部「保存并重启分身（立即生效）」即可切换新位置，也可点「仅保存定位」稍后手动重启生效。"}), composer, 54);
                return unitValue;
            }
            // Variant 18 is the backup help panel: exporting a light account package, restoring on
            // a new phone, and releasing the licence on the old device.
            case 18: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                DeviceComposables.ErrorPanel("一键备份与换机迁移", ListFactory.asList(new String[]{"分身菜单点击「导出迁移」，会自动以账号命名导出轻量 .gc 账号包（通常仅几百 KB）。", "换机后无需提前建分身：打开「备份与恢复」选中 .gc 备份或 .wbmomo 文件号即可自动新建并免密还原登录。", "换机解绑卡密：在旧手机「设置」顶部授权卡片点「管理 → 退出并解绑本机」，即可在新手机激活使用。"}), composer, 54);
                return unitValue;
            }
            // Variant 19 is a text-button label with the bold save caption.
            case 19: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                AppText.text("保存", null, 0L, 0L, null, TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                return unitValue;
            }
            // Variant 20 is a plain cancel caption; the skip test is inverted here, yet the
            // outcome is the same: it draws when the masked flags differ from 16 or skipping is
            // off, and otherwise skips.
            case 20: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // With changed = 0, 0 & 17 = 0, which is not 16, so the text is drawn even if the
                // composer allows skipping.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    AppText.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            // Variant 21 has the same body as variant 20: a plain cancel caption behind the
            // inverted skip test.
            case 21: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    AppText.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            // Variant 22 has the same body as variant 6: the bold acknowledgement caption.
            case 22: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                AppText.text("知道了", null, 0L, 0L, null, TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                return unitValue;
            }
            // Variant 23 is a delete caption tinted with the theme's error colour.
            case 23: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // The colour is read from the theme on every composition, so the caption follows
                // light and dark theme changes.
                AppText.text("删除", null, ((ThemeColors) composer.consume(ColorsLocal.current)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                return unitValue;
            }
            // Variant 24 is another plain cancel caption with the inverted skip test, the same as
            // variants 20, 21, 26 and 27.
            case 24: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    AppText.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            // Variant 25 is a clean-up caption in the theme's error colour, built like variant 23.
            case 25: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                AppText.text("清理", null, ((ThemeColors) composer.consume(ColorsLocal.current)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                return unitValue;
            }
            // Variant 26 repeats the plain cancel caption of variant 20.
            case 26: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    AppText.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            // Variant 27 repeats the plain cancel caption of variant 20.
            case 27: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    AppText.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            // Variant 28 returns whatever drawLoadingSpinner returns, which is always the Unit
            // singleton.
            case 28:
                return drawLoadingSpinner(scope, composerObj, changedObj);
            // Handles variant 29 and any other number without a case label: a text-button caption
            // that returns to the credential view.
            default: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Unlike the other button captions, this one takes the labelLarge style from
                // typography, with colour and weight left at their defaults.
                AppText.text("返回凭证", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((LocalTheme) composer.consume(LocalTypography.key)).labelLarge, composer, 6, 0, 65534);
                return unitValue;
            }
        }
    }
}
