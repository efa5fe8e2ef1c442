/*
 * Draws one of seven pieces of list or dialog content through a single composable callback, and
 * kind picks which one when the object is built. payload holds the data item and theme usually
 * holds the ProfileHandler colours, though the kind 5 branch casts both to StateHolder. Each
 * branch returns early when the composer reports it may skip. Otherwise it emits nested layout
 * nodes in strict open/close order, reading typography from LocalTypography and colours from the
 * handler. The installed-app branch also keeps a decoded icon bitmap in a remembered slot, so the
 * image is decoded again only when the icon bytes change.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torvinia.fensheng.data.CloudAppRelease;
import com.torvinia.fensheng.model.AppCompatibility;
import com.torvinia.fensheng.model.InstalledApp;
import com.torvinia.phone.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each call to apply2 dispatches on kind. Cases 0 to 5 each expect their own payload type, and any
 * other value falls to the default branch, which casts payload to CloudSyncOutcome. A wrong
 * pairing of kind and payload fails with a ClassCastException during composition, not at
 * construction.
 */
public final class AppListItemContent implements TwoArgFunction {
    /**
     * Fixed at construction, so one instance always renders the same branch; the callers choose
     * it.
     */
    public final int kind;
    /**
     * The data item for the chosen branch, such as an InstalledApp, an ArrayList of strings, a
     * SummaryItem, a CloudAppRelease, a DeviceModelEntry, a StateHolder or a CloudSyncOutcome.
     */
    public final Object payload;
    /**
     * For most branches this is a ProfileHandler whose colour fields tint the text and surfaces.
     * Kind 5 instead passes it to ActionFactory as a StateHolder.
     */
    public final Object theme;

    /**
     * Argument order here is payload, kind, theme. The other constructor takes the handler first
     * and kind last, but both fill the same three fields.
     */
    public AppListItemContent(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.payload = obj;
        this.theme = obj2;
    }

    /**
     * Typed overload for callers that already hold a ProfileHandler. It stores it as theme and the
     * second argument as payload.
     */
    public AppListItemContent(ProfileHandler profileHandler, Object obj, int kind) {
        this.kind = kind;
        this.theme = profileHandler;
        this.payload = obj;
    }

