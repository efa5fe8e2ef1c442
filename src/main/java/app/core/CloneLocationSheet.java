/*
 * Renders the body of a bottom sheet for choosing a simulated location for one clone, as a single
 * compose call that emits a vertically scrolling column. The column holds a header with icon,
 * heading and the clone's clean title, and a search row with a text field and a button. It then
 * shows either the search results, the recent-location chips, or nothing, followed by a toolbar
 * surface, a map surface, an optional status line, a save button and a two-button row. All UI
 * state lives in the StateCell fields handed to the constructor, so values read here and values
 * written by the handlers and child lambdas it creates go through the same cells. Each handler is
 * cached in the composer's remembered slots and rebuilt only when one of its captured dependencies
 * is reported as changed.
 */
package app.core;

import android.content.Context;

import com.torvinia.fensheng.model.CloneSummary;

import java.util.List;

/**
 * 虚拟定位选点底部弹窗（ModalBottomSheet）的内容。
 */
public final class CloneLocationSheet implements TriFunction {
    /**
     * Store and preferences repository are captured by the loader, search, pin-item and confirm
     * handlers; a change to either, by equality for the store and by instance for the repository,
     * rebuilds those cached handlers.
     */
    public final LocationStore locationStore;
    public final PrefsRepository prefsRepository;
    /**
     * Supplies every color used below: primary for the header icon and enabled search button,
     * surface, secondary text, border, status text and secondary for the last button.
     */
    public final ProfileHandler themeColors;
    public final CoroutineScope2 navigator;
    public final Context context;
    public final CloneSummary cloneSummary;
    public final ProfileRepository dialogController;
    public final ClickAction onConfirm;
    public final ClickAction onCancel;
    /**
     * Holds the query String: it is shown in the text field, checked for blankness to enable the
     * search button, and written by the remembered change handler.
     */
    public final StateCell searchQueryState;
    /**
     * Holds a List of search results; a non-empty list takes precedence over the history chips
     * when choosing which section to show.
     */
    public final StateCell recentPinsState;
    /**
     * Holds a nullable String; when non-null it is shown as a caption under the search row.
     */
    public final StateCell errorMessageState;
    public final StateCell accuracyState;
    /**
     * Holds a Boolean; while true the search button is disabled and painted with the surface color
     * instead of primary.
     */
    public final StateCell switchingState;
    public final StateCell selectedPinState;
    public final StateCell pinListState;
    public final StateCell mapState;
    /**
     * Holds a nullable String shown under the map; null hides both the line and the spacer before
     * it.
     */
    public final StateCell statusTextState;
    public final StateCell historyState;
    /**
     * Holds a List of RecentLocation entries, one chip each; they appear only when the search
     * result list is empty.
     */
    public final StateCell historyListState;
    /**
     * Its Padding value is passed to the toolbar modifier on each composition.
     */
    public final PaddingState insetsState;
    public final IntStateHolder scrollState;
    public final StateCell selectionState;
    public final StateCell lastSelectedState;
    /**
     * Holds a Boolean; while true the save label changes and the first button of the bottom row is
     * disabled.
     */
    public final StateCell busyState;

