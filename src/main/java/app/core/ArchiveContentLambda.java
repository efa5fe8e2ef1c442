package app.core;

import com.torvinia.phone.R;

/**
 * One Function2 class serves many small composable bodies. Each shared INSTANCE fixes classId when
 * it is built, and invoke dispatches on it. An instance holds no state besides classId, so the
 * same object can be passed to any number of callers.
 */
public final class ArchiveContentLambda implements Function2 {
    public static final ArchiveContentLambda INSTANCE = new ArchiveContentLambda(0);
    public static final ArchiveContentLambda INSTANCE$1 = new ArchiveContentLambda(1);
    public static final ArchiveContentLambda INSTANCE$2 = new ArchiveContentLambda(2);
    public static final ArchiveContentLambda INSTANCE$3 = new ArchiveContentLambda(3);
    public static final ArchiveContentLambda INSTANCE$4 = new ArchiveContentLambda(4);
    public static final ArchiveContentLambda INSTANCE$5 = new ArchiveContentLambda(5);
    public static final ArchiveContentLambda INSTANCE$6 = new ArchiveContentLambda(6);
    public static final ArchiveContentLambda INSTANCE$7 = new ArchiveContentLambda(7);
    public static final ArchiveContentLambda INSTANCE$8 = new ArchiveContentLambda(8);
    public static final ArchiveContentLambda INSTANCE$9 = new ArchiveContentLambda(9);
    public static final ArchiveContentLambda INSTANCE$10 = new ArchiveContentLambda(10);
    public static final ArchiveContentLambda INSTANCE$11 = new ArchiveContentLambda(11);
    public static final ArchiveContentLambda INSTANCE$12 = new ArchiveContentLambda(12);
    public static final ArchiveContentLambda INSTANCE$13 = new ArchiveContentLambda(13);
    public static final ArchiveContentLambda INSTANCE$14 = new ArchiveContentLambda(14);
    public static final ArchiveContentLambda INSTANCE$15 = new ArchiveContentLambda(15);
    public static final ArchiveContentLambda INSTANCE$16 = new ArchiveContentLambda(16);
    public static final ArchiveContentLambda INSTANCE$17 = new ArchiveContentLambda(17);
    public static final ArchiveContentLambda INSTANCE$18 = new ArchiveContentLambda(18);
    public static final ArchiveContentLambda INSTANCE$19 = new ArchiveContentLambda(19);
    public static final ArchiveContentLambda INSTANCE$20 = new ArchiveContentLambda(20);
    public static final ArchiveContentLambda INSTANCE$21 = new ArchiveContentLambda(21);
    public static final ArchiveContentLambda INSTANCE$22 = new ArchiveContentLambda(22);
    public static final ArchiveContentLambda INSTANCE$23 = new ArchiveContentLambda(23);
    public static final ArchiveContentLambda INSTANCE$24 = new ArchiveContentLambda(24);
    public static final ArchiveContentLambda INSTANCE$25 = new ArchiveContentLambda(25);
    public static final ArchiveContentLambda INSTANCE$26 = new ArchiveContentLambda(26);
    public static final ArchiveContentLambda INSTANCE$27 = new ArchiveContentLambda(27);
    public static final ArchiveContentLambda INSTANCE$28 = new ArchiveContentLambda(28);
    public static final ArchiveContentLambda INSTANCE$29 = new ArchiveContentLambda(29);
    /**
     * Fixed at construction. Only values that have a case in invoke render their own content.
     */
    public final int classId;

    public ArchiveContentLambda(int i) {
        this.classId = i;
    }

