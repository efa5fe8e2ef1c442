/*
 * Defines the app's three navigation tabs (clones, profiles, settings), each with a rounded and an
 * outlined vector icon, plus a map from tab key to position, and provides Compose-style UI
 * functions built on them. The static initializer fills both tables once, building any icon whose
 * shared cache field is still null and storing it there. StyleSection reads the current tab key
 * from a saveable view model, falls back to "clones", feeds that key to applyViewState and a
 * launched sync job, and hands everything to the content lambda. BottomBar lays out a select-all
 * control, a row of ActionItem buttons and a trailing button. Every composable function opens a
 * restart group, builds a dirty mask from its changed flags, skips its body when every parameter
 * is reported unchanged and the composer is skipping, and registers an update block so the
 * composer can rerun it with the same arguments.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torvinia.phone.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no instance state: every field and method is static, and the tables are ready once class
 * initialization finishes.
 */
public abstract class NavTabs {
    /**
     * Ordered clones, profiles, settings, and that order must match the positions stored in
     * tabIndices.
     */
    public static final List<TabEntry> tabs;
    /**
     * Built from literal positions 0 to 2 rather than from tabs, so reordering or adding a tab
     * means editing both tables together.
     */
    public static final java.util.Map<String, Integer> tabIndices;

    static {
        // Tab icons are built once and cached in their holder classes.
        VectorIcon roundedGridView = ListUtils.roundedGridView;
        // The icon is built only when the cache field is null. After the store at the end of this
        // block, every later read of the field gets the same object.
        if (roundedGridView == null) {
            // Four rounded tiles, each drawn as its own path with its own black brush. For
            // example, the first tile runs from 3 to 11 on both axes, and the other three start at
            // x 13 or y 13.
            IconBuilder builder = new IconBuilder("Rounded.GridView", false);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidBrush brush = new SolidBrush(black);
            PathCommands path = new PathCommands(1);
            path.moveTo(5.0f, 11.0f);
            path.horizontalLineToRelative(4.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(5.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.horizontalLineTo(5.0f);
            path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
            path.verticalLineToRelative(4.0f);
            path.curveTo(3.0f, 10.1f, 3.9f, 11.0f, 5.0f, 11.0f);
            path.close();
            // Each tile's nodes are added as a separate path, so the icon ends up with four filled
            // shapes rather than one compound outline.
            IconBuilder.addPath(builder, path.nodes, brush);
            SolidBrush brush2 = new SolidBrush(black);
            PathCommands path2 = new PathCommands(1);
            path2.moveTo(5.0f, 21.0f);
            path2.horizontalLineToRelative(4.0f);
            path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path2.verticalLineToRelative(-4.0f);
            path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path2.horizontalLineTo(5.0f);
            path2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path2.verticalLineToRelative(4.0f);
            path2.curveTo(3.0f, 20.1f, 3.9f, 21.0f, 5.0f, 21.0f);
            path2.close();
            IconBuilder.addPath(builder, path2.nodes, brush2);
            SolidBrush brush3 = new SolidBrush(black);
            PathCommands path3 = new PathCommands(1);
            path3.moveTo(13.0f, 5.0f);
            path3.verticalLineToRelative(4.0f);
            path3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path3.horizontalLineToRelative(4.0f);
            path3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path3.verticalLineTo(5.0f);
            path3.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path3.horizontalLineToRelative(-4.0f);
            path3.curveTo(13.9f, 3.0f, 13.0f, 3.9f, 13.0f, 5.0f);
            path3.close();
            IconBuilder.addPath(builder, path3.nodes, brush3);
            SolidBrush brush4 = new SolidBrush(black);
            PathCommands path4 = new PathCommands(1);
            path4.moveTo(15.0f, 21.0f);
            path4.horizontalLineToRelative(4.0f);
            path4.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path4.verticalLineToRelative(-4.0f);
            path4.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path4.horizontalLineToRelative(-4.0f);
            path4.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path4.verticalLineToRelative(4.0f);
            path4.curveTo(13.0f, 20.1f, 13.9f, 21.0f, 15.0f, 21.0f);
            path4.close();
            IconBuilder.addPath(builder, path4.nodes, brush4);
            roundedGridView = builder.build();
            // The icon is written back to the shared holder so another lookup of this icon reuses
            // it instead of rebuilding.
            ListUtils.roundedGridView = roundedGridView;
        }
        VectorIcon outlinedGridView = UiHelpers.outlinedGridView;
        if (outlinedGridView == null) {
            // A single path with eight closed subpaths: an 8×8 outer square for each tile,
            // followed by a 4×4 inner square.
            IconBuilder builder = new IconBuilder("Outlined.GridView", false);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidBrush brush = new SolidBrush(black);
            PathCommands path = new PathCommands(1);
            path.moveTo(3.0f, 3.0f);
            path.verticalLineToRelative(8.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineTo(3.0f);
            path.horizontalLineTo(3.0f);
            path.close();
            // This inner square is traced left, up, right, down, the reverse of the outer square's
            // down, right, up, left. The opposite direction leaves a hole under either fill rule,
            // so the tile shows as a frame.
            path.moveTo(9.0f, 9.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineTo(9.0f);
            path.close();
            path.moveTo(3.0f, 13.0f);
            path.verticalLineToRelative(8.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineToRelative(-8.0f);
            path.horizontalLineTo(3.0f);
            path.close();
            path.moveTo(9.0f, 19.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineTo(19.0f);
            path.close();
            path.moveTo(13.0f, 3.0f);
            path.verticalLineToRelative(8.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineTo(3.0f);
            path.horizontalLineTo(13.0f);
            path.close();
            path.moveTo(19.0f, 9.0f);
            path.horizontalLineToRelative(-4.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineTo(9.0f);
            path.close();
            path.moveTo(13.0f, 13.0f);
            path.verticalLineToRelative(8.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineToRelative(-8.0f);
            path.horizontalLineTo(13.0f);
            path.close();
            path.moveTo(19.0f, 19.0f);
            path.horizontalLineToRelative(-4.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineTo(19.0f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, brush);
            outlinedGridView = builder.build();
            UiHelpers.outlinedGridView = outlinedGridView;
        }
        // Each TabEntry takes the key, a string resource, the rounded icon and then the outlined
        // icon. The other two tabs pass them in the same order.
        TabEntry clonesTab = new TabEntry("clones", R.string.tab_clones, roundedGridView, outlinedGridView);
        VectorIcon roundedSmartphone = ComposeCache.roundedSmartphone;
        // Builds the phone icon in one path with two subpaths: the rounded body from y 1 to 23,
        // then the inner screen rectangle from 7 to 17 horizontally and 5 to 19 vertically.
        if (roundedSmartphone == null) {
            IconBuilder builder = new IconBuilder("Rounded.Smartphone", false);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidBrush brush = new SolidBrush(black);
            PathCommands path = new PathCommands(1);
            path.moveTo(17.0f, 1.01f);
            path.lineTo(7.0f, 1.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(18.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(10.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(3.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
            path.close();
            // The screen rectangle is a second closed subpath inside the body, so it is cut out of
            // the filled body.
            path.moveTo(17.0f, 19.0f);
            path.horizontalLineTo(7.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(10.0f);
            path.verticalLineToRelative(14.0f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, brush);
            roundedSmartphone = builder.build();
            ComposeCache.roundedSmartphone = roundedSmartphone;
        }
        // Unlike the other icons, this one comes from a getter, so any caching for it happens
        // inside SmartphoneIcon rather than in this block.
        VectorIcon outlinedSmartphone = SmartphoneIcon.getOutlined();
        TabEntry profilesTab = new TabEntry("profiles", R.string.tab_profiles, roundedSmartphone, outlinedSmartphone);
        VectorIcon roundedSettings = SettingsIcons.roundedSettings;
        // Builds the gear icon in one path: the toothed outline from the first moveTo, then a
        // circular hole of radius about 3.5 around the point (12.04, 12).
        if (roundedSettings == null) {
            IconBuilder builder = new IconBuilder("Rounded.Settings", false);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidBrush brush = new SolidBrush(black);
            PathCommands path = new PathCommands(1);
            path.moveTo(19.5f, 12.0f);
            path.curveToRelative(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
            path.lineToRelative(1.86f, -1.41f);
            path.curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
            path.lineToRelative(-1.87f, -3.23f);
            path.curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
            path.lineToRelative(-2.15f, 0.91f);
            path.curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
            path.lineToRelative(-0.29f, -2.31f);
            path.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
            path.horizontalLineToRelative(-3.73f);
            path.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
            path.lineTo(8.85f, 5.19f);
            path.curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
            path.lineTo(5.53f, 4.96f);
            path.curveToRelative(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
            path.lineTo(2.41f, 8.62f);
            path.curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
            path.lineToRelative(1.86f, 1.41f);
            path.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
            path.reflectiveCurveToRelative(0.01f, 0.45f, 0.03f, 0.68f);
            path.lineToRelative(-1.86f, 1.41f);
            path.curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
            path.lineToRelative(1.87f, 3.23f);
            path.curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
            path.lineToRelative(2.15f, -0.91f);
            path.curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
            path.lineToRelative(0.29f, 2.31f);
            path.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
            path.horizontalLineToRelative(3.73f);
            path.curveToRelative(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
            path.lineToRelative(0.29f, -2.31f);
            path.curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
            path.lineToRelative(2.15f, 0.91f);
            path.curveToRelative(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
            path.lineToRelative(1.87f, -3.23f);
            path.curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
            path.lineToRelative(-1.86f, -1.41f);
            path.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
            path.close();
            // The inner circle is made from one curve and three reflective curves, each mirroring
            // the previous control point to close the round shape.
            path.moveTo(12.04f, 15.5f);
            path.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
            path.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f);
            path.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f);
            path.reflectiveCurveTo(13.97f, 15.5f, 12.04f, 15.5f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, brush);
            roundedSettings = builder.build();
            SettingsIcons.roundedSettings = roundedSettings;
        }
        VectorIcon outlinedSettings = ComposeCache.outlinedSettings;
        // Shares the ComposeCache holder with the rounded phone icon, but in a different field.
        if (outlinedSettings == null) {
            // Builds the outlined gear in one path with four closed subpaths: the outer gear, an
            // inner gear ring that leaves a thin outline, a radius-4 circle around (12, 12), and a
            // radius-2 circle inside it.
            IconBuilder builder = new IconBuilder("Outlined.Settings", false);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidBrush brush = new SolidBrush(black);
            PathCommands path = new PathCommands(1);
            path.moveTo(19.43f, 12.98f);
            path.curveToRelative(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
            path.curveToRelative(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
            path.lineToRelative(2.11f, -1.65f);
            path.curveToRelative(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
            path.lineToRelative(-2.0f, -3.46f);
            path.curveToRelative(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
            path.curveToRelative(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
            path.lineToRelative(-2.49f, 1.0f);
            path.curveToRelative(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
            path.lineToRelative(-0.38f, -2.65f);
            path.curveTo(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
            path.horizontalLineToRelative(-4.0f);
            path.curveToRelative(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
            path.lineToRelative(-0.38f, 2.65f);
            path.curveToRelative(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
            path.lineToRelative(-2.49f, -1.0f);
            path.curveToRelative(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
            path.curveToRelative(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
            path.lineToRelative(-2.0f, 3.46f);
            path.curveToRelative(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
            path.lineToRelative(2.11f, 1.65f);
            path.curveToRelative(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
            path.curveToRelative(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
            path.lineToRelative(-2.11f, 1.65f);
            path.curveToRelative(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
            path.lineToRelative(2.0f, 3.46f);
            path.curveToRelative(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
            path.curveToRelative(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
            path.lineToRelative(2.49f, -1.0f);
            path.curveToRelative(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
            path.lineToRelative(0.38f, 2.65f);
            path.curveToRelative(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
            path.horizontalLineToRelative(4.0f);
            path.curveToRelative(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
            path.lineToRelative(0.38f, -2.65f);
            path.curveToRelative(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
            path.lineToRelative(2.49f, 1.0f);
            path.curveToRelative(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
            path.curveToRelative(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
            path.lineToRelative(2.0f, -3.46f);
            path.curveToRelative(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
            path.lineToRelative(-2.11f, -1.65f);
            path.close();
            path.moveTo(17.45f, 11.27f);
            path.curveToRelative(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
            path.curveToRelative(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
            path.lineToRelative(-0.14f, 1.13f);
            path.lineToRelative(0.89f, 0.7f);
            path.lineToRelative(1.08f, 0.84f);
            path.lineToRelative(-0.7f, 1.21f);
            path.lineToRelative(-1.27f, -0.51f);
            path.lineToRelative(-1.04f, -0.42f);
            path.lineToRelative(-0.9f, 0.68f);
            path.curveToRelative(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
            path.lineToRelative(-1.06f, 0.43f);
            path.lineToRelative(-0.16f, 1.13f);
            path.lineToRelative(-0.2f, 1.35f);
            path.horizontalLineToRelative(-1.4f);
            path.lineToRelative(-0.19f, -1.35f);
            path.lineToRelative(-0.16f, -1.13f);
            path.lineToRelative(-1.06f, -0.43f);
            path.curveToRelative(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
            path.lineToRelative(-0.91f, -0.7f);
            path.lineToRelative(-1.06f, 0.43f);
            path.lineToRelative(-1.27f, 0.51f);
            path.lineToRelative(-0.7f, -1.21f);
            path.lineToRelative(1.08f, -0.84f);
            path.lineToRelative(0.89f, -0.7f);
            path.lineToRelative(-0.14f, -1.13f);
            path.curveToRelative(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
            path.reflectiveCurveToRelative(0.02f, -0.43f, 0.05f, -0.73f);
            path.lineToRelative(0.14f, -1.13f);
            path.lineToRelative(-0.89f, -0.7f);
            path.lineToRelative(-1.08f, -0.84f);
            path.lineToRelative(0.7f, -1.21f);
            path.lineToRelative(1.27f, 0.51f);
            path.lineToRelative(1.04f, 0.42f);
            path.lineToRelative(0.9f, -0.68f);
            path.curveToRelative(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
            path.lineToRelative(1.06f, -0.43f);
            path.lineToRelative(0.16f, -1.13f);
            path.lineToRelative(0.2f, -1.35f);
            path.horizontalLineToRelative(1.39f);
            path.lineToRelative(0.19f, 1.35f);
            path.lineToRelative(0.16f, 1.13f);
            path.lineToRelative(1.06f, 0.43f);
            path.curveToRelative(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
            path.lineToRelative(0.91f, 0.7f);
            path.lineToRelative(1.06f, -0.43f);
            path.lineToRelative(1.27f, -0.51f);
            path.lineToRelative(0.7f, 1.21f);
            path.lineToRelative(-1.07f, 0.85f);
            path.lineToRelative(-0.89f, 0.7f);
            path.lineToRelative(0.14f, 1.13f);
            path.close();
            path.moveTo(12.0f, 8.0f);
            path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
            path.close();
            path.moveTo(12.0f, 14.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, brush);
            outlinedSettings = builder.build();
            ComposeCache.outlinedSettings = outlinedSettings;
        }
        // The settings entry is built inline here. The list order fixes the tab order shown to
        // users and must agree with the positions below.
        tabs = ListUtils.listOf(new TabEntry[]{clonesTab, profilesTab, new TabEntry("settings", R.string.tab_settings, roundedSettings, outlinedSettings)});
        // Maps each tab key to its position.
        NamedIndex[] indices = new NamedIndex[3];
        // The keys must match the TabEntry keys exactly. The string comparison in StyleSection
        // relies on the same spelling.
        indices[0] = new NamedIndex("clones", 0);
        indices[1] = new NamedIndex("profiles", 1);
        indices[2] = new NamedIndex("settings", 2);
        tabIndices = MapUtils.mapOf(indices);
    }

    /**
     * Draws one clickable surface that shows a label. The colour depends on enabled and
     * destructive, and the surface is rebuilt only when one of those, the label or the click
     * action changes.
     */
    public static final void ActionItem(String label, boolean enabled, ClickAction onClick, boolean destructive, UiComposer composer, int changed, int defaultMask) {
        int dirty;
        composer.startRestartGroup(-237752697);
        // When the caller left a parameter's bits at zero, the composer is asked. For example, an
        // unchanged label adds 2 and a changed one adds 4, and each later parameter uses the same
        // pattern shifted up by 3 bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 8 of the default mask means "destructive" was not passed.
        int destructiveDefault = defaultMask & 8;
        // With the default bit set, the stored flag 3072 marks destructive as settled, so the
        // composer is never asked about it.
        if (destructiveDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(destructive) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1, and 1170 drops the low bit. So the body is skipped only
        // when all four parameters report "same" (2, 16, 128, 1024) and nothing forces a rerun.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (destructiveDefault != 0) {
                // Applies the defaulted value only on the path that runs the body, so a call
                // relying on the default always renders non-destructive.
                destructive = false;
            }
            AppColors colors = (AppColors) composer.consume(ColorsKey.localColors);
            // Disabled uses onSurface at 70% alpha. Otherwise the destructive colour wins over
            // primary. The label colour below follows the same order with 62% alpha for the
            // disabled case.
            long containerColor = !enabled ? ColorUtils.withAlpha(0.7f, colors.onSurface) : destructive ? colors.destructive : colors.primary;
            long labelColor = !enabled ? ColorUtils.withAlpha(0.62f, colors.disabledBorder) : destructive ? colors.destructiveBorder : colors.primaryBorder;
            // The flag arithmetic moves bits into the callee's slots. onClick's 128 or 256 shifted
            // right by 6 becomes 2 or 4 in slot one, and enabled's 16 or 32 shifted left by 3
            // becomes 128 or 256 in slot three.
            Surfaces.clickableSurface(onClick, null, enabled, CornerShapes.rectangle, containerColor, 0L, 0.0f, null, null, ComposableLambdas.rememberComposableLambda(1709538834, new ActionLabelLambda(label, labelColor, 1), composer), composer, (dirty >> 6 & 14) | (dirty << 3 & 896), 994);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The update block captures the original changed and defaultMask, so a restart
            // recomputes the dirty mask the same way the first call did.
            restartScope.updateBlock = new ActionItemUpdate(label, enabled, onClick, destructive, changed, defaultMask);
        }
    }

    /**
     * Hosts the whole tabbed screen. It resolves the current tab key, keeps the selected-position
     * and selection states, runs side effects keyed by the tab, and draws the content inside a
     * full-size surface.
     */
    public static final void StyleSection(CloneItem style, int index, ValueCallback onStyleChange, UiComposer composer, int changed) {
        int dirty;
        // The null checks run before any composer group is opened, so a bad argument fails without
        // leaving a group unbalanced.
        CoreUtils.checkNotNullParameter(style, "style");
        CoreUtils.checkNotNullParameter(onStyleChange, "onStyleChange");
        composer.startRestartGroup(640636181);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onStyleChange) ? 256 : 128;
        }
        // 147 is 128 + 16 + 2 + 1. The body is skipped only when style, index and onStyleChange
        // all report "same".
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SaveableInput[] inputs = new SaveableInput[0];
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object[] inputsCopy = Arrays.copyOf(inputs, 0);
            SaverLambdas saveLambda = SaverLambdas.instance;
            ContextFactory contextFactory = new ContextFactory(24, context);
            StateSaver defaultSaver = Savers.defaultSaver;
            StateSaver saver = new StateSaver(saveLambda, 23, contextFactory);
            boolean contextChanged = composer.changedInstance(context);
            Object initializer = composer.rememberedValue();
            StateMarker empty = ComposerCompanion.empty;
            // The initializer is rebuilt when the Context instance differs or nothing has been
            // remembered yet, so it always closes over the current Context.
            if (contextChanged || initializer == empty) {
                initializer = new StateInitializer(22, context);
                composer.updateRememberedValue(initializer);
            }
            // The view model is created through the initializer on first use and restored through
            // the saver, which is built around a factory that also holds the Context.
            NavViewModel navViewModel = (NavViewModel) ComposeCache.rememberSaveable(inputsCopy, saver, (ClickAction) initializer, composer, 0, 4);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // tabState is collected as state, so a new emission recomposes this function. A null
            // item or a null tab both give a null key.
            ListItem listItem = (ListItem) SnapshotStates.collectAsState(navViewModel.tabState, null, null, composer, 48, 2).getValue();
            TabSelection tabSelection = listItem != null ? listItem.tab : null;
            String str = tabSelection == null ? null : tabSelection.key;
            // Falling back to "clones" keeps str non-null for the equals calls below. For example,
            // a first launch with no saved tab shows the clones tab.
            if (str == null) {
                str = "clones";
            }
            AppColors colors = (AppColors) composer.consume(ColorsKey.localColors);
            List<TabEntry> list = tabs;
            // isTabKey ends true only if some TabEntry key equals str. An empty list, or a key
            // such as a stale saved value that matches no entry, leaves it false, and the content
            // lambda receives that flag.
            boolean isTabKey = true;
            if (list.isEmpty()) {
                isTabKey = false;
            } else {
                Iterator<TabEntry> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        isTabKey = false;
                        break;
                    } else if (it.next().key.equals(str)) {
                        break;
                    }
                }
            }
            composer.startReplaceGroup(1696823370);
            Object selectedTabValue = composer.rememberedValue();
            // The int state is created once with 0 and kept across recompositions. setSelectedTab
            // writes to it, and a change of tab key does not reset it.
            if (selectedTabValue == empty) {
                selectedTabValue = ComposeHelpers.mutableIntStateOf(0);
                composer.updateRememberedValue(selectedTabValue);
            }
            IntStateHolder intStateHolder = (IntStateHolder) selectedTabValue;
            Object selectionValue = GroupHelpers.restartReplaceGroup(composer, false, 1696825274);
            // The selection state starts as null and is also remembered once, so a selection
            // survives recomposition.
            if (selectionValue == empty) {
                selectionValue = SnapshotStates.mutableStateOf(null, StateMarker.defaultPolicy);
                composer.updateRememberedValue(selectionValue);
            }
            ValueStateHolder selectionState = (ValueStateHolder) selectionValue;
            composer.end(false);
            // The selection bar shows only on the clones tab with a non-null selection. Switching
            // to profiles hides it even though the selection value itself stays set.
            boolean showSelectionBar = selectionState.getValue() != null && str.equals("clones");
            composer.startReplaceGroup(1696831344);
            boolean keyChanged = composer.changed(str);
            Object syncJob = composer.rememberedValue();
            // A new sync job is remembered whenever the key changes. launchedEffect is keyed by
            // the same str, so switching tabs starts a fresh job with the current selection state.
            if (keyChanged || syncJob == empty) {
                syncJob = new ProfileSyncJob(str, selectionState, null);
                composer.updateRememberedValue(syncJob);
            }
            CoroutineFunction coroutineFunction = (CoroutineFunction) syncJob;
            composer.end(false);
            Effects.launchedEffect(str, composer, coroutineFunction);
            // Passing 48 marks applyViewState's second parameter as already settled, so only its
            // key is checked against the composer.
            applyViewState(str, composer, 48);
            long background = colors.background;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
            // The content lambda captures every piece of state built above. Anything else the tab
            // content needs must be added to this capture list.
            ComposableBlock content = ComposableLambdas.rememberComposableLambda(-734845030, new TabContentLambda(navViewModel, index, style, onStyleChange, isTabKey, intStateHolder, selectionState, colors, showSelectionBar, str, view), composer);
            // The surface fills the available size with the theme background and content colours.
            Surfaces.surface(fillMaxSize, null, background, colors.contentColor, 0.0f, 0.0f, null, content, composer, 12582918, 114);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new StyleSectionUpdate(style, index, onStyleChange, changed);
        }
    }

    /**
     * Draws the bulk-selection bar: a select-all surface, a weighted row of five action buttons,
     * and a trailing button bound to onMore.
     */
    public static final void BottomBar(Event event, UiComposer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-700467716);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single parameter, (dirty & 3) == 2 means event reported "same" and no rerun was
        // forced.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(ColorsKey.localColors);
            int totalCount = event.totalCount;
            int selectedCount = event.selectedCount;
            // Needs at least one item: 0 of 0 is not "all selected", while 5 of 5 (or more
            // selected than total) is.
            boolean allSelected = totalCount > 0 && selectedCount >= totalCount;
            UiModifier barModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(Modifiers.base, 1.0f), 58);
            // This value is reused for the row's end padding here and for both sides of the
            // trailing button's padding below.
            float horizontalPadding = 8;
            UiModifier paddedModifier = androidx.compose.foundation.layout.b.j(barModifier, 12, 0.0f, horizontalPadding, 0.0f, 10);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            StateMarker arrangement = Arrangements.start;
            float spacing = 5;
            RowMeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(new SpacedArrangement(spacing), centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowModifier = UiHelpers.materializeModifier(composer, paddedModifier);
            NodeConstructor constructor = UiNodeCompanion.constructor;
            // Emit the outer row node.
            composer.startReusableNode();
            // On first insertion a new layout node is created. On later passes the existing node
            // is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            RuntimeHelpers.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
            RuntimeHelpers.set(localMap, composer, setLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUpdater.updateCompoundKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            RuntimeHelpers.set(rowModifier, composer, setModifier);
            // The select-all surface is disabled when there are no items at all.
            boolean hasItems = totalCount > 0;
            RoundedShape rounded = CornerShapes.rounded(10);
            long selectAllColor = ColorUtils.withAlpha(0.72f, colors.onSurface);
            ComposableBlock selectAllContent = ComposableLambdas.rememberComposableLambda(957051243, new AppCardContentLambda(1, colors, event, allSelected), composer);
            Surfaces.clickableSurface(event.onSelectAll, null, hasItems, rounded, selectAllColor, 0L, 0.0f, null, null, selectAllContent, composer, 0, 994);
            // The action row gets a weight of 1 inside the outer row, so it takes the leftover
            // width and the trailing button stays at the end.
            UiModifier actionsModifier = ComposeHelpers.then(LayoutWeights.weight(1.0f), ComposeHelpers.composedModifier(composer));
            RowMeasurePolicy actionsPolicy = RowPolicies.rememberRowPolicy(new SpacedArrangement(spacing), centerVertically, composer, 54);
            int actionsKeyHash = composer.compoundKeyHash;
            LocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier actionsRowModifier = UiHelpers.materializeModifier(composer, actionsModifier);
            // Emit the inner row node holding the action items.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(actionsPolicy, composer, setMeasurePolicy);
            RuntimeHelpers.set(actionsLocalMap, composer, setLocalMap);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                ComposeUpdater.updateCompoundKeyHash(actionsKeyHash, composer, actionsKeyHash, setCompositeKeyHash);
            }
            RuntimeHelpers.set(actionsRowModifier, composer, setModifier);
            // Actions need both the event's own flag and at least one selected item. For example,
            // with 0 selected every button is disabled.
            boolean actionsEnabled = event.actionsEnabled && selectedCount > 0;
            // changed 6 means the composer is not asked about the label. defaultMask 8 makes
            // ActionItem treat destructive as defaulted, so these four render non-destructive.
            ActionItem("启动", actionsEnabled, event.onStart, false, composer, 6, 8);
            ActionItem("停止", actionsEnabled, event.onStop, false, composer, 6, 8);
            ActionItem("分组", actionsEnabled, event.onGroup, false, composer, 6, 8);
            ActionItem("标签", actionsEnabled, event.onTag, false, composer, 6, 8);
            // changed 3078 (3072 + 6) marks both label and destructive as settled, and defaultMask
            // 0 keeps the passed true, so this button takes the destructive colours.
            ActionItem("卸载", actionsEnabled, event.onUninstall, true, composer, 3078, 0);
            // Closes the inner action row node. The matching close for the outer row comes after
            // the trailing button.
            composer.end(true);
            float verticalPadding = 4;
            PaddingInsets buttonPadding = new PaddingInsets(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ComposableBlock buttonContent = ComposableLambdas.rememberComposableLambda(1762769629, new ButtonContentLambda(colors, 0), composer);
            // The trailing button sits outside the weighted action row, so it keeps its own size.
            UiHelpers.button(event.onMore, null, false, null, null, null, null, buttonPadding, null, buttonContent, composer, 817889280, 382);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores tag 2 and the event. applyViewState uses the same class
            // with tag 1, so the tag picks which function is rerun.
            restartScope.updateBlock = new RestartLambda(changed, 2, event);
        }
    }

    /**
     * Pushes window styling for the current tab key and theme through an effect bound to the
     * hosting View.
     */
    public static final void applyViewState(String key, UiComposer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-325498521);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The second flag always concerns the constant false, so after the first call it
            // reports "same".
            dirty |= composer.changed(false) ? 32 : 16;
        }
        // 19 is 16 + 2 + 1. The body is skipped when both the key and the constant report "same".
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            boolean lightTheme = !CoreUtils.isDarkTheme(composer);
            Boolean lightThemeValue = lightTheme;
            composer.startReplaceGroup(-1889145601);
            // The callback is rebuilt when the View instance changes or the theme flips. For
            // example, switching to dark theme makes lightTheme false and creates a new callback.
            boolean inputsChanged = composer.changedInstance(view) | composer.changed(lightTheme);
            Object callback = composer.rememberedValue();
            if (inputsChanged || callback == ComposerCompanion.empty) {
                callback = new ViewCallback(1, view, lightTheme);
                composer.updateRememberedValue(callback);
            }
            ValueCallback viewCallback = (ValueCallback) callback;
            composer.end(false);
            // Receives the view, key, light-theme flag and callback together, so any one of them
            // changing reaches the window update.
            Effects.updateWindowStyle(view, key, lightThemeValue, viewCallback, composer);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(changed, 1, key);
        }
    }

    /**
     * Opens the system notification settings screen for this app's own package, taken from the
     * given context.
     */
    public static final void openNotificationSettings(Context context) {
        CoreUtils.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        intent.addFlags(268435456);
        // Any throwable from startActivity is caught and passed to createFailure. Its result is
        // not kept.
        try {
            context.startActivity(intent);
        } catch (Throwable error) {
            RuntimeHelpers.createFailure(error);
        }
    }

    /**
     * Writes the remembered int state that StyleSection creates, which triggers a recomposition of
     * anything reading it.
     */
    public static final void setSelectedTab(IntStateHolder intStateHolder, int value) {
        intStateHolder.setIntValue(value);
    }
}
