/*
 * Builds a section of an about screen as a Compose content lambda with two variants picked by the
 * variant field. A non-zero variant emits a column holding a hard-coded section header, a spacer
 * and a card, whose content is a new instance with variant 0 sharing the same colors, click
 * actions, context and five MutableState holders. Variant 0 emits five settings rows separated by
 * dividers: announcements with a count from the bootstrap payload, self-check, help, version and
 * update, and feedback. Three click actions sit in remembered slots for reuse across
 * recompositions, and three icons are built once into static fields.
 */
package app.core;

import android.content.Context;

import com.torvinia.fensheng.data.CloudAnnouncement;
import com.torvinia.fensheng.data.LiteBootstrapPayload;
import com.torvinia.phone.R;

import java.util.List;

/**
 * One class serves both the outer list item and the card body; invoke casts its first argument
 * differently per variant, so variant 0 must be paired with a ColumnScope receiver and any other
 * value with an ItemScope receiver, or the cast throws ClassCastException.
 */
public final class AboutPageContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 renders the card rows, every other value renders the header
     * and card wrapper.
     */
    public final int variant;
    /**
     * Supplies the divider color for every divider in variant 0; the default branch only forwards
     * it to the nested instance.
     */
    public final ColorScheme colors;
    /**
     * Handed unchanged to the self-check row as its click action, with no remembered wrapper.
     */
    public final ClickAction onSelfCheckClick;
    public final ClickAction onHelpClick;
    public final Context context;
    /**
     * The five MutableState holders are not read directly here; variant 0 only captures them in
     * the click actions it builds, so the dialogs and update status they drive are handled outside
     * this class.
     */
    public final MutableState announcementDialog;
    public final MutableState updateProgress;
    public final MutableState updateResult;
    public final MutableState updateDialog;
    public final MutableState feedbackDialog;

    /**
     * variant comes last in the parameter list but is stored first; the five states are positional
     * and share one type, so swapping two arguments still compiles and silently rewires which
     * dialog or update state each action drives.
     */
    public AboutPageContent(ColorScheme colorScheme, ClickAction clickAction, ClickAction clickAction2, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        this.variant = i;
        this.colors = colorScheme;
        this.onSelfCheckClick = clickAction;
        this.onHelpClick = clickAction2;
        this.context = context;
        this.announcementDialog = mutableState;
        this.updateProgress = mutableState2;
        this.updateResult = mutableState3;
        this.updateDialog = mutableState4;
        this.feedbackDialog = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches return this shared unit value; the result carries no information.
        UnitValue unit = UnitValue.unit;
        // The column in each branch is materialized from this empty modifier, and the spacer in
        // the default branch is also built from it.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the changed-flags integer supplied by the caller; it only
                // decides whether the body may be skipped.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$FsCard");
                // Skips the whole body only when bit 0 of the flags is clear, bit 4 is set and the
                // composer allows skipping; for example flags 16 give 16 & 17 = 16 and may skip,
                // while flags 17 give 17 and the rows are emitted again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column node holding the card rows
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    // The key hash, current locals and materialized modifier are read before
                    // startReusableNode and then applied by the setters once the node has been
                    // created or reused.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocals locals = composer.currentCompositionLocals();
                    ModifierChain materialized = ComposedModifiers.materialize(composer, modifier);
                    NodeFactory factory = NodeOps.create;
                    composer.startReusableNode();
                    // When inserting, a fresh node is created from the factory; on recomposition
                    // the existing node at this position is used instead.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, NodeOps.setMeasurePolicy);
                    Updater.set(locals, composer, NodeOps.setLocals);
                    NodeUpdate setKeyHash = NodeOps.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so an unchanged hash is not rewritten on each
                    // recomposition.
                    if (composer.inserting || !Intrinsics.objectsEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(materialized, composer, NodeOps.setModifier);
                    ImageVector announcementIcon = SharedUi.announcementIcon();
                    JsonParser jsonParser = CloudBootstrap.json;
                    Context context = this.context;
                    // The bootstrap payload is loaded from the context each time this body runs; a
                    // null payload and a null announcement list both count as zero announcements.
                    LiteBootstrapPayload loadBootstrap = CloudBootstrap.loadBootstrap(context);
                    List<CloudAnnouncement> announcements;
                    int size = (loadBootstrap == null || (announcements = loadBootstrap.getAnnouncements()) == null) ? 0 : announcements.size();
                    // The trailing label is the count followed by "条", so 3 announcements give "3
                    // 条", while zero falls back to "查看".
                    String str = size > 0 ? size + " 条" : "查看";
                    // The announcement action is created only when the slot is empty and then
                    // reused, so the row keeps one action instance across recompositions, built
                    // around announcementDialog.
                    composer.startReplaceableGroup(-1989841597);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposeSlotTable.EMPTY;
                    if (rememberedValue == empty) {
                        rememberedValue = new ActionFactory(this.announcementDialog, 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickAction clickAction3 = (ClickAction) rememberedValue;
                    composer.endReplaceableGroup(false);
                    // The row gets the count label as its trailing value and the remembered action
                    // as its click handler.
                    DeviceComposables.settingsRow(announcementIcon, "公告与官方渠道", "历史公告回看 · 官网 · 客服与更新记录", str, false, false, null, clickAction3, false, composer, 12583344, 368);
                    // The same divider color separates each pair of neighbouring rows: four
                    // dividers for five rows.
                    ColorScheme colorScheme = this.colors;
                    DeviceComposables.divider(null, 0.0f, colorScheme.dividerColor, composer, 0, 3);
                    // Title and subtitle come from string resources, unlike the hard-coded texts
                    // of the other rows.
                    DeviceComposables.settingsRow(Bits.selfCheckIcon(), ResourceStrings.stringResource(R.string.self_check_title, composer), ResourceStrings.stringResource(R.string.self_check_sub, composer), null, false, false, null, this.onSelfCheckClick, false, composer, 0, 376);
                    DeviceComposables.divider(null, 0.0f, colorScheme.dividerColor, composer, 0, 3);
                    // The help icon is built on first use and stored in a static field, so every
                    // later composition of any instance reuses the same ImageVector; the path
                    // calls below run only while that field is null.
                    ImageVector imageVector = CloseUtils.helpIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Outlined.HelpOutline", true);
                        int defaultFill = ColorTokensAlpha.defaultFill;
                        long j = ColorTokens.black;
                        SolidColor solidColor = new SolidColor(j);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        pathBuilder2.moveTo(11.0f, 18.0f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(-2.0f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 2.0f);
                        pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 20.0f);
                        pathBuilder2.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        pathBuilder2.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        pathBuilder2.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder2.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 6.0f);
                        pathBuilder2.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder2.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder2.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
                        pathBuilder2.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder2.close();
                        // Adds the finished path, filled with solid black, to the builder before
                        // build produces the vector that gets cached.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, solidColor);
                        imageVector = CloseUtils.helpIcon = imageVectorBuilder.build();
                    }
                    // No trailing value is shown; clicks go to the action passed to the
                    // constructor.
                    DeviceComposables.settingsRow(imageVector, "使用帮助与隐私", "环境体检 · 虚拟定位 · 换机备份 · 隐私承诺", null, false, false, null, this.onHelpClick, false, composer, 432, 376);
                    DeviceComposables.divider(null, 0.0f, colorScheme.dividerColor, composer, 0, 3);
                    // Same build-once pattern as the help icon, with the cloud-sync vector cached
                    // in DeviceComposables.focusOwnerRef.
                    ImageVector imageVector2 = DeviceComposables.focusOwnerRef;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.CloudSync", false);
                        int defaultFill2 = ColorTokensAlpha.defaultFill;
                        long j2 = ColorTokens.black;
                        SolidColor solidColor2 = new SolidColor(j2);
                        PathBuilder pathBuilder3 = new PathBuilder(1);
                        pathBuilder3.moveTo(21.5f, 14.98f);
                        pathBuilder3.curveToRelative(-0.02f, 0.0f, -0.03f, 0.0f, -0.05f, 0.01f);
                        pathBuilder3.curveTo(21.2f, 13.3f, 19.76f, 12.0f, 18.0f, 12.0f);
                        pathBuilder3.curveToRelative(-1.4f, 0.0f, -2.6f, 0.83f, -3.16f, 2.02f);
                        pathBuilder3.curveTo(13.26f, 14.1f, 12.0f, 15.4f, 12.0f, 17.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder3.lineToRelative(6.5f, -0.02f);
                        pathBuilder3.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                        pathBuilder3.reflectiveCurveTo(22.88f, 14.98f, 21.5f, 14.98f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(21.51f, 18.0f);
                        pathBuilder3.lineTo(21.51f, 18.0f);
                        pathBuilder3.lineTo(15.0f, 18.0f);
                        pathBuilder3.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder3.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder3.horizontalLineToRelative(1.25f);
                        pathBuilder3.verticalLineToRelative(-0.25f);
                        pathBuilder3.curveToRelative(0.0f, -0.97f, 0.78f, -1.75f, 1.75f, -1.75f);
                        pathBuilder3.reflectiveCurveToRelative(1.75f, 0.78f, 1.75f, 1.75f);
                        pathBuilder3.verticalLineTo(17.0f);
                        pathBuilder3.curveToRelative(0.0f, 0.0f, 1.75f, 0.0f, 1.76f, 0.0f);
                        pathBuilder3.curveToRelative(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
                        pathBuilder3.curveTo(22.0f, 17.77f, 21.78f, 18.0f, 21.51f, 18.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(10.0f, 4.26f);
                        pathBuilder3.verticalLineToRelative(2.09f);
                        pathBuilder3.curveTo(7.67f, 7.18f, 6.0f, 9.39f, 6.0f, 12.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.77f, 0.78f, 3.34f, 2.0f, 4.44f);
                        pathBuilder3.verticalLineTo(14.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineToRelative(6.0f);
                        pathBuilder3.horizontalLineTo(4.0f);
                        pathBuilder3.verticalLineToRelative(-2.0f);
                        pathBuilder3.horizontalLineToRelative(2.73f);
                        pathBuilder3.curveTo(5.06f, 16.54f, 4.0f, 14.4f, 4.0f, 12.0f);
                        pathBuilder3.curveTo(4.0f, 8.27f, 6.55f, 5.15f, 10.0f, 4.26f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(20.0f, 6.0f);
                        pathBuilder3.horizontalLineToRelative(-2.73f);
                        pathBuilder3.curveToRelative(1.43f, 1.26f, 2.41f, 3.01f, 2.66f, 5.0f);
                        pathBuilder3.lineToRelative(-2.02f, 0.0f);
                        pathBuilder3.curveTo(17.68f, 9.64f, 16.98f, 8.45f, 16.0f, 7.56f);
                        pathBuilder3.verticalLineTo(10.0f);
                        pathBuilder3.horizontalLineToRelative(-2.0f);
                        pathBuilder3.verticalLineTo(4.0f);
                        pathBuilder3.horizontalLineToRelative(6.0f);
                        pathBuilder3.verticalLineTo(6.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder3.nodes, solidColor2);
                        imageVector2 = DeviceComposables.focusOwnerRef = imageVectorBuilder2.build();
                    }
                    // Unlike the other two remembered actions, this one is rebuilt whenever the
                    // context changes, so the update check always captures the current context
                    // together with the progress, result and dialog states.
                    composer.startReplaceableGroup(-1989799470);
                    boolean changed = composer.changed(context);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new UpdateCheckAction(context, this.updateProgress, this.updateResult, this.updateDialog, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ClickAction updateAction = (ClickAction) rememberedValue2;
                    composer.endReplaceableGroup(false);
                    // The version label is a fixed string rather than read at run time, and this
                    // row passes true in the argument that every other row sets to false.
                    DeviceComposables.settingsRow(imageVector2, "版本与更新", "检查新版本与最新机型库", "v1.0.0", false, false, null, updateAction, true, composer, 100663728, 112);
                    DeviceComposables.divider(null, 0.0f, colorScheme.dividerColor, composer, 0, 3);
                    // Description icon, built once and cached in Intrinsics.slideSpec like the two
                    // icons before it.
                    ImageVector imageVector3 = Intrinsics.slideSpec;
                    if (imageVector3 == null) {
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Outlined.Description", false);
                        int defaultFill3 = ColorTokensAlpha.defaultFill;
                        long j3 = ColorTokens.black;
                        SolidColor solidColor3 = new SolidColor(j3);
                        PathBuilder pathBuilder4 = new PathBuilder(1);
                        pathBuilder4.moveTo(8.0f, 16.0f);
                        pathBuilder4.horizontalLineToRelative(8.0f);
                        pathBuilder4.verticalLineToRelative(2.0f);
                        pathBuilder4.lineTo(8.0f, 18.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(8.0f, 12.0f);
                        pathBuilder4.horizontalLineToRelative(8.0f);
                        pathBuilder4.verticalLineToRelative(2.0f);
                        pathBuilder4.lineTo(8.0f, 14.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(14.0f, 2.0f);
                        pathBuilder4.lineTo(6.0f, 2.0f);
                        pathBuilder4.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder4.verticalLineToRelative(16.0f);
                        pathBuilder4.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder4.lineTo(18.0f, 22.0f);
                        pathBuilder4.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder4.lineTo(20.0f, 8.0f);
                        pathBuilder4.lineToRelative(-6.0f, -6.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(18.0f, 20.0f);
                        pathBuilder4.lineTo(6.0f, 20.0f);
                        pathBuilder4.lineTo(6.0f, 4.0f);
                        pathBuilder4.horizontalLineToRelative(7.0f);
                        pathBuilder4.verticalLineToRelative(5.0f);
                        pathBuilder4.horizontalLineToRelative(5.0f);
                        pathBuilder4.verticalLineToRelative(11.0f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder4.nodes, solidColor3);
                        imageVector3 = Intrinsics.slideSpec = imageVectorBuilder3.build();
                    }
                    // Like the announcement action, the feedback action is created once per slot
                    // with no change check; it captures only the feedbackDialog state.
                    composer.startReplaceableGroup(-1989777504);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new ActionFactory(this.feedbackDialog, 11);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ClickAction feedbackAction = (ClickAction) rememberedValue3;
                    composer.endReplaceableGroup(false);
                    DeviceComposables.settingsRow(imageVector3, "问题反馈与日志", "一键提交脱敏诊断给客服或复制排查", null, false, false, null, feedbackAction, false, composer, 12583344, 376);
                    // Ends the group holding the column node, after all rows and dividers have
                    // been emitted inside it.
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Here the receiver is the list item scope; the same skip rule on the flags
                // applies as in variant 0.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Column node holding the section header and its card
                    MeasurePolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer2, 0);
                    int keyHash2 = composer2.compoundKeyHash;
                    CompositionLocals locals2 = composer2.currentCompositionLocals();
                    ModifierChain materialized2 = ComposedModifiers.materialize(composer2, modifier);
                    NodeFactory factory2 = NodeOps.create;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(measurePolicy2, composer2, NodeOps.setMeasurePolicy);
                    Updater.set(locals2, composer2, NodeOps.setLocals);
                    NodeUpdate setKeyHash2 = NodeOps.setKeyHash;
                    if (composer2.inserting || !Intrinsics.objectsEqual(composer2.rememberedValue(), keyHash2)) {
                        NodeUpdates.updateKeyHash(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    Updater.set(materialized2, composer2, NodeOps.setModifier);
                    // The header text is hard-coded and is followed by a spacer whose modifier
                    // applies Spacing.sectionGap to the empty modifier.
                    DeviceComposables.sectionHeader("检查与支持", null, null, composer2, 6, 6);
                    SharedUi.spacer(composer2, androidx.compose.foundation.layout.c.e(modifier, Spacing.sectionGap));
                    ColorScheme colorScheme2 = this.colors;
                    MutableState mutableState2 = this.updateProgress;
                    MutableState mutableState3 = this.updateResult;
                    ClickAction clickAction = this.onSelfCheckClick;
                    ClickAction clickAction2 = this.onHelpClick;
                    Context context2 = this.context;
                    MutableState mutableState = this.announcementDialog;
                    MutableState mutableState4 = this.updateDialog;
                    MutableState mutableState5 = this.feedbackDialog;
                    // Wraps a new variant 0 instance in a composable lambda under a fixed key and
                    // hands it to the card, so the card rows share this instance's colors,
                    // actions, context and all five states; the locals are passed in the
                    // constructor's parameter order, not the field order.
                    DeviceComposables.fsCard(null, ComposableLambdaFactory.create(-1071268009, new AboutPageContent(colorScheme2, clickAction, clickAction2, context2, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, 0), composer2), composer2, 48);
                    // Ends the column node's group after the header, spacer and card.
                    composer2.endReplaceableGroup(true);
                }
                return unit;
            }
        }
    }
}