    /**
     * composer is always cast to UiComposer and changed to a Number. Every branch returns
     * UnitValue.INSTANCE whether it drew content or skipped.
     */
    @Override
    public final Object apply2(Object composer, Object changed) {
        // Sentinel held in a slot that has never been written. Comparing rememberedValue() against
        // it tells a first composition apart from a recomposition.
        EmptyComposerSlot emptyComposerSlot = ComposeSlotTable.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiComposer composer2 = (UiComposer) composer;
                // When the low two bits of changed equal 2 and the composer reports it is
                // skipping, the whole body is skipped with skipToGroupEnd. The nodes emitted last
                // time stay as they were, so no node or group calls may run on this path.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.b.g(modifierCompanion, 12, 10);
                    HorizontalAlignment horizontalAlignment = GeoLookup.HORIZONTAL_CENTER;
                    RowMeasurePolicy rowMeasurePolicy = Layout2.rowMeasurePolicy(Alignment2.HORIZONTAL_START, horizontalAlignment, composer2, 48);
                    // The key hash is read before startNode so that it is the value for this
                    // position. It is written into the node below only when it differs from the
                    // remembered one.
                    int i2 = composer2.compoundKeyHash;
                    ComposeLayout composeLayoutCurrentCompositionLocalMap = composer2.currentCompositionLocalMap();
                    Modifier r = Box.materializeModifier(composer2, fillMaxWidth);
                    ClearBlock clearBlock = ComposeDefaults.NODE_FACTORY;
                    // Every layout node follows the same order: startNode, then createNode on
                    // first insertion or useNode when reusing, then measure policy, local map, key
                    // hash and modifier. It is closed later by endGroup(true). Changing this order
                    // or dropping a close would misalign the slot table for all later content.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(clearBlock);
                    } else {
                        composer2.useNode();
                    }
                    SetBlock setBlock = ComposeDefaults.SET_MEASURE_POLICY;
                    NodeUpdates.set(rowMeasurePolicy, composer2, setBlock);
                    SetBlock setBlock2 = ComposeDefaults.SET_LOCAL_MAP;
                    NodeUpdates.set(composeLayoutCurrentCompositionLocalMap, composer2, setBlock2);
                    SetBlock setBlock3 = ComposeDefaults.SET_KEY_HASH;
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current hash, which avoids an update on every recomposition.
                    if (composer2.inserting || !SharedUtils.objectsEqual(composer2.rememberedValue(), Integer.valueOf(i2))) {
                        ComposeUpdater.updateKeyHash(i2, composer2, i2, setBlock3);
                    }
                    SetBlock setBlock4 = ComposeDefaults.SET_MODIFIER;
                    NodeUpdates.set(r, composer2, setBlock4);
                    FlexScope flexScope = FlexScope.INSTANCE;
                    // Payload for kind 0 is an InstalledApp. Its package name also selects the
                    // brand colours used for the icon background and the letter fallback.
                    InstalledApp appInfo = (InstalledApp) this.payload;
                    FeedbackResult brandTheme = ComposeUiUtils.getBrandTheme(appInfo.getPackageName());
                    byte[] iconBytes = appInfo.getIconBytes();
                    // A replaceable group brackets the remembered bitmap so its slot stays at a
                    // fixed position across recompositions.
                    composer2.startReplaceableGroup(557175189);
                    boolean zChanged = composer2.changed(iconBytes);
                    Object objRememberedValue = composer2.rememberedValue();
                    Object obj = objRememberedValue;
                    // The icon is decoded again when the byte array reported by changed() differs,
                    // or when the slot is still empty on first composition. Otherwise the cached
                    // wrapper, possibly null, is reused.
                    if (zChanged || objRememberedValue == emptyComposerSlot) {
                        byte[] iconBytes2 = appInfo.getIconBytes();
                        if (iconBytes2 != null) {
                            // BitmapFactory.decodeByteArray returns null for bytes it cannot
                            // decode, so both missing and corrupt icon data end as a null wrapper.
                            // A null wrapper selects the letter fallback below.
                            Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(iconBytes2, 0, iconBytes2.length);
                            obj = bitmapDecodeByteArray != null ? new ImageBitmapWrapper(bitmapDecodeByteArray) : null;
                        } else {
                            obj = null;
                        }
                        // The null result is stored too, so undecodable bytes are not decoded
                        // again until the array changes.
                        composer2.updateRememberedValue(obj);
                    }
                    ImageBitmapWrapper imageBitmapWrapper = (ImageBitmapWrapper) obj;
                    composer2.endGroup(false);
                    // The icon box uses the brand background colour, and the branch below fills it
                    // with either the bitmap or a bold letter.
                    Modifier modifierA = androidx.compose.foundation.a.a(SharedUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.j(modifierCompanion, 44), CornerShapes.rounded(13)), ((ColorTokens) brandTheme.background).value, Box.RECTANGLE_SHAPE);
                    BoxMeasurePolicy boxMeasurePolicy = BoxesKt.boxMeasurePolicy(GeoLookup.CENTER, false);
                    int i3 = composer2.compoundKeyHash;
                    ComposeLayout composeLayoutCurrentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier r2 = Box.materializeModifier(composer2, modifierA);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(clearBlock);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(boxMeasurePolicy, composer2, setBlock);
                    NodeUpdates.set(composeLayoutCurrentCompositionLocalMap2, composer2, setBlock2);
                    if (composer2.inserting || !SharedUtils.objectsEqual(composer2.rememberedValue(), Integer.valueOf(i3))) {
                        ComposeUpdater.updateKeyHash(i3, composer2, i3, setBlock3);
                    }
                    NodeUpdates.set(r2, composer2, setBlock4);
                    // Each branch sits in its own replaceable group with a distinct key. This
                    // keeps the two contents from sharing slots when an icon starts or stops
                    // decoding.
                    if (imageBitmapWrapper != null) {
                        composer2.startReplaceableGroup(-572834699);
                        ImageContent.image(imageBitmapWrapper, androidx.compose.foundation.layout.c.b, composer2);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-572550646);
                        // The fallback letter is drawn in the brand foreground colour, so it
                        // contrasts with the brand background painted on the box.
                        BasicText.text(appInfo.getIconLetter(), null, ((ColorTokens) brandTheme.foreground).value, TextSizes.sp(16), null, TextWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        composer2.endGroup(false);
                    }
                    // endGroup(true) closes the icon box node opened above. The next spacer and
                    // column become siblings of it in the outer row.
                    composer2.endGroup(true);
                    ComposeUiUtils.spacer(composer2, androidx.compose.foundation.layout.c.m(modifierCompanion, 11));
                    // The text column takes the remaining row width with weight 1, so long labels
                    // do not push the trailing icon off the row.
                    Modifier weighted = FlexScope.fillWeight(1.0f);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Alignment2.VERTICAL_TOP, GeoLookup.START, composer2, 0);
                    int i4 = composer2.compoundKeyHash;
                    ComposeLayout composeLayoutCurrentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
                    Modifier r3 = Box.materializeModifier(composer2, weighted);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(clearBlock);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(columnMeasurePolicy, composer2, setBlock);
                    NodeUpdates.set(composeLayoutCurrentCompositionLocalMap3, composer2, setBlock2);
                    if (composer2.inserting || !SharedUtils.objectsEqual(composer2.rememberedValue(), Integer.valueOf(i4))) {
                        ComposeUpdater.updateKeyHash(i4, composer2, i4, setBlock3);
                    }
                    NodeUpdates.set(r3, composer2, setBlock4);
                    // Title row inside the column, with items spaced by 6 and centred with the
                    // same horizontal alignment value as the outer row.
                    RowMeasurePolicy rowMeasurePolicyN = ComposeUpdater.spacedRowPolicy(6, horizontalAlignment, composer2, 54);
                    int i5 = composer2.compoundKeyHash;
                    ComposeLayout composeLayoutCurrentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
                    Modifier r4 = Box.materializeModifier(composer2, modifierCompanion);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(clearBlock);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(rowMeasurePolicyN, composer2, setBlock);
                    NodeUpdates.set(composeLayoutCurrentCompositionLocalMap4, composer2, setBlock2);
                    if (composer2.inserting || !SharedUtils.objectsEqual(composer2.rememberedValue(), Integer.valueOf(i5))) {
                        ComposeUpdater.updateKeyHash(i5, composer2, i5, setBlock3);
                    }
                    NodeUpdates.set(r4, composer2, setBlock4);
                    String label = appInfo.getLabel();
                    ThemeLocal typographyLocal = LocalTypography.KEY;
                    TextStyle titleStyle = ((LocalTheme) composer2.consume(typographyLocal)).titleStyle;
                    // The label is given weight 1 without fill, so it shrinks to leave room for
                    // the badge that follows.
                    BasicText.text(label, flexScope.weight(1.0f, false), 0L, 0L, null, TextWeights.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer2, 196608, 3120, 55260);
                    boolean inContainer = appInfo.getInContainer();
                    ProfileHandler profileHandler = (ProfileHandler) this.theme;
                    // Apps already inside the container show their compatibility badge. Others
                    // show a surface in the handler's surface colour whose content is a remembered
                    // DeviceToolsScreen lambda built with argument 4.
                    if (inContainer) {
                        composer2.startReplaceableGroup(-111501477);
                        Button.compat(appInfo.getCompatibility(), composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-111397906);
                        CornerShape defaultShape = CornerShapes.DEFAULT;
                        CardStyle surfaceContent = CoroutineBuildersKt.rememberComposableLambda(1520884602, new DeviceToolsScreen(profileHandler, 4), composer2);
                        Surface.surface(null, defaultShape, profileHandler.surfaceColor, 0L, 0.0f, 0.0f, null, surfaceContent, composer2, 12582912, 121);
                        composer2.endGroup(false);
                    }
                    // Closes the title row, then a small spacer separates it from the subtitle
                    // inside the same column.
                    composer2.endGroup(true);
                    ComposeUiUtils.spacer(composer2, androidx.compose.foundation.layout.c.e(modifierCompanion, 3));
                    String str;
                    // The subtitle is built per case. For a contained app it is the package name
                    // and version joined by a middle dot, plus a note when one exists.
                    if (appInfo.getInContainer()) {
                        StringBuilder sbV = new StringBuilder();
                        sbV.append(appInfo.getPackageName());
                        sbV.append(" \u00b7 ");
                        sbV.append(appInfo.getVersionName());
                        String packer;
                        // A compatible app shows its packer. Any other compatibility prefers the
                        // compat note and falls back to the packer. Example: package "a.b",
                        // version "2.0", compatible, packer "P" gives "a.b · 2.0 · P". If both
                        // note and packer are null, nothing is appended.
                        if (appInfo.getCompatibility() == AppCompatibility.COMPATIBLE) {
                            packer = appInfo.getPacker();
                        } else {
                            packer = appInfo.getCompatNote();
                            if (packer == null) {
                                packer = appInfo.getPacker();
                            }
                        }
                        if (packer != null) {
                            sbV.append(" \u00b7 " + packer);
                        }
                        str = sbV.toString();
                    } else {
                        // A local app starts from a fixed caption and appends the compat note, or
                        // the packer when there is no note. Here the note is preferred regardless
                        // of compatibility.
                        StringBuilder sb = new StringBuilder("本机应用 \u00b7 点击导入并制作分身");
                        String compatNote = appInfo.getCompatNote();
                        if (compatNote == null) {
                            compatNote = appInfo.getPacker();
                        }
                        if (compatNote != null) {
                            sb.append(" \u00b7 " + compatNote);
                        }
                        str = sb.toString();
                    }
                    TextStyle captionStyle = ((LocalTheme) composer2.consume(typographyLocal)).captionStyle;
                    BasicText.text(str, null, profileHandler.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer2, 0, 3120, 55290);
                    // First endGroup(true) closes the text column and the second, after the
                    // trailing icon, closes the outer row. All three nodes opened in this branch
                    // are closed before returning.
                    composer2.endGroup(true);
                    // Trailing icon tinted with the handler's accent colour, sized with the same
                    // helper used for the app icon box.
                    IconViews.icon(CoroutineBuildersKt.emptyContent(), null, androidx.compose.foundation.layout.c.j(modifierCompanion, 18), profileHandler.accentColor, composer2, 432, 0);
                    composer2.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer3 = (UiComposer) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 1 renders a column headed by a fixed title string and followed by one
                    // caption line per entry.
                    Modifier fillMaxWidth2 = androidx.compose.foundation.layout.b.f(modifierCompanion, 12);
                    ColumnMeasurePolicy columnMeasurePolicyA = ColumnLayout.columnMeasurePolicy(Alignment2.VERTICAL_TOP, GeoLookup.START, composer3, 0);
                    int i6 = composer3.compoundKeyHash;
                    ComposeLayout composeLayoutCurrentCompositionLocalMap5 = composer3.currentCompositionLocalMap();
                    Modifier r5 = Box.materializeModifier(composer3, fillMaxWidth2);
                    ClearBlock clearBlock2 = ComposeDefaults.NODE_FACTORY;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(clearBlock2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdates.set(columnMeasurePolicyA, composer3, ComposeDefaults.SET_MEASURE_POLICY);
                    NodeUpdates.set(composeLayoutCurrentCompositionLocalMap5, composer3, ComposeDefaults.SET_LOCAL_MAP);
                    SetBlock setBlock5 = ComposeDefaults.SET_KEY_HASH;
                    if (composer3.inserting || !SharedUtils.objectsEqual(composer3.rememberedValue(), Integer.valueOf(i6))) {
                        ComposeUpdater.updateKeyHash(i6, composer3, i6, setBlock5);
                    }
                    NodeUpdates.set(r5, composer3, ComposeDefaults.SET_MODIFIER);
                    TextStyle textStyle = ((LocalTheme) composer3.consume(LocalTypography.KEY)).headerStyle;
                    ProfileHandler profileHandler2 = (ProfileHandler) this.theme;
                    BasicText.text("创建前提示", null, profileHandler2.titleColor, 0L, null, TextWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 196614, 0, 65498);
                    // The loop is wrapped in a replaceable group because the number of lines can
                    // differ between compositions.
                    composer3.startReplaceableGroup(1272666450);
                    // Payload is cast unchecked to ArrayList of String. Each entry gets a "· "
                    // prefix, and an empty list leaves only the header.
                    for (String line : (ArrayList<String>) this.payload) {
                        String text = ComposeUpdater.concat("· ", line);
                        TextStyle textStyle2 = ((LocalTheme) composer3.consume(LocalTypography.KEY)).captionStyle;
                        BasicText.text(text, null, profileHandler2.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 0, 0, 65530);
                    }
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiComposer composer4 = (UiComposer) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Kind 2 draws one medium-weight caption line from SummaryItem.text in the
                    // handler's body colour. No layout node is opened, so no group needs closing.
                    SummaryItem summaryItem = (SummaryItem) this.payload;
                    TextStyle textStyle3 = ((LocalTheme) composer4.consume(LocalTypography.KEY)).captionStyle;
                    TextWeights medium = TextWeights.MEDIUM;
                    ProfileHandler profileHandler3 = (ProfileHandler) this.theme;
                    BasicText.text(summaryItem.text, androidx.compose.foundation.layout.b.g(modifierCompanion, 10, 5), profileHandler3.bodyColor, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer4, 196656, 0, 65496);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                UiComposer composer5 = (UiComposer) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    EmptyComposerSlot startArrangement = Alignment2.HORIZONTAL_START;
                    // Kind 3 stacks its children with a spacing of 8 between items.
                    ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8), GeoLookup.START, composer5, 6);
                    int i7 = composer5.compoundKeyHash;
                    ComposeLayout composeLayoutCurrentCompositionLocalMap6 = composer5.currentCompositionLocalMap();
                    Modifier r6 = Box.materializeModifier(composer5, modifierCompanion);
                    ClearBlock clearBlock3 = ComposeDefaults.NODE_FACTORY;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(clearBlock3);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdates.set(columnMeasurePolicyA2, composer5, ComposeDefaults.SET_MEASURE_POLICY);
                    NodeUpdates.set(composeLayoutCurrentCompositionLocalMap6, composer5, ComposeDefaults.SET_LOCAL_MAP);
                    SetBlock setBlock6 = ComposeDefaults.SET_KEY_HASH;
                    if (composer5.inserting || !SharedUtils.objectsEqual(composer5.rememberedValue(), Integer.valueOf(i7))) {
                        ComposeUpdater.updateKeyHash(i7, composer5, i7, setBlock6);
                    }
                    NodeUpdates.set(r6, composer5, ComposeDefaults.SET_MODIFIER);
                    ThemeLocal typographyLocal3 = LocalTypography.KEY;
                    // Fixed notice text in the notice style, with the default colour arguments
                    // left as zero.
                    BasicText.text("当前版本（v1.0.0）已停止兼容，请先升级到最新版本（覆盖安装，原有分身与账号数据全部保留）。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((LocalTheme) composer5.consume(typographyLocal3)).noticeStyle, composer5, 0, 0, 65534);
                    composer5.startReplaceableGroup(1359103624);
                    // The changelog is added inside a replaceable group and only when it is not
                    // blank, so an empty changelog leaves just the notice.
                    CloudAppRelease cloudAppRelease = (CloudAppRelease) this.payload;
                    if (!TextChecks.isBlank(cloudAppRelease.getChangelog())) {
                        String changelog = cloudAppRelease.getChangelog();
                        TextStyle textStyle4 = ((LocalTheme) composer5.consume(typographyLocal3)).captionStyle;
                        BasicText.text(changelog, null, ((ProfileHandler) this.theme).subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer5, 0, 0, 65530);
                    }
                    composer5.endGroup(false);
                    composer5.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                UiComposer composer6 = (UiComposer) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The same value 12 sets the row's outer spacing and the gap after the device
                    // icon.
                    float padding = 12;
                    Modifier fillMaxWidth3 = androidx.compose.foundation.layout.b.g(companion, padding, 10);
                    HorizontalAlignment horizontalAlignment2 = GeoLookup.HORIZONTAL_CENTER;
                    RowMeasurePolicy rowMeasurePolicyA2 = Layout2.rowMeasurePolicy(Alignment2.HORIZONTAL_START, horizontalAlignment2, composer6, 48);
                    int i8 = composer6.compoundKeyHash;
                    ComposeLayout composeLayoutCurrentCompositionLocalMap7 = composer6.currentCompositionLocalMap();
                    Modifier r7 = Box.materializeModifier(composer6, fillMaxWidth3);
                    ClearBlock clearBlock4 = ComposeDefaults.NODE_FACTORY;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(clearBlock4);
                    } else {
                        composer6.useNode();
                    }
                    SetBlock setBlock7 = ComposeDefaults.SET_MEASURE_POLICY;
                    NodeUpdates.set(rowMeasurePolicyA2, composer6, setBlock7);
                    SetBlock setBlock8 = ComposeDefaults.SET_LOCAL_MAP;
                    NodeUpdates.set(composeLayoutCurrentCompositionLocalMap7, composer6, setBlock8);
                    SetBlock setBlock9 = ComposeDefaults.SET_KEY_HASH;
                    if (composer6.inserting || !SharedUtils.objectsEqual(composer6.rememberedValue(), Integer.valueOf(i8))) {
                        ComposeUpdater.updateKeyHash(i8, composer6, i8, setBlock9);
                    }
                    SetBlock setBlock10 = ComposeDefaults.SET_MODIFIER;
                    NodeUpdates.set(r7, composer6, setBlock10);
                    IconImage smartphoneIcon = ComposeUiUtils.getSmartphoneIcon();
                    ProfileHandler profileHandler5 = (ProfileHandler) this.theme;
                    // The device icon uses the title colour at 0.82 alpha, so it reads slightly
                    // lighter than the title text.
                    long iconTint = ColorTokens.withAlpha(0.82f, profileHandler5.titleColor);
                    IconViews.icon(smartphoneIcon, null, androidx.compose.foundation.layout.c.j(companion, 21), iconTint, composer6, 432, 0);
                    ComposeUiUtils.spacer(composer6, androidx.compose.foundation.layout.c.m(companion, padding));
                    Modifier weighted2 = FlexScope.fillWeight(1.0f);
                    ColumnMeasurePolicy columnMeasurePolicyA3 = ColumnLayout.columnMeasurePolicy(Alignment2.VERTICAL_TOP, GeoLookup.START, composer6, 0);
                    int i9 = composer6.compoundKeyHash;
                    ComposeLayout composeLayoutCurrentCompositionLocalMap8 = composer6.currentCompositionLocalMap();
                    Modifier r8 = Box.materializeModifier(composer6, weighted2);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(clearBlock4);
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdates.set(columnMeasurePolicyA3, composer6, setBlock7);
                    NodeUpdates.set(composeLayoutCurrentCompositionLocalMap8, composer6, setBlock8);
                    if (composer6.inserting || !SharedUtils.objectsEqual(composer6.rememberedValue(), Integer.valueOf(i9))) {
                        ComposeUpdater.updateKeyHash(i9, composer6, i9, setBlock9);
                    }
                    NodeUpdates.set(r8, composer6, setBlock10);
                    Object[] objArr = new Object[1];
                    DeviceModelEntry deviceModelEntry = (DeviceModelEntry) this.payload;
                    // Title joins name and version with one space. Example: name "X1" and version
                    // "13" give "X1 13".
                    String titleText = deviceModelEntry.name + " " + deviceModelEntry.version;
                    ThemeLocal typographyLocal2 = LocalTypography.KEY;
                    TextStyle itemTitleStyle = ((LocalTheme) composer6.consume(typographyLocal2)).itemTitleStyle;
                    BasicText.text(titleText, null, 0L, 0L, null, TextWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemTitleStyle, composer6, 196608, 0, 65502);
                    ComposeUiUtils.spacer(composer6, androidx.compose.foundation.layout.c.e(companion, 2));
                    objArr[0] = deviceModelEntry.subtitleArg;
                    composer6.consume(AndroidCompositionLocals_androidKt.a);
                    // The subtitle comes from the profile_template_sub string resource, formatted
                    // with subtitleArg as its single argument through the Context read from the
                    // composition locals.
                    String string = ((Context) composer6.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(R.string.profile_template_sub, Arrays.copyOf(objArr, 1));
                    TextStyle textStyle5 = ((LocalTheme) composer6.consume(typographyLocal2)).captionStyle;
                    BasicText.text(string, null, profileHandler5.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer6, 0, 0, 65530);
                    composer6.endGroup(true);
                    TextStyle glyphStyle = ((LocalTheme) composer6.consume(typographyLocal2)).glyphStyle;
                    // A trailing "+" glyph in the primary colour marks the row as addable. It sits
                    // after the weighted column, so it stays at the row's end.
                    BasicText.text("+", androidx.compose.foundation.layout.b.j(companion, 0.0f, 0.0f, 5, 0.0f, 11), profileHandler5.primaryColor, 0L, null, TextWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, glyphStyle, composer6, 196662, 0, 65496);
                    composer6.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                UiComposer composer7 = (UiComposer) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The button is enabled only when isBackgroundEnabled returns false for the
                    // payload state.
                    boolean zIsBackgroundEnabled = !ComposeUiUtils.isBackgroundEnabled((StateHolder) this.payload);
                    composer7.startReplaceableGroup(-1740660605);
                    // The click action is created only when the slot is empty. Later compositions
                    // reuse that first ActionFactory, even if theme refers to a different
                    // StateHolder.
                    Object objRememberedValue2 = composer7.rememberedValue();
                    if (objRememberedValue2 == emptyComposerSlot) {
                        objRememberedValue2 = new ActionFactory((StateHolder) this.theme, 13);
                        composer7.updateRememberedValue(objRememberedValue2);
                    }
                    ClickAction onClick = (ClickAction) objRememberedValue2;
                    composer7.endGroup(false);
                    Box.actionButton(onClick, null, zIsBackgroundEnabled, null, null, null, null, null, null, ButtonContents.CONTENT, composer7, 805306374, 506);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer8 = (UiComposer) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth4 = androidx.compose.foundation.layout.b.f(modifierCompanion, 12);
                    ColumnMeasurePolicy columnMeasurePolicyA4 = ColumnLayout.columnMeasurePolicy(Alignment2.VERTICAL_TOP, GeoLookup.START, composer8, 0);
                    int i10 = composer8.compoundKeyHash;
                    ComposeLayout composeLayoutCurrentCompositionLocalMap9 = composer8.currentCompositionLocalMap();
                    Modifier r9 = Box.materializeModifier(composer8, fillMaxWidth4);
                    ClearBlock clearBlock5 = ComposeDefaults.NODE_FACTORY;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(clearBlock5);
                    } else {
                        composer8.useNode();
                    }
                    NodeUpdates.set(columnMeasurePolicyA4, composer8, ComposeDefaults.SET_MEASURE_POLICY);
                    NodeUpdates.set(composeLayoutCurrentCompositionLocalMap9, composer8, ComposeDefaults.SET_LOCAL_MAP);
                    SetBlock setBlock11 = ComposeDefaults.SET_KEY_HASH;
                    if (composer8.inserting || !SharedUtils.objectsEqual(composer8.rememberedValue(), Integer.valueOf(i10))) {
                        ComposeUpdater.updateKeyHash(i10, composer8, i10, setBlock11);
                    }
                    NodeUpdates.set(r9, composer8, ComposeDefaults.SET_MODIFIER);
                    // The default branch reads a CloudSyncOutcome and always shows its message in
                    // the title colour.
                    CloudSyncOutcome cloudSyncOutcome = (CloudSyncOutcome) this.payload;
                    ThemeLocal typographyLocal4 = LocalTypography.KEY;
                    TextStyle messageStyle = ((LocalTheme) composer8.consume(typographyLocal4)).messageStyle;
                    ProfileHandler profileHandler4 = (ProfileHandler) this.theme;
                    BasicText.text(cloudSyncOutcome.message, null, profileHandler4.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer8, 0, 0, 65530);
                    composer8.startReplaceableGroup(458215791);
                    // The changelog shows only when an update is available, latestApp is non-null
                    // and its changelog is non-blank. Any other combination shows the message
                    // alone.
                    if (cloudSyncOutcome.updateAvailable) {
                        CloudAppRelease cloudAppRelease2 = cloudSyncOutcome.latestApp;
                        String changelog2 = cloudAppRelease2 != null ? cloudAppRelease2.getChangelog() : null;
                        if (changelog2 != null && !TextChecks.isBlank(changelog2)) {
                            ComposeUiUtils.spacer(composer8, androidx.compose.foundation.layout.c.e(modifierCompanion, 6));
                            // Cannot fail here, since a non-null changelog above implies
                            // cloudAppRelease2 was non-null.
                            SharedUtils.checkNotNull(cloudAppRelease2);
                            String changelog3 = cloudAppRelease2.getChangelog();
                            TextStyle textStyle6 = ((LocalTheme) composer8.consume(typographyLocal4)).captionStyle;
                            BasicText.text(changelog3, null, profileHandler4.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle6, composer8, 0, 0, 65530);
                        }
                    }
                    composer8.endGroup(false);
                    composer8.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
