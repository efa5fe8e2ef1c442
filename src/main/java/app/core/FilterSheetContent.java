/*
 * Supplies three composable bodies chosen by mode: two bottom-sheet columns that list either group
 * names or tags from groups, each with a count taken from summaries, and a bordered card whose
 * content is a SheetContentLambda built from the same fields. The same three state objects are
 * handed to every action created here and to the card's content. The five-argument constructor
 * always yields the card; the six-argument one takes its branch from its last argument.
 */
package app.core;

import com.torvinia.fensheng.model.CloneSummary;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class FilterSheetContent implements ms {
    public final int mode;
    public final ProfileHandler config;
    /**
     * Holds a String or null: null puts the marker on the all-entries row, and a string equal to
     * an entry puts it on that row. Both sheet modes read this one state, and the card mode passes
     * it to ToggleCallback.
     */
    public final OG selectedGroup;
    /**
     * Each element is cast to String and becomes one row, in list order; in the card mode the list
     * is passed unchanged to SheetContentLambda.
     */
    public final List groups;
    public final OG selectedState;
    /**
     * Its value is cast to a List of CloneSummary and read again for every row to count matches.
     */
    public final OG summaries;

    /**
     * Fixes mode at 2, so an instance built here only ever runs the card branch; the list comes
     * first here but second in the other constructor.
     */
    public FilterSheetContent(List list, ProfileHandler profileHandler, OG mutableState, OG mutableState2, OG mutableState3) {
        this.mode = 2;
        this.config = profileHandler;
        this.selectedGroup = mutableState;
        this.groups = list;
        this.selectedState = mutableState2;
        this.summaries = mutableState3;
    }

    /**
     * The mode argument is stored without a check, so any value other than 0 or 1 falls through to
     * the card.
     */
    public FilterSheetContent(ProfileHandler profileHandler, List list, OG mutableState, OG mutableState2, OG mutableState3, int i) {
        this.mode = i;
        this.config = profileHandler;
        this.groups = list;
        this.selectedGroup = mutableState;
        this.selectedState = mutableState2;
        this.summaries = mutableState3;
    }

    // mode 0: filter sheet by group, 1: filter sheet by tag, otherwise: the filter card item
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.mode) {
            case 0:
                Md columnScope = (Md) obj;
                Mf composer = (Mf) obj2;
                intValue = ((Number) obj3).intValue();
                // The scope argument is only checked for null, which throws, and is not otherwise
                // used.
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // Flag values 16 and 18 both mask to 16, so if composer.B() is also true only
                // composer.P() runs; 17 masks to 17, and then the sheet is always rebuilt.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The innermost call applies first: the base from c.c is wrapped by
                    // ScrollSupport.scrollable over a state from
                    // ScrollSupport.rememberScroll(composer), then by withSheetPadding, then by
                    // b.j.
                    OF h = androidx.compose.foundation.layout.b.j(SheetModifiers.withSheetPadding(ScrollSupport.scrollable(androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1.0f), ScrollSupport.rememberScroll(composer))), 0.0f, 0.0f, 0.0f, 24, 7);
                    Ld rememberColumnPolicy = RememberFactory.rememberColumnPolicy(Alignment2.START, GeoLookup.VERTICAL_TOP, composer, 0);
                    // Same emission order as the box in ChipLambda: read the key hash and the
                    // locals, materialize the modifier, create or reuse the node, apply the four
                    // setters, emit the children, and close with composer.p(true) after the last
                    // row.
                    int compoundKeyHash = composer.P;
                    ComposeLayout currentCompositionLocalMap = composer.m();
                    OF materialized = xx.r(composer, h);
                    ClearBlock clearBlock = ComposeDefaults.Constructor;
                    composer.Y();
                    if (composer.O) {
                        composer.l(clearBlock);
                    } else {
                        composer.h0();
                    }
                    Ww.e0(rememberColumnPolicy, composer, ComposeDefaults.SetMeasurePolicy);
                    Ww.e0(currentCompositionLocalMap, composer, ComposeDefaults.SetResolvedCompositionLocals);
                    SetBlock setBlock = ComposeDefaults.SetCompositeKeyHash;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                        ComposeUpdater.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setBlock);
                    }
                    Ww.e0(materialized, composer, ComposeDefaults.SetModifier);
                    T20 textStyle = ((LocalTheme) composer.k(O40.a)).bodyText;
                    Fr shape = Fr.i;
                    OF g = androidx.compose.foundation.layout.b.g(ModifierCompanion.INSTANCE, 20.0f, 6);
                    D20.b("\u6309\u5206\u7ec4\u7b5b\u9009", g, 0L, 0L, null, shape, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196662, 0, 65500);
                    DeviceComposables.PaddedBox(null, 0.0f, this.config.dividerColor, composer, 0, 3);
                    ColorPalette groupIcon = IconCatalog.groupIcon();
                    // The all-entries row carries the marker only while selectedGroup holds null;
                    // otherwise str3 is null and that row shows none.
                    String str3 = (String) this.selectedGroup.getValue() == null ? "\u5df2\u9009" : null;
                    composer.U(-1992313204);
                    // The reset action is built only when the slot returns ComposeSlotTable.EMPTY
                    // and is then stored with composer.e0, so later runs reuse the first instance
                    // and the state objects it was given. The trailing 0 selects the group
                    // variant; the tag branch passes 1.
                    Object rememberedValue = composer.K();
                    if (rememberedValue == ComposeSlotTable.EMPTY) {
                        rememberedValue = new StateResetAction(this.selectedGroup, this.selectedState, 0);
                        composer.e0(rememberedValue);
                    }
                    ClickAction clickAction = (ClickAction) rememberedValue;
                    composer.p(false);
                    DeviceComposables.SettingsRow(groupIcon, "\u5168\u90e8\u5206\u7ec4", "\u663e\u793a\u6240\u6709\u5206\u8eab", str3, false, false, null, clickAction, false, composer, 113246640, 112);
                    List list2 = this.groups;
                    // An empty groups list replaces all entry rows with one hint text in
                    // config.secondaryTextColor and the theme's hintStyle. The two branches pass
                    // different constants to composer.U, and each ends with composer.p(false).
                    if (list2.isEmpty()) {
                        composer.U(-1632050029);
                        T20 textStyle2 = ((LocalTheme) composer.k(O40.a)).hintStyle;
                        D20.b("\u6682\u65e0\u81ea\u5b9a\u4e49\u5206\u7ec4\uff0c\u53ef\u5728\u5206\u8eab\u83dc\u5355\u4e2d\u8bbe\u7f6e\u5206\u7ec4\u3002", androidx.compose.foundation.layout.b.g(ModifierCompanion.INSTANCE, 20.0f, 14), this.config.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 54, 0, 65528);
                        composer.p(false);
                    } else {
                        composer.U(-1631699357);
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            String str4 = (String) it.next();
                            // A PaddedBox in config.dividerColor comes before every entry row,
                            // including the first, so one also separates the all-entries row from
                            // the list.
                            DeviceComposables.PaddedBox(null, 0.0f, this.config.dividerColor, composer, 0, 3);
                            ColorPalette groupIcon2 = IconCatalog.groupIcon();
                            // The count is recomputed for each row by a full pass over summaries.
                            // For example, group names [A, B, A] give 2 for row A, 1 for B and 0
                            // for any entry without a match, shown as the number followed by a
                            // fixed suffix.
                            List list3 = (List) this.summaries.getValue();
                            int i = 0;
                            if (list3 == null || !list3.isEmpty()) {
                                int i2 = 0;
                                for (Object obj5 : list3) {
                                    if (Intrinsics.areEqual(((CloneSummary) obj5).getGroupName(), str4)) {
                                        i2++;
                                        // Counting past Integer.MAX_VALUE wraps to a negative int;
                                        // that case calls CloneHelpersKt.throwCountOverflow, and
                                        // throw null is reached only if that call returns.
                                        if (i2 < 0) {
                                            CloneHelpersKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                i = i2;
                            }
                            String str5 = i + " \u4e2a\u5206\u8eab";
                            // Non-null only when Intrinsics.areEqual(selected value, str4) is true; every other
                            // row shows no marker.
                            String str6 = Intrinsics.areEqual((String) this.selectedGroup.getValue(), str4) ? "\u5df2\u9009" : null;
                            composer.U(1358689704);
                            boolean changed = composer.f(str4);
                            Object rememberedValue2 = composer.K();
                            // When changed is true or the slot is empty, a new GroupSelectAction
                            // is built for str4 and stored, so each row's action holds its own
                            // entry even after the list is reordered.
                            if (changed || rememberedValue2 == ComposeSlotTable.EMPTY) {
                                rememberedValue2 = new GroupSelectAction(str4, this.selectedGroup, this.selectedState, 0);
                                composer.e0(rememberedValue2);
                            }
                            ClickAction clickAction2 = (ClickAction) rememberedValue2;
                            composer.p(false);
                            DeviceComposables.SettingsRow(groupIcon2, str4, str5, str6, false, false, null, clickAction2, false, composer, 100663296, 112);
                        }
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return UnitValue.unit;
            case 1:
                // Same layout and order as the group sheet. The differences are the heading
                // string, variant 1 for StateResetAction and GroupSelectAction, the '#' prefix on
                // titles, and counts taken from getTag instead of getGroupName.
                Md columnScope2 = (Md) obj;
                Mf composer2 = (Mf) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$ModalBottomSheet");
                if ((intValue & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    OF h2 = androidx.compose.foundation.layout.b.j(SheetModifiers.withSheetPadding(ScrollSupport.scrollable(androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1.0f), ScrollSupport.rememberScroll(composer2))), 0.0f, 0.0f, 0.0f, 24, 7);
                    Ld rememberColumnPolicy2 = RememberFactory.rememberColumnPolicy(Alignment2.START, GeoLookup.VERTICAL_TOP, composer2, 0);
                    int compoundKeyHash2 = composer2.P;
                    ComposeLayout currentCompositionLocalMap2 = composer2.m();
                    OF materialized2 = xx.r(composer2, h2);
                    ClearBlock clearBlock2 = ComposeDefaults.Constructor;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(clearBlock2);
                    } else {
                        composer2.h0();
                    }
                    Ww.e0(rememberColumnPolicy2, composer2, ComposeDefaults.SetMeasurePolicy);
                    Ww.e0(currentCompositionLocalMap2, composer2, ComposeDefaults.SetResolvedCompositionLocals);
                    SetBlock setBlock2 = ComposeDefaults.SetCompositeKeyHash;
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), compoundKeyHash2)) {
                        ComposeUpdater.applyCompositeKeyHash(compoundKeyHash2, composer2, compoundKeyHash2, setBlock2);
                    }
                    Ww.e0(materialized2, composer2, ComposeDefaults.SetModifier);
                    T20 textStyle3 = ((LocalTheme) composer2.k(O40.a)).bodyText;
                    Fr shape3 = Fr.i;
                    OF g2 = androidx.compose.foundation.layout.b.g(ModifierCompanion.INSTANCE, 20.0f, 6);
                    D20.b("\u6309\u6807\u7b7e\u7b5b\u9009", g2, 0L, 0L, null, shape3, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer2, 196662, 0, 65500);
                    DeviceComposables.PaddedBox(null, 0.0f, this.config.dividerColor, composer2, 0, 3);
                    ColorPalette groupIcon3 = IconCatalog.groupIcon();
                    // Tag selection is read and reset through the same selectedGroup state as the
                    // group sheet, so a group name chosen there that equals a tag also marks that
                    // tag row.
                    String str7 = (String) this.selectedGroup.getValue() == null ? "\u5df2\u9009" : null;
                    composer2.U(-1992238968);
                    Object rememberedValue3 = composer2.K();
                    if (rememberedValue3 == ComposeSlotTable.EMPTY) {
                        rememberedValue3 = new StateResetAction(this.selectedGroup, this.selectedState, 1);
                        composer2.e0(rememberedValue3);
                    }
                    ClickAction clickAction3 = (ClickAction) rememberedValue3;
                    composer2.p(false);
                    DeviceComposables.SettingsRow(groupIcon3, "\u5168\u90e8\u6807\u7b7e", "\u663e\u793a\u6240\u6709\u5206\u8eab", str7, false, false, null, clickAction3, false, composer2, 113246640, 112);
                    List list4 = this.groups;
                    if (list4.isEmpty()) {
                        composer2.U(-1629754479);
                        T20 textStyle4 = ((LocalTheme) composer2.k(O40.a)).hintStyle;
                        D20.b("\u6682\u65e0\u81ea\u5b9a\u4e49\u6807\u7b7e\uff0c\u53ef\u5728\u5206\u8eab\u83dc\u5355\u4e2d\u8bbe\u7f6e\u5907\u6ce8\u6807\u7b7e\u3002", androidx.compose.foundation.layout.b.g(ModifierCompanion.INSTANCE, 20.0f, 14), this.config.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer2, 54, 0, 65528);
                        composer2.p(false);
                    } else {
                        composer2.U(-1629402195);
                        for (String str8 : (List<String>) list4) {
                            DeviceComposables.PaddedBox(null, 0.0f, this.config.dividerColor, composer2, 0, 3);
                            ColorPalette groupIcon4 = IconCatalog.groupIcon();
                            // Only the displayed title carries the '#' prefix; the count and the
                            // selection check still compare the bare str8.
                            String prefixWith = ComposeUpdater.prefixWith("#", str8);
                            List list5 = (List) this.summaries.getValue();
                            int i3 = 0;
                            if (list5 == null || !list5.isEmpty()) {
                                int i4 = 0;
                                // For example, tags [x, y, x] give 2 for row x and 1 for row y.
                                for (Object obj6 : list5) {
                                    if (Intrinsics.areEqual(((CloneSummary) obj6).getTag(), str8)) {
                                        i4++;
                                        if (i4 < 0) {
                                            CloneHelpersKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                i3 = i4;
                            }
                            String str9 = i3 + " \u4e2a\u5206\u8eab";
                            String str10 = Intrinsics.areEqual((String) this.selectedGroup.getValue(), str8) ? "\u5df2\u9009" : null;
                            composer2.U(1358763620);
                            boolean changed2 = composer2.f(str8);
                            Object rememberedValue4 = composer2.K();
                            if (changed2 || rememberedValue4 == ComposeSlotTable.EMPTY) {
                                rememberedValue4 = new GroupSelectAction(str8, this.selectedGroup, this.selectedState, 1);
                                composer2.e0(rememberedValue4);
                            }
                            ClickAction clickAction4 = (ClickAction) rememberedValue4;
                            composer2.p(false);
                            DeviceComposables.SettingsRow(groupIcon4, prefixWith, str9, str10, false, false, null, clickAction4, false, composer2, 100663296, 112);
                        }
                        composer2.p(false);
                    }
                    composer2.p(true);
                }
                return UnitValue.unit;
            default:
                aA lazyItemScope = (aA) obj;
                Mf composer3 = (Mf) obj2;
                intValue = ((Number) obj3).intValue();
                // The item scope is only checked for null, which throws, and is not otherwise
                // used.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    // The card shape is CornerShapes.roundedCorner(16) and its border is 0.75 wide
                    // in config.dividerColor at 0.78 alpha; both are rebuilt on every run.
                    bS roundedCorner = CornerShapes.roundedCorner(16);
                    x9 border = SheetControl.border(0.75f, Color2.withAlpha(0.78f, this.config.dividerColor));
                    OF c = androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1.0f);
                    composer3.U(872700780);
                    Object rememberedValue5 = composer3.K();
                    if (rememberedValue5 == ComposeSlotTable.EMPTY) {
                        // ToggleCallback receives selectedGroup and the constant 27 and is built
                        // only while the slot is empty, so it keeps the state object from its
                        // first creation.
                        rememberedValue5 = new ToggleCallback(this.selectedGroup, 27);
                        composer3.e0(rememberedValue5);
                    }
                    ClickAction clickAction5 = (ClickAction) rememberedValue5;
                    composer3.p(false);
                    // Key 1848250450 wraps a SheetContentLambda that receives groups, config,
                    // selectedState, summaries and selectedGroup in that order, so the card's body
                    // is built by that lambda and not here.
                    Le content = ComposableLambdaFactory.composableLambda(1848250450, new SheetContentLambda(this.groups, this.config, this.selectedState, this.summaries, this.selectedGroup), composer3);
                    i00.b(clickAction5, c, false, roundedCorner, this.config.surfaceColor, 0L, 0.0f, border, null, content, composer3, 54, 740);
                }
                return UnitValue.unit;
        }
    }
}