    /**
     * Stores every argument as given, without checks; invoke reads these fields again on each
     * composition, so replacing a cell means building a new instance.
     */
    public CloneLocationSheet(LocationStore locationStore, PrefsRepository prefsRepository, ProfileHandler themeColors,
            CoroutineScope2 navigator, Context context, CloneSummary cloneSummary, ProfileRepository dialogController,
            ClickAction onConfirm, ClickAction onCancel, StateCell searchQueryState, StateCell recentPinsState,
            StateCell errorMessageState, StateCell accuracyState, StateCell switchingState, StateCell selectedPinState,
            StateCell pinListState, StateCell mapState, StateCell statusTextState, StateCell historyState,
            StateCell historyListState, PaddingState insetsState, IntStateHolder scrollState, StateCell selectionState,
            StateCell lastSelectedState, StateCell busyState) {
        this.locationStore = locationStore;
        this.prefsRepository = prefsRepository;
        this.themeColors = themeColors;
        this.navigator = navigator;
        this.context = context;
        this.cloneSummary = cloneSummary;
        this.dialogController = dialogController;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.searchQueryState = searchQueryState;
        this.recentPinsState = recentPinsState;
        this.errorMessageState = errorMessageState;
        this.accuracyState = accuracyState;
        this.switchingState = switchingState;
        this.selectedPinState = selectedPinState;
        this.pinListState = pinListState;
        this.mapState = mapState;
        this.statusTextState = statusTextState;
        this.historyState = historyState;
        this.historyListState = historyListState;
        this.insetsState = insetsState;
        this.scrollState = scrollState;
        this.selectionState = selectionState;
        this.lastSelectedState = lastSelectedState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ColumnReceiver scope = (ColumnReceiver) scopeObject;
        UiComposer composer = (UiComposer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Fails with an exception for a null scope before anything is emitted.
        RuntimeChecks.checkParameterNotNull(scope, "$this$ModalBottomSheet");
        UnitValue unit = UnitValue.unit;
        // 参数未变化且允许跳过时，直接跳过本次重组
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            // Skipping keeps what the previous composition emitted; the else branch therefore has
            // to emit the whole tree every time it runs.
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            // Full-width modifier on the companion, used as the base of the scroll chain and
            // reused for several later rows.
            UiModifier fullWidth = androidx.compose.foundation.layout.c.c(companion, 1.0F);
            composer.startReplaceableGroup(-792330925);
            LocationStore locationStore = this.locationStore;
            boolean storeChanged = composer.changed(locationStore);
            PrefsRepository prefsRepository = this.prefsRepository;
            boolean loaderInvalid = storeChanged | composer.changedInstance(prefsRepository);
            Object loaderValue = composer.rememberedValue();
            ConstantValue empty = ComposeSlotTable.empty;
            // The loader is rebuilt when the store or preferences repository changed, or on first
            // composition when the slot still holds the empty sentinel; otherwise the cached
            // instance is reused so the pointer input block keeps its identity.
            if (loaderInvalid || loaderValue == empty) {
                loaderValue = new LocationLoader(locationStore, prefsRepository, null);
                composer.updateRememberedValue(loaderValue);
            }
            Lambda2 loaderBlock = (Lambda2) loaderValue;
            composer.endReplaceableGroup(false);
            // Pointer input is keyed on the unit value with the cached loader block, then the
            // vertical scroll with a remembered scroll state is applied on top, and the result is
            // wrapped once more.
            UiModifier scrollModifier = Bits.wrapModifier(ScrollModifiers.verticalScroll(
                    PointerInput.pointerInput(fullWidth, unit, loaderBlock), ScrollModifiers.rememberScrollState(composer)));
            float horizontalPadding = 20;
            UiModifier paddedModifier = androidx.compose.foundation.layout.b.j(scrollModifier, horizontalPadding, 0.0F,
                    horizontalPadding, 30, 2);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignment2.start;
            // Outer column stacks its children from the top and aligns them to the start edge.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ComposeLayout columnLocalMap = composer.currentLayout();
            UiModifier columnModifier = LayoutHelpers.materialize(composer, paddedModifier);
            ClearBlock nodeFactory = ComposeDefaults.constructor;
            composer.startDefaults();
            // Every layout node below follows the same sequence: create a node when inserting,
            // otherwise reuse the existing one, then set measure policy, local map, compound key
            // and modifier. Changing that order for one node but not the others would mismatch the
            // updater calls.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetBlock policySetter = ComposeDefaults.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, policySetter);
            SetBlock localMapSetter = ComposeDefaults.setLocalMap;
            NodeUpdater.set(columnLocalMap, composer, localMapSetter);
            SetBlock keyHashSetter = ComposeDefaults.setCompoundKeyHash;
            // The compound key hash is only written when inserting or when the remembered value
            // differs from the current hash, so an unchanged node skips that update.
            if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUpdater.setCompoundKey(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            SetBlock modifierSetter = ComposeDefaults.setModifier;
            NodeUpdater.set(columnModifier, composer, modifierSetter);
            VerticalAlignment centerVertically = Alignment2.centerVertically;
            // Header row arranged from the start edge and centered vertically.
            RowPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            ComposeLayout headerLocalMap = composer.currentLayout();
            UiModifier headerModifier = LayoutHelpers.materialize(composer, companion);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, policySetter);
            NodeUpdater.set(headerLocalMap, composer, localMapSetter);
            if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeUpdater.setCompoundKey(headerKeyHash, composer, headerKeyHash, keyHashSetter);
            }
            NodeUpdater.set(headerModifier, composer, modifierSetter);
            VectorIcon headerIcon = NodeUpdater.emptyImageVector();
            ProfileHandler themeColors = this.themeColors;
            // Header icon, tinted with the theme primary color.
            IconView.icon(headerIcon, null, androidx.compose.foundation.layout.c.j(companion, 22), themeColors.primary,
                    composer, 432, 0);
            float spacing = 8;
            ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.m(companion, spacing));
            ColumnPolicy titlePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int titleKeyHash = composer.compoundKeyHash;
            ComposeLayout titleLocalMap = composer.currentLayout();
            UiModifier titleModifier = LayoutHelpers.materialize(composer, companion);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(titlePolicy, composer, policySetter);
            NodeUpdater.set(titleLocalMap, composer, localMapSetter);
            if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeUpdater.setCompoundKey(titleKeyHash, composer, titleKeyHash, keyHashSetter);
            }
            NodeUpdater.set(titleModifier, composer, modifierSetter);
            ValueStateFactory typographyKey = LocalTypography.local;
            // The heading style is read from the local typography each time, so a theme change
            // restyles the heading without touching this class.
            TextStyleSpec titleStyle = ((LocalTheme) composer.consume(typographyKey)).titleStyle;
            TextComposables.text("虚拟定位选点", null, 0L, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            CloneSummary cloneSummary = this.cloneSummary;
            // Subtitle comes from the clone summary's clean title and uses the secondary text
            // color with the caption style.
            String cleanTitle = cloneSummary.getCleanTitle();
            TextStyleSpec captionStyle = ((LocalTheme) composer.consume(typographyKey)).captionStyle;
            TextComposables.text(cleanTitle, null, themeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            // The two closing calls end the title column and then the header row; dropping either
            // would leave later children inside the header.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            float sectionGap = 12;
            ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, sectionGap));
            // Search row places field and button 8 apart, centered vertically.
            RowPolicy searchPolicy = RowLayout.measurePolicy(new SpacedByArrangement(spacing), centerVertically,
                    composer, 54);
            int searchKeyHash = composer.compoundKeyHash;
            ComposeLayout searchLocalMap = composer.currentLayout();
            UiModifier searchModifier = LayoutHelpers.materialize(composer, companion);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(searchPolicy, composer, policySetter);
            NodeUpdater.set(searchLocalMap, composer, localMapSetter);
            if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), searchKeyHash)) {
                ComposeUpdater.setCompoundKey(searchKeyHash, composer, searchKeyHash, keyHashSetter);
            }
            NodeUpdater.set(searchModifier, composer, modifierSetter);
            StateCell searchQueryState = this.searchQueryState;
            String query = (String) searchQueryState.getValue();
            float mediumSize = 14;
            RoundedShape fieldShape = CornerShapes.rounded(mediumSize);
            // Options for the field's keyboard, passed through unchanged to the text field call.
            TextFieldOptions keyboardOptions = new TextFieldOptions(0, 3, 119);
            composer.startReplaceableGroup(-1411455233);
            LocationStore searchStore = this.locationStore;
            boolean searchStoreChanged = composer.changed(searchStore);
            PrefsRepository searchPrefs = this.prefsRepository;
            boolean searchPrefsChanged = searchStoreChanged | composer.changedInstance(searchPrefs);
            CoroutineScope2 navigator = this.navigator;
            boolean searchNavigatorChanged = searchPrefsChanged | composer.changed(navigator);
            Context context = this.context;
            boolean searchInvalid = searchNavigatorChanged | composer.changed(context);
            Object searchValue = composer.rememberedValue();
            StateCell recentPinsState = this.recentPinsState;
            StateCell errorMessageState = this.errorMessageState;
            StateCell accuracyState = this.accuracyState;
            StateCell switchingState = this.switchingState;
            // The search callback is rebuilt when store, preferences, navigator or context
            // changed. It captures the same cells and dependencies as the button action built
            // further down, so the keyboard action and the button both work from one shared state.
            if (searchInvalid || searchValue == empty) {
                searchValue = new PinCallback(searchStore, searchPrefs, navigator, searchQueryState, recentPinsState,
                        errorMessageState, accuracyState, switchingState, context);
                composer.updateRememberedValue(searchValue);
            }
            Consumer2 searchCallback = (Consumer2) searchValue;
            composer.endReplaceableGroup(false);
            // Wraps the cached search callback as the field's keyboard actions.
            ShapeConfig keyboardActions = new ShapeConfig(47, searchCallback);
            UiModifier fieldModifier = WeightModifier.weight(1.0F);
            composer.startReplaceableGroup(-1411506000);
            Object queryValue = composer.rememberedValue();
            // Created on first composition only and never rebuilt, because no dependency is
            // checked here; it keeps writing to the query cell it captured first.
            if (queryValue == empty) {
                queryValue = new StateUpdateHandler(searchQueryState, 9);
                composer.updateRememberedValue(queryValue);
            }
            Consumer2 onQueryChange = (Consumer2) queryValue;
            composer.endReplaceableGroup(false);
            // Text field takes its weight-1 share of the row; its trailing slot captures
            // switching, query, result and error cells.
            InputField.textField(query, onQueryChange, fieldModifier, false, false, null, null,
                    SearchFieldSlots.placeholder, SearchFieldSlots.leadingIcon,
                    ComposableLambdaFactory.create(329085298,
                            new ContentLambda(switchingState, searchQueryState, recentPinsState, errorMessageState),
                            composer),
                    null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldShape, null,
                    composer, 918552624, 12779520, 0, 6061176);
            // True only when the query is not blank and no switch is in progress. Example: the
            // query is two spaces, so it counts as blank and the button is disabled; the query is
            // "cafe" with switching false, so it is enabled.
            boolean canSearch = !TextChecks.isBlank((String) searchQueryState.getValue())
                    && !(Boolean) switchingState.getValue();
            RoundedShape buttonShape = CornerShapes.rounded(mediumSize);
            boolean blank = TextChecks.isBlank((String) searchQueryState.getValue());
            long surfaceColor = themeColors.surface;
            // Uses the same test as canSearch, so the color always agrees with the enabled flag:
            // primary when enabled, surface otherwise.
            long buttonColor = !blank && !((Boolean) switchingState.getValue()).booleanValue() ? themeColors.primary
                    : surfaceColor;
            UiModifier buttonModifier = androidx.compose.foundation.layout.c.e(companion, 52);
            composer.startReplaceableGroup(-1411450017);
            // All four checks are evaluated with a non-short-circuit or, so the composer records
            // each one on every pass even after one returns true.
            boolean buttonInvalid = composer.changed(searchStore) | composer.changedInstance(searchPrefs)
                    | composer.changed(navigator) | composer.changed(context);
            Object buttonValue = composer.rememberedValue();
            if (buttonInvalid || buttonValue == empty) {
                buttonValue = new SlotActionCoroutine(searchStore, searchPrefs, navigator, searchQueryState,
                        recentPinsState, errorMessageState, accuracyState, switchingState, context);
                composer.updateRememberedValue(buttonValue);
            }
            ClickAction searchAction = (ClickAction) buttonValue;
            composer.endReplaceableGroup(false);
            // The search button is enabled by canSearch; its content lambda reads the query and
            // switching cells to draw its label.
            SurfaceViews.clickableSurface(searchAction, buttonModifier, canSearch, buttonShape, buttonColor, 0L, 0.0F,
                    null, null,
                    ComposableLambdaFactory.create(-2018279994,
                            new HeaderLambda(themeColors, searchQueryState, switchingState, 1), composer),
                    composer, 48, 992);
            // Closes the search row.
            composer.endReplaceableGroup(true);
            // The error group is opened and closed even when there is no error, so the slot layout
            // stays the same whether the caption is shown or not.
            composer.startReplaceableGroup(-419887751);
            if ((String) errorMessageState.getValue() != null) {
                ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, 6));
                String errorMessage = (String) errorMessageState.getValue();
                // The error cell is read a second time here; the null check throws if it became
                // null between the two reads.
                RuntimeChecks.checkNotNull(errorMessage);
                TextStyleSpec errorStyle = ((LocalTheme) composer.consume(typographyKey)).captionStyle;
                TextComposables.text(errorMessage, null, themeColors.secondaryText, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceableGroup(false);
            // An empty result list selects one of the two fallback sections below.
            boolean noResults = ((List) recentPinsState.getValue()).isEmpty();
            VerticalAlignment topAlignment = Alignment2.top;
            long borderColor = themeColors.border;
            StateCell selectedPinState = this.selectedPinState;
            StateCell pinListState = this.pinListState;
            StateCell mapState = this.mapState;
            StateCell statusTextState = this.statusTextState;
            StateCell historyState = this.historyState;
            StateCell historyListState = this.historyListState;
            // Search results win over history: with three results and five history entries, only
            // the results are shown; with zero results and five history entries, the chips are
            // shown; with both empty, only an empty group is emitted.
            if (!noResults) {
                // 搜索结果列表
                composer.startReplaceableGroup(-131203890);
                ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, spacing));
                RoundedShape listShape = CornerShapes.rounded(mediumSize);
                long listColor = ColorTokens.withAlpha(0.45F, surfaceColor);
                StrokeSpec listBorder = Borders.border(1, borderColor);
                // Results surface: full width, surface color at 0.45 alpha, 1 wide border; the
                // list lambda receives every cell a result tap may update.
                SurfaceViews.surface(androidx.compose.foundation.layout.c.c(companion, 1.0F), listShape, listColor, 0L,
                        0.0F, 0.0F, listBorder,
                        ComposableLambdaFactory.create(-395758131,
                                new ResultsList(recentPinsState, searchStore, searchPrefs, navigator, context,
                                        themeColors, selectedPinState, pinListState, mapState, errorMessageState,
                                        statusTextState, historyState, historyListState),
                                composer),
                        composer, 12582918, 56);
                composer.endReplaceableGroup(false);
            } else if (!((List) historyListState.getValue()).isEmpty()) {
                // 最近定位记录
                composer.startReplaceableGroup(-128096171);
                ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, 10));
                UiModifier historyHeaderModifier = androidx.compose.foundation.layout.c.c(companion, 1.0F);
                // History header spreads its title group and clear button to opposite ends.
                RowPolicy historyHeaderPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, centerVertically,
                        composer, 54);
                int historyHeaderKeyHash = composer.compoundKeyHash;
                ComposeLayout historyHeaderLocalMap = composer.currentLayout();
                UiModifier historyHeaderMaterialized = LayoutHelpers.materialize(composer, historyHeaderModifier);
                composer.startDefaults();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(historyHeaderPolicy, composer, policySetter);
                NodeUpdater.set(historyHeaderLocalMap, composer, localMapSetter);
                if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), historyHeaderKeyHash)) {
                    ComposeUpdater.setCompoundKey(historyHeaderKeyHash, composer, historyHeaderKeyHash, keyHashSetter);
                }
                NodeUpdater.set(historyHeaderMaterialized, composer, modifierSetter);
                float smallGap = 4;
                RowPolicy historyTitlePolicy = RowLayout.measurePolicy(new SpacedByArrangement(smallGap),
                        centerVertically, composer, 54);
                int historyTitleKeyHash = composer.compoundKeyHash;
                ComposeLayout historyTitleLocalMap = composer.currentLayout();
                UiModifier historyTitleModifier = LayoutHelpers.materialize(composer, companion);
                composer.startDefaults();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(historyTitlePolicy, composer, policySetter);
                NodeUpdater.set(historyTitleLocalMap, composer, localMapSetter);
                if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), historyTitleKeyHash)) {
                    ComposeUpdater.setCompoundKey(historyTitleKeyHash, composer, historyTitleKeyHash, keyHashSetter);
                }
                NodeUpdater.set(historyTitleModifier, composer, modifierSetter);
                // 历史图标只构建一次并缓存
                VectorIcon historyIcon = CloneHelpersKt.historyIcon;
                // The icon is built on the first use and stored in a static field, so later
                // compositions and other sheets reuse the same vector.
                if (historyIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.History", false);
                    int fillType = ColorTokensAlpha.fillType;
                    long black = ColorTokens.black;
                    SolidFill fill = new SolidFill(black);
                    PathCommands path = new PathCommands(1);
                    path.moveTo(13.0F, 3.0F);
                    path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                    path.lineTo(1.0F, 12.0F);
                    path.lineToRelative(3.89F, 3.89F);
                    path.lineToRelative(0.07F, 0.14F);
                    path.lineTo(9.0F, 12.0F);
                    path.lineTo(6.0F, 12.0F);
                    path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                    path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                    path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                    path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                    path.lineToRelative(-1.42F, 1.42F);
                    path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                    path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                    path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
                    path.close();
                    path.moveTo(12.0F, 8.0F);
                    path.verticalLineToRelative(5.0F);
                    path.lineToRelative(4.25F, 2.52F);
                    path.lineToRelative(0.77F, -1.28F);
                    path.lineToRelative(-3.52F, -2.09F);
                    path.lineTo(13.5F, 8.0F);
                    path.close();
                    // The path is added with a solid black fill; the icon call below supplies the
                    // tint that is actually shown.
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    historyIcon = builder.build();
                    CloneHelpersKt.historyIcon = historyIcon;
                }
                IconView.icon(historyIcon, null, androidx.compose.foundation.layout.c.j(companion, mediumSize),
                        themeColors.secondaryText, composer, 432, 0);
                TextStyleSpec historyStyle = ((LocalTheme) composer.consume(typographyKey)).captionStyle;
                FontWeights labelWeight = FontWeights.labelWeight;
                TextComposables.text("最近定位", null, themeColors.secondaryText, 0L, null, labelWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, historyStyle, composer, 196614, 0, 65498);
                composer.endReplaceableGroup(true);
                float clearHorizontal = 6;
                float clearVertical = 0;
                PaddingSpec clearPadding = new PaddingSpec(clearHorizontal, clearVertical, clearHorizontal,
                        clearVertical);
                UiModifier clearModifier = androidx.compose.foundation.layout.c.e(companion, 24);
                composer.startReplaceableGroup(-1411270270);
                // The clear action is rebuilt only when navigator or context changes; the history
                // cell it captures is not part of this check.
                boolean clearInvalid = composer.changed(navigator) | composer.changed(context);
                Object clearValue = composer.rememberedValue();
                if (clearInvalid || clearValue == empty) {
                    clearValue = new ClonePageActions(navigator, context, historyListState, 11);
                    composer.updateRememberedValue(clearValue);
                }
                ClickAction clearAction = (ClickAction) clearValue;
                composer.endReplaceableGroup(false);
                // Clear button uses the compact padding above; its label comes from FooterLambda.
                LayoutHelpers.textButton(clearAction, clearModifier, false, null, null, null, null, clearPadding, null,
                        ComposableLambdaFactory.create(74467772, new FooterLambda(themeColors, 3), composer), composer,
                        817889328, 380);
                // Closes the history header row.
                composer.endReplaceableGroup(true);
                ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, smallGap));
                SpacedByArrangement chipSpacing = new SpacedByArrangement(7);
                // Chip row scrolls horizontally with its own remembered scroll state, so a long
                // history does not widen the sheet.
                UiModifier chipRowModifier = ScrollModifiers.horizontalScroll(companion,
                        ScrollModifiers.rememberScrollState(composer));
                RowPolicy chipRowPolicy = RowLayout.measurePolicy(chipSpacing, topAlignment, composer, 6);
                int chipRowKeyHash = composer.compoundKeyHash;
                ComposeLayout chipRowLocalMap = composer.currentLayout();
                UiModifier chipRowMaterialized = LayoutHelpers.materialize(composer, chipRowModifier);
                composer.startDefaults();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(chipRowPolicy, composer, policySetter);
                NodeUpdater.set(chipRowLocalMap, composer, localMapSetter);
                if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), chipRowKeyHash)) {
                    ComposeUpdater.setCompoundKey(chipRowKeyHash, composer, chipRowKeyHash, keyHashSetter);
                }
                NodeUpdater.set(chipRowMaterialized, composer, modifierSetter);
                composer.startReplaceableGroup(-1411240735);
                // Each history entry opens its own group inside the loop, so the slots line up by
                // position; an added or removed entry shifts the remembered handlers after it.
                for (RecentLocation location : (List<RecentLocation>) historyListState.getValue()) {
                    composer.startReplaceableGroup(-409740183);
                    // A chip's handler is also rebuilt when its location instance changes, so a
                    // tap always acts on the entry currently shown in that position.
                    boolean itemInvalid = composer.changed(searchStore) | composer.changedInstance(searchPrefs)
                            | composer.changed(navigator) | composer.changed(context)
                            | composer.changedInstance(location);
                    Object itemValue = composer.rememberedValue();
                    if (itemInvalid || itemValue == empty) {
                        itemValue = new PinItemHandler(location, searchStore, searchPrefs, navigator, context,
                                selectedPinState, pinListState, mapState, recentPinsState, errorMessageState,
                                statusTextState, historyState, historyListState, 0);
                        composer.updateRememberedValue(itemValue);
                    }
                    ClickAction itemAction = (ClickAction) itemValue;
                    composer.endReplaceableGroup(false);
                    // Pill-shaped chip with surface at 0.72 alpha and a 0.75 wide border at 0.8
                    // alpha of the border color.
                    SurfaceViews.clickableSurface(itemAction, null, false, CornerShapes.pill,
                            ColorTokens.withAlpha(0.72F, surfaceColor), 0L, 0.0F,
                            Borders.border((float) 0.75, ColorTokens.withAlpha(0.8F, borderColor)), null,
                            ComposableLambdaFactory.create(-1195134728, new ClipItemLambda(location, themeColors),
                                    composer),
                            composer, 0, 742);
                }
                // The three closes end the loop group, the chip row node and the history branch
                // group, in that order.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                // The empty branch still opens and closes a group, so each of the three branches
                // emits exactly one group at this point.
                composer.startReplaceableGroup(-125128603);
                composer.endReplaceableGroup(false);
            }
            ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, sectionGap));
            UiModifier toolbarModifier = androidx.compose.foundation.layout.c.e(
                    androidx.compose.foundation.layout.c.c(companion, 1.0F),
                    ((Padding) this.insetsState.getValue()).value);
            RoundedShape toolbarShape = CornerShapes.rounded(18);
            StrokeSpec toolbarBorder = Borders.border(1, borderColor);
            StateCell selectionState = this.selectionState;
            StateCell lastSelectedState = this.lastSelectedState;
            IntStateHolder scrollState = this.scrollState;
            // Toolbar surface; its lambda gets the selection, pin-list, scroll, status, history
            // and last-selected cells.
            SurfaceViews.surface(toolbarModifier, toolbarShape, 0L, 0L, 0.0F, 0.0F, toolbarBorder,
                    ComposableLambdaFactory.create(-1245738885,
                            new ToolbarLambda(selectedPinState, pinListState, scrollState, statusTextState,
                                    selectionState, historyState, lastSelectedState),
                            composer),
                    composer, 12582912, 60);
            ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, sectionGap));
            float buttonRadius = 13;
            RoundedShape mapShape = CornerShapes.rounded(buttonRadius);
            UiModifier mapModifier = androidx.compose.foundation.layout.c.c(companion, 1.0F);
            // Map content reads the map, selected-pin and pin-list cells.
            ComposableContent mapContent = ComposableLambdaFactory.create(-896809486,
                    new ContentLambda(themeColors, mapState, selectedPinState, pinListState), composer);
            SurfaceViews.surface(mapModifier, mapShape, themeColors.surface, 0L, 0.0F, 0.0F, null, mapContent, composer,
                    12582918, 120);
            String statusText = (String) statusTextState.getValue();
            composer.startReplaceableGroup(-419513872);
            // The status line and the spacer before it appear only when the status text is
            // non-null.
            if (statusText != null) {
                ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, 6));
                TextStyleSpec statusStyle = ((LocalTheme) composer.consume(LocalTypography.local)).captionStyle;
                TextComposables.text(statusText, null, themeColors.statusText, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceableGroup(false);
            ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, sectionGap));
            StateCell busyState = this.busyState;
            // The label follows busyState on each composition.
            String saveLabel = ((Boolean) busyState.getValue()).booleanValue() ? "正在切换…"
                    : "保存并重启分身（立即生效）";
            composer.startReplaceableGroup(-419499572);
            // The save handler is rebuilt when any of store, preferences, navigator, context,
            // clone summary, dialog controller or either callback changed.
            boolean saveBaseChanged = composer.changed(searchStore) | composer.changedInstance(searchPrefs)
                    | composer.changed(navigator) | composer.changed(context) | composer.changed(cloneSummary);
            ProfileRepository dialogController = this.dialogController;
            boolean saveDialogChanged = saveBaseChanged | composer.changed(dialogController);
            ClickAction onConfirm = this.onConfirm;
            boolean saveConfirmChanged = saveDialogChanged | composer.changedInstance(onConfirm);
            ClickAction onCancel = this.onCancel;
            boolean saveInvalid = saveConfirmChanged | composer.changedInstance(onCancel);
            Object saveValue = composer.rememberedValue();
            if (saveInvalid || saveValue == empty) {
                // ConfirmHandler is built here with a final argument of 0 and again for the row
                // button with 1; both capture the same cells and dependencies.
                saveValue = new ConfirmHandler(busyState, navigator, selectedPinState, pinListState, statusTextState,
                        mapState, searchStore, searchPrefs, onConfirm, context, onCancel, cloneSummary,
                        dialogController, historyListState, 0);
                composer.updateRememberedValue(saveValue);
            }
            ClickAction saveAction = (ClickAction) saveValue;
            composer.endReplaceableGroup(false);
            DeviceComposables.primaryButton(saveLabel, saveAction, null, 0L, 0L, composer, 0, 28);
            float rowGap = 9;
            ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, rowGap));
            UiModifier actionsModifier = androidx.compose.foundation.layout.c.c(companion, 1.0F);
            ConstantValue startArrangement = Arrangements.start;
            // Bottom row places its two buttons 9 apart, each taking an equal weight-1 share at
            // height 44.
            RowPolicy actionsPolicy = RowLayout.measurePolicy(new SpacedByArrangement(rowGap), topAlignment, composer,
                    6);
            int actionsKeyHash = composer.compoundKeyHash;
            ComposeLayout actionsLocalMap = composer.currentLayout();
            UiModifier actionsMaterialized = LayoutHelpers.materialize(composer, actionsModifier);
            ClearBlock actionsFactory = ComposeDefaults.constructor;
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(actionsFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(actionsPolicy, composer, ComposeDefaults.setMeasurePolicy);
            NodeUpdater.set(actionsLocalMap, composer, ComposeDefaults.setLocalMap);
            SetBlock actionsKeySetter = ComposeDefaults.setCompoundKeyHash;
            if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                ComposeUpdater.setCompoundKey(actionsKeyHash, composer, actionsKeyHash, actionsKeySetter);
            }
            NodeUpdater.set(actionsMaterialized, composer, ComposeDefaults.setModifier);
            boolean notBusy = !(Boolean) busyState.getValue();
            RoundedShape confirmShape = CornerShapes.rounded(buttonRadius);
            UiModifier weightModifier = WeightModifier.weight(1.0F);
            float buttonHeight = 44;
            UiModifier confirmModifier = androidx.compose.foundation.layout.c.e(weightModifier, buttonHeight);
            composer.startReplaceableGroup(-1411021300);
            // Uses the same dependency set as the save handler, so both handlers are rebuilt
            // together.
            boolean confirmInvalid = composer.changed(searchStore) | composer.changedInstance(searchPrefs)
                    | composer.changed(navigator) | composer.changed(context) | composer.changed(cloneSummary)
                    | composer.changed(dialogController) | composer.changedInstance(onConfirm)
                    | composer.changedInstance(onCancel);
            Object confirmValue = composer.rememberedValue();
            if (confirmInvalid || confirmValue == empty) {
                confirmValue = new ConfirmHandler(busyState, navigator, selectedPinState, pinListState, statusTextState,
                        mapState, searchStore, searchPrefs, onConfirm, context, onCancel, cloneSummary,
                        dialogController, historyListState, 1);
                composer.updateRememberedValue(confirmValue);
            }
            ClickAction confirmAction = (ClickAction) confirmValue;
            composer.endReplaceableGroup(false);
            ComposableContent confirmContent = ComposableLambdaFactory.create(-1960297721,
                    new DeviceToolsScreen(themeColors, 14), composer);
            // The first row button is enabled only while busyState is false.
            SurfaceViews.clickableSurface(confirmAction, confirmModifier, notBusy, confirmShape, themeColors.surface, 0L,
                    0.0F, null, null, confirmContent, composer, 0, 992);
            RoundedShape alternateShape = CornerShapes.rounded(buttonRadius);
            StrokeSpec alternateBorder = Borders.border((float) 0.75, borderColor);
            UiModifier alternateModifier = androidx.compose.foundation.layout.c.e(WeightModifier.weight(1.0F),
                    buttonHeight);
            composer.startReplaceableGroup(-1410993145);
            // The last handler depends only on navigator, clone summary, context, dialog
            // controller and onConfirm; a change to store, preferences or onCancel alone keeps the
            // cached instance.
            boolean alternateInvalid = composer.changed(navigator) | composer.changed(cloneSummary)
                    | composer.changed(context) | composer.changed(dialogController)
                    | composer.changedInstance(onConfirm);
            Object alternateValue = composer.rememberedValue();
            if (alternateInvalid || alternateValue == empty) {
                alternateValue = new AlternateActionHandler(navigator, busyState, cloneSummary, onConfirm, context,
                        selectedPinState, pinListState, mapState, historyState, dialogController);
                composer.updateRememberedValue(alternateValue);
            }
            ClickAction alternateAction = (ClickAction) alternateValue;
            composer.endReplaceableGroup(false);
            ComposableContent alternateContent = ComposableLambdaFactory.create(994337406,
                    new DeviceToolsScreen(themeColors, 15), composer);
            // Passes a constant false where the first button passes notBusy, so this flag does not
            // follow busyState.
            SurfaceViews.clickableSurface(alternateAction, alternateModifier, false, alternateShape,
                    themeColors.secondary, 0L, 0.0F, alternateBorder, null, alternateContent, composer, 0, 740);
            // Closes the bottom row; the spacer after it sits inside the outer column, which the
            // final close ends.
            composer.endReplaceableGroup(true);
            ComposeUiUtils.BoxLayout(composer, androidx.compose.foundation.layout.c.e(companion, 10));
            composer.endReplaceableGroup(true);
        }
        // The unit value is returned whether the body was skipped or emitted.
        return unit;
    }
}