    /**
     * Body for id 22: a single bold title, with the same skip rule as the inline cases.
     */
    private final Object updatedTitle(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextViews.text("已更新至 v1.0.0", null, 0L, 0L, null, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 131038);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 24. Its text differs from id 9's only by one extra example, so the two ids are
     * not interchangeable.
     */
    private final Object brandLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextViews.text("品牌（如 Xiaomi / HUAWEI / OPPO / samsung）", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 25. Its text differs from id 10's only by one extra example.
     */
    private final Object modelLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextViews.text("机型（如 2211133C / ALN-AL00 / PFJM10）", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 26; it renders exactly the same text as id 11.
     */
    private final Object deviceIdLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextViews.text("设备编号（Android ID，16 位）", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 27: the title of the delete prompt.
     */
    private final Object deleteArchiveTitle(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextViews.text("删除档案？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 28: the title of the cleanup prompt whose explanation is the default case.
     */
    private final Object cleanUnlinkedTitle(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextViews.text("清理未关联档案？", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The starting modifier for every chain built below.
        EmptyModifier companion = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // classId picks the body. Ids 0 to 21 and 23 are inline, and 22 and 24 to 28 go to the
        // private helpers. Every other value, including the 29 held by INSTANCE$29, falls through
        // to default. A new instance needs its own case above default, or it silently renders the
        // default text.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits of the change flags equal to 2, with getSkipping() true, means
                // the group can keep what it emitted last time, so it is skipped whole. Any other
                // flag value, or a composer that is not skipping, draws the content again. Every
                // body in this class repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("批量导入结果", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // Ids 1 and 2 are plain one-line labels with default styling, like ids 8 to 11, 14
                // and 15.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextViews.text("密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer2, 6, 0, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextViews.text("确认密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer3, 6, 0, 131070);
                }
                return unit;
            }
            // Ids 3, 17 and 23 emit nothing; their body only performs the skip check and returns
            // Unit.
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The same 13 is passed for both arguments of the row modifier.
                    float padding = 13;
                    Modifier rowModifier = androidx.compose.foundation.layout.b.g(companion, padding, padding);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer5, 48);
                    // Key hash, composition locals and the materialized modifier are read before
                    // startReusableNode, and these captured values are the ones applied to the
                    // node once it is open.
                    int rowKeyHash = composer5.compoundKeyHash;
                    LocalMap rowLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = UiHelpers.materializeModifier(composer5, rowModifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    // Each startReusableNode must be matched by one end(true) after the node's
                    // children. Here the row and the nested column are both open when the texts
                    // are drawn.
                    composer5.startReusableNode();
                    // A node is created only while the composer is inserting. On later passes the
                    // existing node is reused, and the setters below update it in place.
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, then modifier. The inner column and every other node in this class
                    // repeat the same order.
                    Updaters.set(rowPolicy, composer5, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
                    Updaters.set(rowLocals, composer5, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only for a new node or when the remembered value no
                    // longer equals it. An unchanged node is left untouched.
                    if (composer5.inserting || !RuntimeHelpers.areEqual(composer5.rememberedValue(), rowKeyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composer5, rowKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updaters.set(rowMaterialized, composer5, setModifier);
                    ImageVector importIcon = ImportIcons.importIcon();
                    LocalKey colorKey = ColorLocal.key;
                    // The tint is onSurface at 0.84 alpha, read from the current palette on each
                    // composition, so a theme change recolors the icon.
                    long tint = ColorOps.withAlpha(0.84F, ((Palette) composer5.consume(colorKey)).onSurface);
                    IconViews.icon(importIcon, null, androidx.compose.foundation.layout.c.j(companion, 21), tint, composer5, 432, 0);
                    Spacers.spacer(composer5, androidx.compose.foundation.layout.c.m(companion, 12));
                    // Weight 1 lets the text column take whatever width the icon and the spacer
                    // leave in the row.
                    Modifier columnModifier = Weights.weight(1.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer5, 0);
                    int columnKeyHash = composer5.compoundKeyHash;
                    LocalMap columnLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = UiHelpers.materializeModifier(composer5, columnModifier);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    Updaters.set(columnPolicy, composer5, setMeasurePolicy);
                    Updaters.set(columnLocals, composer5, setLocalMap);
                    if (composer5.inserting || !RuntimeHelpers.areEqual(composer5.rememberedValue(), columnKeyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composer5, columnKeyHash, setKeyHash);
                    }
                    Updaters.set(columnMaterialized, composer5, setModifier);
                    LocalKey typographyKey = TypographyLocal.key;
                    // Both text styles are read from the current typography inside the column, so
                    // the two lines follow theme changes.
                    TextStyle bodyStyle = ((TypeScale) composer5.consume(typographyKey)).bodyMedium;
                    TextViews.text("导入备份或文件号（支持多选批量）",
                            null, 0L, 0L, null, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer5, 196614,
                            0, 65502);
                    TextStyle labelStyle = ((TypeScale) composer5.consume(typographyKey)).labelSmall;
                    TextViews.text("支持 .gc 备份与 .wbmomo 文件号，单选或多选排队建分身，建完不会自动打开",
                            null, ((Palette) composer5.consume(colorKey)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer5, 6, 0, 65530);
                    // The column closes first, then the row; swapping or dropping one leaves the
                    // groups unbalanced.
                    composer5.end(true);
                    composer5.end(true);
                }
                return unit;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The same 13 goes to the row modifier and to the gap between the row's
                    // children, so changing it moves both.
                    float spacing = 13;
                    Modifier rowModifier = androidx.compose.foundation.layout.b.g(companion, 20, spacing);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    HorizontalArrangement start = Arrangements.start;
                    RowPolicy rowPolicy = LayoutHelpers.spacedRowPolicy(spacing, centerVertically, composer6, 54);
                    int rowKeyHash = composer6.compoundKeyHash;
                    LocalMap rowLocals = composer6.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = UiHelpers.materializeModifier(composer6, rowModifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updaters.set(rowPolicy, composer6, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
                    Updaters.set(rowLocals, composer6, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer6.inserting || !RuntimeHelpers.areEqual(composer6.rememberedValue(), rowKeyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composer6, rowKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updaters.set(rowMaterialized, composer6, setModifier);
                    ImageVector upgradeIcon = BrandingViews.upgradeIcon();
                    // The icon and the title below use the same color value; change them together
                    // or the heading and its icon drift apart.
                    long iconColor = ArgbColors.fromArgb(4293548044L);
                    IconViews.icon(upgradeIcon, null, androidx.compose.foundation.layout.c.j(companion, 21), iconColor, composer6, 3504, 0);
                    Modifier columnModifier = Weights.weight(1.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer6, 0);
                    int columnKeyHash = composer6.compoundKeyHash;
                    LocalMap columnLocals = composer6.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = UiHelpers.materializeModifier(composer6, columnModifier);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    Updaters.set(columnPolicy, composer6, setMeasurePolicy);
                    Updaters.set(columnLocals, composer6, setLocalMap);
                    if (composer6.inserting || !RuntimeHelpers.areEqual(composer6.rememberedValue(), columnKeyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composer6, columnKeyHash, setKeyHash);
                    }
                    Updaters.set(columnMaterialized, composer6, setModifier);
                    LocalKey typographyKey = TypographyLocal.key;
                    TextStyle bodyStyle = ((TypeScale) composer6.consume(typographyKey)).bodyMedium;
                    TextWeight bold = TextWeight.bold;
                    TextViews.text("升级分身版本", null, ArgbColors.fromArgb(4293548044L), 0L, null, bold, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer6, 196998, 0, 65498);
                    TextStyle labelStyle = ((TypeScale) composer6.consume(typographyKey)).labelSmall;
                    TextViews.text("更新至最新版本，登录状态与聊天数据完整保留",
                            null, ArgbColors.fromArgb(4288295954L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer6, 390, 0, 65530);
                    // As in id 4, the column closes before the row.
                    composer6.end(true);
                    composer6.end(true);
                }
                return unit;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // A single centred box wraps the back arrow; one end(true) closes it.
                    BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                    int keyHash = composer7.compoundKeyHash;
                    LocalMap locals = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized = UiHelpers.materializeModifier(composer7, companion);
                    NodeFactory constructor = NodeSetters.constructor;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor);
                    } else {
                        composer7.useNode();
                    }
                    Updaters.set(boxPolicy, composer7, NodeSetters.setMeasurePolicy);
                    Updaters.set(locals, composer7, NodeSetters.setCompositionLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer7.inserting || !RuntimeHelpers.areEqual(composer7.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composer7, keyHash, setKeyHash);
                    }
                    Updaters.set(materialized, composer7, NodeSetters.setModifier);
                    // The back arrow vector is built once and cached.
                    ImageVector arrowBack = RuntimeHelpers.arrowBackIcon;
                    if (arrowBack == null) {
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Outlined.ArrowBack", true);
                        int fillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(ColorOps.black);
                        PathRecorder path = new PathRecorder(1);
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.lineToRelative(-8.0F, 8.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill);
                        arrowBack = builder.build();
                        RuntimeHelpers.arrowBackIcon = arrowBack;
                    }
                    // The arrow is tinted with onSurface from the current palette; the cached
                    // vector itself is always black.
                    long tint = ((Palette) composer7.consume(ColorLocal.key)).onSurface;
                    IconViews.icon(arrowBack, null, androidx.compose.foundation.layout.c.j(companion, 19), tint, composer7, 432, 0);
                    composer7.end(true);
                }
                return unit;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // The row arguments 13 and 10 and the child gap 9 set the spacing between the
                    // spinner and its label.
                    Modifier rowModifier = androidx.compose.foundation.layout.b.g(companion, 13, 10);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    HorizontalArrangement start = Arrangements.start;
                    RowPolicy rowPolicy = LayoutHelpers.spacedRowPolicy(9, centerVertically, composer8, 54);
                    int keyHash = composer8.compoundKeyHash;
                    LocalMap locals = composer8.getCurrentCompositionLocalMap();
                    Modifier materialized = UiHelpers.materializeModifier(composer8, rowModifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(constructor);
                    } else {
                        composer8.useNode();
                    }
                    Updaters.set(rowPolicy, composer8, NodeSetters.setMeasurePolicy);
                    Updaters.set(locals, composer8, NodeSetters.setCompositionLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer8.inserting || !RuntimeHelpers.areEqual(composer8.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composer8, keyHash, setKeyHash);
                    }
                    Updaters.set(materialized, composer8, NodeSetters.setModifier);
                    Modifier indicatorModifier = androidx.compose.foundation.layout.c.j(companion, 16);
                    LocalKey colorKey = ColorLocal.key;
                    // The spinner takes the palette's primary color, while the label uses
                    // onSurface.
                    ProgressViews.circular(indicatorModifier, ((Palette) composer8.consume(colorKey)).primary, 2, 0L, 0, composer8, 390, 24);
                    TextStyle labelStyle = ((TypeScale) composer8.consume(TypographyLocal.key)).labelMedium;
                    TextViews.text("正在导入应用…", null, ((Palette) composer8.consume(colorKey)).onSurface, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer8, 6, 0, 65530);
                    composer8.end(true);
                }
                return unit;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextViews.text("粘贴串号文本（自动拆填下方三项）",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6,
                            0, 131070);
                }
                return unit;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    TextViews.text("品牌（如 Xiaomi / HUAWEI / OPPO）", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return unit;
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    TextViews.text("机型（如 2211133C / ALN-AL00）", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return unit;
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    TextViews.text("设备编号（Android ID，16 位）", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return unit;
            }
            case 12: {
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Ids 12 and 13 share the same row values: 10 and 6 for the modifier, a gap of
                    // 4 and an icon argument of 14. Change them together to keep the two rows
                    // matching.
                    Modifier rowModifier = androidx.compose.foundation.layout.b.g(companion, 10, 6);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    HorizontalArrangement start = Arrangements.start;
                    RowPolicy rowPolicy = LayoutHelpers.spacedRowPolicy(4, centerVertically, composer13, 54);
                    int keyHash = composer13.compoundKeyHash;
                    LocalMap locals = composer13.getCurrentCompositionLocalMap();
                    Modifier materialized = UiHelpers.materializeModifier(composer13, rowModifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(constructor);
                    } else {
                        composer13.useNode();
                    }
                    Updaters.set(rowPolicy, composer13, NodeSetters.setMeasurePolicy);
                    Updaters.set(locals, composer13, NodeSetters.setCompositionLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer13.inserting || !RuntimeHelpers.areEqual(composer13.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composer13, keyHash, setKeyHash);
                    }
                    Updaters.set(materialized, composer13, NodeSetters.setModifier);
                    ImageVector pasteIcon = PasteIcons.contentPaste();
                    Modifier iconModifier = androidx.compose.foundation.layout.c.j(companion, 14);
                    LocalKey colorKey = ColorLocal.key;
                    IconViews.icon(pasteIcon, null, iconModifier, ((Palette) composer13.consume(colorKey)).onSurface, composer13, 432, 0);
                    TextStyle labelStyle = ((TypeScale) composer13.consume(TypographyLocal.key)).labelSmall;
                    TextWeight bold = TextWeight.bold;
                    TextViews.text("粘贴串号", null, ((Palette) composer13.consume(colorKey)).onSurface, 0L, null, bold, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, labelStyle, composer13, 196614, 0, 65498);
                    composer13.end(true);
                }
                return unit;
            }
            case 13: {
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Same row layout as id 12; only the icon, the color and the label source
                    // differ.
                    Modifier rowModifier = androidx.compose.foundation.layout.b.g(companion, 10, 6);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    HorizontalArrangement start = Arrangements.start;
                    RowPolicy rowPolicy = LayoutHelpers.spacedRowPolicy(4, centerVertically, composer14, 54);
                    int keyHash = composer14.compoundKeyHash;
                    LocalMap locals = composer14.getCurrentCompositionLocalMap();
                    Modifier materialized = UiHelpers.materializeModifier(composer14, rowModifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    composer14.startReusableNode();
                    if (composer14.inserting) {
                        composer14.createNode(constructor);
                    } else {
                        composer14.useNode();
                    }
                    Updaters.set(rowPolicy, composer14, NodeSetters.setMeasurePolicy);
                    Updaters.set(locals, composer14, NodeSetters.setCompositionLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer14.inserting || !RuntimeHelpers.areEqual(composer14.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composer14, keyHash, setKeyHash);
                    }
                    Updaters.set(materialized, composer14, NodeSetters.setModifier);
                    ImageVector refreshIcon = RefreshIcons.refresh();
                    Modifier iconModifier = androidx.compose.foundation.layout.c.j(companion, 14);
                    LocalKey colorKey = ColorLocal.key;
                    // Icon and label both use onSurfaceVariant, while id 12 uses onSurface.
                    IconViews.icon(refreshIcon, null, iconModifier, ((Palette) composer14.consume(colorKey)).onSurfaceVariant, composer14, 432, 0);
                    // This label comes from string resources, unlike the literal strings elsewhere
                    // in this class, so only it follows the app's localized resources.
                    String label = UiResources.stringResource(R.string.create_regenerate, composer14);
                    TextStyle labelStyle = ((TypeScale) composer14.consume(TypographyLocal.key)).labelSmall;
                    TextViews.text(label, null, ((Palette) composer14.consume(colorKey)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, labelStyle, composer14, 0, 0, 65530);
                    composer14.end(true);
                }
                return unit;
            }
            case 14: {
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    TextViews.text("分组名（留空清除）", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return unit;
            }
            case 15: {
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    TextViews.text("备注标签（留空清除）", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return unit;
            }
            case 16: {
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Bold title, like the helper for id 22.
                    TextViews.text("清除分身数据？", null, 0L, 0L, null, TextWeight.bold, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer17, 196614, 0, 131038);
                }
                return unit;
            }
            case 17: {
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // bodySmall is read only when drawing, so a skipped group never touches the
                    // typography local.
                    TextViews.text("搜小区 / 商圈 / 写字楼 / 城市", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer19.consume(TypographyLocal.key)).bodySmall, composer19,
                            6, 0, 65534);
                }
                return unit;
            }
            case 19: {
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // The file icon gets size argument 18 and no tint of its own.
                    IconViews.icon(UiResources.fileIcon(), null, androidx.compose.foundation.layout.c.j(companion, 18), 0L, composer20, 432, 8);
                }
                return unit;
            }
            case 20: {
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // The clear icon vector is built once and cached.
                    ImageVector clearIcon = UiHelpers.clearIcon;
                    if (clearIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Outlined.Clear", false);
                        int fillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(ColorOps.black);
                        PathRecorder path = new PathRecorder(1);
                        path.moveTo(19.0F, 6.41F);
                        path.lineTo(17.59F, 5.0F);
                        path.lineTo(12.0F, 10.59F);
                        path.lineTo(6.41F, 5.0F);
                        path.lineTo(5.0F, 6.41F);
                        path.lineTo(10.59F, 12.0F);
                        path.lineTo(5.0F, 17.59F);
                        path.lineTo(6.41F, 19.0F);
                        path.lineTo(12.0F, 13.41F);
                        path.lineTo(17.59F, 19.0F);
                        path.lineTo(19.0F, 17.59F);
                        path.lineTo(13.41F, 12.0F);
                        path.lineTo(19.0F, 6.41F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill);
                        clearIcon = builder.build();
                        UiHelpers.clearIcon = clearIcon;
                    }
                    // This is the only icon in this class given a content description, so
                    // accessibility services announce it. All the other icons pass null and are
                    // treated as decorative.
                    IconViews.icon(clearIcon, "清空", androidx.compose.foundation.layout.c.j(companion, 18), 0L, composer21, 432, 8);
                }
                return unit;
            }
            case 21: {
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    // Outer box with centred content around a column holding the logo, a spacer, a
                    // 20 sp heading, a spacer and a 13 sp message.
                    Modifier boxModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.b,
                            ArgbColors.fromArgb(4279243287L), UiHelpers.rectangleShape);
                    BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                    int boxKeyHash = composer22.compoundKeyHash;
                    LocalMap boxLocals = composer22.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = UiHelpers.materializeModifier(composer22, boxModifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    composer22.startReusableNode();
                    if (composer22.inserting) {
                        composer22.createNode(constructor);
                    } else {
                        composer22.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updaters.set(boxPolicy, composer22, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
                    Updaters.set(boxLocals, composer22, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer22.inserting || !RuntimeHelpers.areEqual(composer22.rememberedValue(), boxKeyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(boxKeyHash, composer22, boxKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updaters.set(boxMaterialized, composer22, setModifier);
                    // The column gets its own modifier, and its children are centred horizontally.
                    Modifier columnModifier = androidx.compose.foundation.layout.b.h(companion, 24, 0.0F, 2);
                    HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer22, 48);
                    int columnKeyHash = composer22.compoundKeyHash;
                    LocalMap columnLocals = composer22.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = UiHelpers.materializeModifier(composer22, columnModifier);
                    composer22.startReusableNode();
                    if (composer22.inserting) {
                        composer22.createNode(constructor);
                    } else {
                        composer22.useNode();
                    }
                    Updaters.set(columnPolicy, composer22, setMeasurePolicy);
                    Updaters.set(columnLocals, composer22, setLocalMap);
                    if (composer22.inserting || !RuntimeHelpers.areEqual(composer22.rememberedValue(), columnKeyHash)) {
                        LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composer22, columnKeyHash, setKeyHash);
                    }
                    Updaters.set(columnMaterialized, composer22, setModifier);
                    BrandingViews.appLogo(true, androidx.compose.foundation.layout.c.j(companion, 72), 0.0F, composer22, 54, 4);
                    // The spacer above the heading is 18 and the one below it 8.
                    Spacers.spacer(composer22, androidx.compose.foundation.layout.c.e(companion, 18));
                    TextViews.text("安装包校验未通过", null, ArgbColors.fromArgb(4294178038L), TextUnits.sp(20),
                            null, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 200070, 0, 131026);
                    Spacers.spacer(composer22, androidx.compose.foundation.layout.c.e(companion, 8));
                    TextViews.text("检测到非官方正版签名，为保护账号安全已停止运行，请从官方渠道重新下载。",
                            null, ArgbColors.fromArgb(4288455599L), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer22, 3462, 0, 131058);
                    // Two nodes are open here, so two end(true) calls close the column and then
                    // the box.
                    composer22.end(true);
                    composer22.end(true);
                }
                return unit;
            }
            // Ids 22 and 24 to 28 are delegated to the private helpers above; the rest stay
            // inline.
            case 22:
                return updatedTitle(obj, obj2);
            case 23: {
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
            case 24:
                return brandLabel(obj, obj2);
            case 25:
                return modelLabel(obj, obj2);
            case 26:
                return deviceIdLabel(obj, obj2);
            case 27:
                return deleteArchiveTitle(obj, obj2);
            case 28:
                return cleanUnlinkedTitle(obj, obj2);
            // Reached for id 29 and for any other classId without a case.
            default: {
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    TextViews.text("只删除没有关联任何分身的档案；已关联分身的档案不会删除。",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6,
                            0, 131070);
                }
                return unit;
            }
        }
    }
}
