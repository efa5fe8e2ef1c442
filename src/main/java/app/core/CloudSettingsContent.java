/*
 * Renders one of two Compose screens from a single lambda class, chosen by variant. Variant 0
 * builds a scrolling announcements sheet: a header with a button, an official-channel section, one
 * card per announcement and optional release notes. Variant 1 builds a column of settings rows for
 * family, location, backup and acceleration, plus notification permission on API 33 and up. Both
 * constructors store their arguments into the same shared fields, so a field's meaning depends on
 * variant, and invoke casts each field back inside its branch. Both branches emit layout nodes by
 * hand and must balance every start with an end, in order.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import com.torvinia.fensheng.data.CloudAnnouncement;
import com.torvinia.fensheng.data.CloudAppRelease;
import com.torvinia.fensheng.data.CloudOfficialInfo;
import com.torvinia.fensheng.data.LiteBootstrapPayload;
import com.torvinia.phone.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class CloudSettingsContent implements Function3 {
	/**
	 * Selects the branch in invoke: the first constructor sets 0 and the second sets 1, which the
	 * switch handles as its default case.
	 */
	public final int variant;

	/**
	 * Field meanings by variant: statusText is the release notes or the family value; data is the
	 * announcement list or the location string; payload is the bootstrap payload or the backup
	 * click; officialInfo is the official info or the permission delegate; cloudState is the cloud
	 * state or the dialog state; notificationState is a date format or the notifications-enabled
	 * state.
	 */
	public final String statusText;
	public final ColorScheme palette;
	public final Object data;
	public final Object payload;
	public final CoroutineScope launcher;
	public final Context context;

	public final Object officialInfo;

	public final MutableState cloudState;
	public final MutableState accelerationState;
	public final Object notificationState;

	/**
	 * Variant 0 puts the date formatter into notificationState, where the announcement cards later
	 * read it back.
	 */
	public CloudSettingsContent(List<CloudAnnouncement> announcements, ColorScheme palette, LiteBootstrapPayload payload, String releaseNotes, CoroutineScope launcher, Context context, MutableState cloudState, MutableState accelerationState, CloudOfficialInfo officialInfo, SimpleDateFormat dateFormat) {

        this.variant = 0;
        this.data = announcements;
        this.palette = palette;
        this.payload = payload;
        this.statusText = releaseNotes;
        this.launcher = launcher;
        this.context = context;
        this.cloudState = cloudState;
        this.accelerationState = accelerationState;
        this.officialInfo = officialInfo;
        this.notificationState = dateFormat;
    }
	/**
	 * Variant 1 keeps dialogState in cloudState and the permission delegate in officialInfo, which
	 * the notification row casts back.
	 */
	public CloudSettingsContent(String familyValue, ColorScheme palette, String locationValue, ClickAction onBackupClick, CoroutineScope launcher, Context context, ActivityResultDelegate permissionDelegate, MutableState dialogState, MutableState accelerationState, MutableState notificationsEnabled) {
		this.variant = 1;

        this.statusText = familyValue;
        this.palette = palette;
        this.data = locationValue;
        this.payload = onBackupClick;
        this.launcher = launcher;
        this.context = context;
        this.officialInfo = permissionDelegate;
        this.cloudState = dialogState;
        this.accelerationState = accelerationState;
        this.notificationState = notificationsEnabled;
    }

	/**
	 * Compose calls this with the enclosing scope, the composer and a changed bitmask; it emits
	 * one branch's UI and returns the unit value.
	 */
	@Override
	public final Object invoke(Object scope, Object composerArg, Object changedArg) {
		UnitValue unitValue = UnitValue.unit;
		Object officialInfo = this.officialInfo;
		Object notificationState = this.notificationState;
		CoroutineScope launcher = this.launcher;
		Context context = this.context;
		MutableState accelerationState = this.accelerationState;
		Object payload = this.payload;
		Object data = this.data;
		ColorScheme palette = this.palette;
		MutableState cloudState = this.cloudState;
		EmptyComposerSlot emptyComposerSlot = ComposeSlotTable.EMPTY;
		ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
		switch (this.variant) {
			case 0: {
				Composer composer = (Composer) composerArg;
				int changed = ((Number) changedArg).intValue();
				// Skips only when bit 0 of changed is clear, bit 4 is set and the composer allows
				// skipping; otherwise the whole sheet is recomposed.
				if ((changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The column is full width and scrolls vertically with a remembered scroll
					// state, then gets inset padding and numeric padding of 20 and 28. The measure
					// policy on the following lines spaces the children 12 apart.
					Modifier sheetModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(Bits.insetsPadding(ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), ScrollModifiers.rememberScrollState(composer))), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28, 7);
					EmptyComposerSlot arrangement = Alignment2.start;
					RememberFactory columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12), GeoLookup.VERTICAL_TOP, composer, 6);
					int columnKeyHash = composer.compoundKeyHash;
					ComposeLayout columnLocals = composer.currentLocalMap();
					Modifier columnModifier = Box.materializeModifier(composer, sheetModifier);
					ClearBlock constructorBlock = ComposeDefaults.CONSTRUCTOR;
					// Manual node emission: while inserting a new node is created, otherwise the
					// existing one is reused. Then the policy, locals, key hash and modifier are
					// applied. This node stays open until the end(true) after the release notes.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(constructorBlock);
					} else {
						composer.useNode();
					}
					SetBlock setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
					ResultKt.update(columnPolicy, composer, setMeasurePolicy);
					SetBlock setLocals = ComposeDefaults.SET_LOCALS;
					ResultKt.update(columnLocals, composer, setLocals);
					SetBlock setCompositeKeyHash = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
					// The key hash is written only on insert or when the remembered hash differs,
					// so recomposition does not repeat the update.
					if (composer.inserting || !Intrinsics.objectsEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
						ComposeUpdater.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
					}
					SetBlock setModifier = ComposeDefaults.SET_MODIFIER;
					ResultKt.update(columnModifier, composer, setModifier);
					// Header row: title and the cloud action button
					Modifier rowModifier = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f);
					// The row spaces its children apart and centers them vertically: the title
					// sits at the start and the button at the end.
					RowMeasurePolicy rowPolicy = Layout2.measurePolicy(Alignment2.spaceBetween, GeoLookup.CENTER_VERTICALLY, composer, 54);
					int rowKeyHash = composer.compoundKeyHash;
					ComposeLayout rowLocals = composer.currentLocalMap();
					Modifier rowMaterialized = Box.materializeModifier(composer, rowModifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(constructorBlock);
					} else {
						composer.useNode();
					}
					ResultKt.update(rowPolicy, composer, setMeasurePolicy);
					ResultKt.update(rowLocals, composer, setLocals);
					if (composer.inserting || !Intrinsics.objectsEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
						ComposeUpdater.applyKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
					}
					ResultKt.update(rowMaterialized, composer, setModifier);
					ValueStateFactory localTypography = LocalTypography.local;
					CTextStyle textStyle = ((LocalTheme) composer.consume(localTypography)).titleStyle;
					TextWeight weight = TextWeight.SEMI_BOLD;
					BasicText.text("公告与官方渠道", null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196614, 0, 65502);
					// The button is disabled whenever isKeepAliveEnabled reports true for
					// cloudState.
					boolean buttonEnabled = !ComposeUiUtils.isKeepAliveEnabled(cloudState);
					composer.startReplaceGroup(-1740110919);
					// The click action is rebuilt only when launcher or context changes, or when
					// the slot is still empty. cloudState and accelerationState are captured at
					// build time and do not trigger a rebuild.
					boolean inputsChanged = composer.changed(launcher) | composer.changed(context);
					Object rememberedAction = composer.rememberedValue();
					if (inputsChanged || rememberedAction == emptyComposerSlot) {
						rememberedAction = new SheetButtonAction(launcher, context, cloudState, accelerationState);
						composer.updateRememberedValue(rememberedAction);
					}
					ClickAction onButtonClick = (ClickAction) rememberedAction;
					composer.end(false);
					Box.button(onButtonClick, null, buttonEnabled, null, null, null, null, null, null, ComposableLambdaFactory.rememberLambda(668720530, new ButtonLabelContent(cloudState, 7), composer), composer, 805306368, 506);
					// Closes the header row node; the outer column stays open.
					composer.end(true);
					// officialInfo and palette are cast here to CloudOfficialInfo and AppPalette
					// for the official-channel section.
					DeviceComposables.Section(null, ComposableLambdaFactory.rememberLambda(1977119500, new SupportSectionContent((CloudOfficialInfo) officialInfo, (AppPalette) palette, context, 2), composer), composer, 48);
					List list = (List) data;
					// The heading is joined from the announcement count and two bracket strings,
					// and uses the body style.
					BasicText.text(BuilderUtils.join(list.size(), "官方公告（", "）"), null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((LocalTheme) composer.consume(localTypography)).bodyStyle, composer, 196608, 0, 65502);
					// An empty list shows a single placeholder surface, rounded by 14, in the
					// muted surface color at half alpha. Otherwise each announcement gets its own
					// section in list order, and all of them share the stored date format. The two
					// replace-group keys differ, which keeps the two shapes apart.
					if (list.isEmpty()) {
						composer.startReplaceGroup(-533795095);
						RoundedShape shapeG = ShapeFactory.rounded(14);
						long cardColor = ColorTokens.withAlpha(0.5f, palette.mutedSurface);
						SurfaceBox.surface(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), shapeG, cardColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.rememberLambda(1477464359, new DeviceToolsScreen(palette, 22), composer), composer, 12582918, 120);
						composer.end(false);
					} else {
						composer.startReplaceGroup(-533165082);
						for (CloudAnnouncement announcement : (List<CloudAnnouncement>) list) {
							DeviceComposables.Section(null, ComposableLambdaFactory.rememberLambda(920866805, new AnnouncementCardContent(announcement, palette, (SimpleDateFormat) notificationState, 2), composer), composer, 48);
						}
						composer.end(false);
					}
					// A null payload or a missing latest app counts as no new release.
					LiteBootstrapPayload state = (LiteBootstrapPayload) payload;
					CloudAppRelease latestApp;
					if (state != null) {
						latestApp = state.getLatestApp();
					} else {
						latestApp = null;
					}
					boolean hasNewRelease;
					// Only version codes above 200 count as new: 201 gives true, 200 gives false.
					if (latestApp != null && latestApp.getVersionCode() > 200) {
						hasNewRelease = true;
					} else {
						hasNewRelease = false;
					}
					// The group opens even when the notes are blank, so the slot structure stays
					// the same either way.
					composer.startReplaceGroup(1783981964);
					String releaseNotes = this.statusText;
					// Notes show only when the text is not blank. The heading switches between the
					// new-version title and the recent-record title by hasNewRelease.
					if (!StringUtils.isBlank(releaseNotes)) {
						String notesTitle = hasNewRelease ? "新版本更新说明" : "最近版本更新记录";
						CTextStyle notesStyle = ((LocalTheme) composer.consume(LocalTypography.local)).bodyStyle;
						BasicText.text(notesTitle, null, 0L, 0L, null, TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, notesStyle, composer, 196608, 0, 65502);
						DeviceComposables.Section(null, ComposableLambdaFactory.rememberLambda(-1204844322, new ReleaseNotesContent(hasNewRelease, latestApp, palette, releaseNotes), composer), composer, 48);
					}
					composer.end(false);
					// Closes the outer column node that was opened before the header row.
					composer.end(true);
				}
				return unitValue;
			}
			default: {
				Composer composer = (Composer) composerArg;
				int changed = ((Number) changedArg).intValue();
				// Same skip rule as variant 0.
				if ((changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// A plain top-aligned column with no extra modifier; divider boxes separate
					// the rows that follow.
					RememberFactory columnPolicy = ColumnLayout.measurePolicy(Alignment2.top, GeoLookup.VERTICAL_TOP, composer, 0);
					int keyHash = composer.compoundKeyHash;
					ComposeLayout composeLayout = composer.currentLocalMap();
					Modifier rVar = Box.materializeModifier(composer, modifierCompanion);
					ClearBlock constructorBlock = ComposeDefaults.CONSTRUCTOR;
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(constructorBlock);
					} else {
						composer.useNode();
					}
					ResultKt.update(columnPolicy, composer, ComposeDefaults.SET_MEASURE_POLICY);
					ResultKt.update(composeLayout, composer, ComposeDefaults.SET_LOCALS);
					SetBlock setCompositeKeyHash = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
					if (composer.inserting || !Intrinsics.objectsEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
						ComposeUpdater.applyKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
					}
					ResultKt.update(rVar, composer, ComposeDefaults.SET_MODIFIER);
					ImageVector smartphoneIcon = ComposeUiUtils.getSmartphoneIcon();
					String strF = ResourceStrings.stringResource(R.string.default_family_title, composer);
					String str = ResourceStrings.stringResource(R.string.default_family_sub, composer);
					composer.startReplaceGroup(-1990128453);
					Object rememberedValue = composer.rememberedValue();
					// With no keys, the family click action is built once and kept for the life of
					// this slot, holding the first cloudState it saw.
					if (rememberedValue == emptyComposerSlot) {
						rememberedValue = new ActionFactory(cloudState, 7);
						composer.updateRememberedValue(rememberedValue);
					}
					ClickAction onFamilyClick = (ClickAction) rememberedValue;
					composer.end(false);
					// The family value is shown as the row's trailing text.
					DeviceComposables.SettingsRow(smartphoneIcon, strF, str, this.statusText, false, false, null, onFamilyClick, false, composer, 12582912, 368);
					DeviceComposables.PaddedBox(null, 0.0f, palette.divider, composer, 0, 3);
					ImageVector locationIcon = ResultKt.getLocationIcon();
					String strF2 = ResourceStrings.stringResource(R.string.location_policy_title, composer);
					String str2 = ResourceStrings.stringResource(R.string.location_policy_sub, composer);
					composer.startReplaceGroup(-1990112067);
					Object rememberedValue2 = composer.rememberedValue();
					// The location action uses the same build-once caching, with selector 8.
					if (rememberedValue2 == emptyComposerSlot) {
						rememberedValue2 = new ActionFactory(cloudState, 8);
						composer.updateRememberedValue(rememberedValue2);
					}
					ClickAction onLocationClick = (ClickAction) rememberedValue2;
					composer.end(false);
					// In this variant, data holds the location string.
					DeviceComposables.SettingsRow(locationIcon, strF2, str2, (String) data, false, false, null, onLocationClick, false, composer, 12582912, 368);
					DeviceComposables.PaddedBox(null, 0.0f, palette.divider, composer, 0, 3);
					// Built once and cached
					ImageVector storageIcon = LazyFactory.storageIcon;
					if (storageIcon == null) {
						IconBuilder iconBuilder = new IconBuilder("Outlined.Storage", false);
						int fillType = ColorTokensAlpha.DEFAULT_FILL_TYPE;
						SolidColorBrush fill = new SolidColorBrush(ColorTokens.BLACK);
						// The path traces three full-width bars at y 16–20, 4–8 and 10–14, each
						// with a 2×2 square cut at x 4–6.
						PathBuilder path = new PathBuilder(1);
						path.moveTo(2.0f, 20.0f);
						path.horizontalLineToRelative(20.0f);
						path.verticalLineToRelative(-4.0f);
						path.lineTo(2.0f, 16.0f);
						path.verticalLineToRelative(4.0f);
						path.close();
						path.moveTo(4.0f, 17.0f);
						path.horizontalLineToRelative(2.0f);
						path.verticalLineToRelative(2.0f);
						path.lineTo(4.0f, 19.0f);
						path.verticalLineToRelative(-2.0f);
						path.close();
						path.moveTo(2.0f, 4.0f);
						path.verticalLineToRelative(4.0f);
						path.horizontalLineToRelative(20.0f);
						path.lineTo(22.0f, 4.0f);
						path.lineTo(2.0f, 4.0f);
						path.close();
						path.moveTo(6.0f, 7.0f);
						path.lineTo(4.0f, 7.0f);
						path.lineTo(4.0f, 5.0f);
						path.horizontalLineToRelative(2.0f);
						path.verticalLineToRelative(2.0f);
						path.close();
						path.moveTo(2.0f, 14.0f);
						path.horizontalLineToRelative(20.0f);
						path.verticalLineToRelative(-4.0f);
						path.lineTo(2.0f, 10.0f);
						path.verticalLineToRelative(4.0f);
						path.close();
						path.moveTo(4.0f, 11.0f);
						path.horizontalLineToRelative(2.0f);
						path.verticalLineToRelative(2.0f);
						path.lineTo(4.0f, 13.0f);
						path.verticalLineToRelative(-2.0f);
						path.close();
						IconBuilder.addPath(iconBuilder, path.nodes, fill);
						storageIcon = iconBuilder.build();
						LazyFactory.storageIcon = storageIcon;
					}
					// Here payload is the backup click action, and the row's trailing label is
					// fixed text.
					DeviceComposables.SettingsRow(storageIcon, ResourceStrings.stringResource(R.string.backup_title, composer), "导出分身备份、批量导入号包", "管理", false, false, null, (ClickAction) payload, false, composer, 0xD80, 368);
					DeviceComposables.PaddedBox(null, 0.0f, palette.divider, composer, 0, 3);
					// Built once and cached
					ImageVector speedIcon = Bits.speedIcon;
					if (speedIcon == null) {
						IconBuilder iconBuilder2 = new IconBuilder("Outlined.Speed", false);
						int fillType = ColorTokensAlpha.DEFAULT_FILL_TYPE;
						long black;
						// The icon has two paths, both filled with the same black color.
						SolidColorBrush fill = new SolidColorBrush(black = ColorTokens.BLACK);
						ArrayList ks2 = new ArrayList<>(32);
						ks2.add(new MoveToNode(20.38f, 8.57f));
						ks2.add(new RelativeLineTo(-1.23f, 1.85f));
						ks2.add(new RelativeArcToNode(8.0f, 8.0f, false, true, -0.22f, 7.58f));
						ks2.add(new HorizontalToNode(5.07f));
						ks2.add(new ArcToNode(8.0f, 8.0f, 15.58f, 6.85f, true));
						ks2.add(new RelativeLineTo(1.85f, -1.23f));
						ks2.add(new ArcToNode(10.0f, 10.0f, 3.35f, 19.0f, false));
						ks2.add(new RelativeArcToNode(2.0f, 2.0f, false, false, 1.72f, 1.0f));
						ks2.add(new RelativeHorizontalToNode(13.85f));
						ks2.add(new RelativeArcToNode(2.0f, 2.0f, false, false, 1.74f, -1.0f));
						ks2.add(new RelativeArcToNode(10.0f, 10.0f, false, false, -0.27f, -10.44f));
						ks2.add(CloseNode.INSTANCE);
						IconBuilder.addPath(iconBuilder2, ks2, fill);
						SolidColorBrush fill2 = new SolidColorBrush(black);
						ArrayList ks3 = new ArrayList<>(32);
						ks3.add(new MoveToNode(10.59f, 15.41f));
						ks3.add(new RelativeArcToNode(2.0f, 2.0f, false, false, 2.83f, 0.0f));
						ks3.add(new RelativeLineTo(5.66f, -8.49f));
						ks3.add(new RelativeLineTo(-8.49f, 5.66f));
						ks3.add(new RelativeArcToNode(2.0f, 2.0f, false, false, 0.0f, 2.83f));
						ks3.add(CloseNode.INSTANCE);
						IconBuilder.addPath(iconBuilder2, ks3, fill2);
						speedIcon = iconBuilder2.build();
						Bits.speedIcon = speedIcon;
					}
					// The title and the trailing label both switch while accelerationState is
					// true.
					String str3 = ((Boolean) accelerationState.getValue()).booleanValue() ? "正在加速…" : "一键加速";
					String str4 = ((Boolean) accelerationState.getValue()).booleanValue() ? "处理中" : "运行";
					composer.startReplaceGroup(-1990081649);
					CallbackAction onAccelerate;
					// No click handler while acceleration is running
					if (!(Boolean) accelerationState.getValue()) {
						composer.startReplaceGroup(-1990081070);
						boolean zH = composer.changed(launcher) | composer.changed(context);
						Object rememberedValue9 = composer.rememberedValue();
						if (zH || rememberedValue9 == emptyComposerSlot) {
							// Rebuilt when launcher or context changes; accelerationState is
							// captured at build time.
							rememberedValue9 = new BringIntoViewAdapter(launcher, accelerationState, context);
							composer.updateRememberedValue(rememberedValue9);
						}
						onAccelerate = (CallbackAction) rememberedValue9;
						composer.end(false);
					} else {
						onAccelerate = null;
					}
					composer.end(false);
					DeviceComposables.SettingsRow(speedIcon, str3, "停止所有分身并清理缓存，不删账号/数据", str4, false, false, null, (ClickAction) onAccelerate, false, composer, 0x180, 368);
					composer.startReplaceGroup(-1990077410);
					// The notification row and its divider are added only on API 33 and above,
					// where posting notifications needs a runtime permission.
					if (Build.VERSION.SDK_INT >= 33) {
						DeviceComposables.PaddedBox(null, 0.0f, palette.divider, composer, 0, 3);
						ImageVector notificationIcon = ComposeUiUtils.getNotificationsActiveIcon();
						MutableState notificationsEnabled = (MutableState) notificationState;
						// The trailing status text follows notificationsEnabled.
						String str5 = ((Boolean) notificationsEnabled.getValue()).booleanValue() ? "已开启" : "未开启";
						composer.startReplaceGroup(-1990062161);
						boolean contextChanged = composer.changed(context);
						ActivityResultDelegate permissionDelegate = (ActivityResultDelegate) officialInfo;
						boolean zH2 = contextChanged | composer.changed(permissionDelegate);
						Object rememberedValue10 = composer.rememberedValue();
						// Rebuilt when context or the permission delegate changes;
						// notificationsEnabled is captured at build time.
						if (zH2 || rememberedValue10 == emptyComposerSlot) {
							rememberedValue10 = new ClonePageActions(context, permissionDelegate, notificationsEnabled, 9);
							composer.updateRememberedValue(rememberedValue10);
						}
						ClickAction onNotificationClick = (ClickAction) rememberedValue10;
						composer.end(false);
						DeviceComposables.SettingsRow(notificationIcon, "通知权限", "开启后可正常接收分身消息与后台提醒", str5, false, false, null, onNotificationClick, false, composer, 0x1B0, 368);
					}
					composer.end(false);
					// Closes the settings column node.
					composer.end(true);
				}
				return unitValue;
			}
		}
	}
}
