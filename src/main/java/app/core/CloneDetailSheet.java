/*
 * Builds the body of a modal bottom sheet for one clone from a CloneSummary, a palette and a set
 * of click callbacks, emitting UI nodes straight through a UiComposer. A scrolling outer column
 * holds a header with the title and a detail line. A status check then picks one of two bodies:
 * two install-recovery rows when the clone is PENDING_INSTALL, otherwise a row of four quick
 * tiles, an optional kernel banner and a list of action rows. Each callback is kept in a composer
 * slot and rebuilt only when onContinueInstall or that row's own action changes. Five vector icons
 * are built on first use into static fields and reused after that. Every startNode and
 * startReplaceGroup must be closed by a matching end, in order.
 */
package app.core;

import com.torvinia.fensheng.model.CloneStatus;
import com.torvinia.fensheng.model.CloneSummary;

/**
 * Holds everything invoke reads on each composition: the clone data, the palette, the proxy flag
 * and one callback per row or tile. No field is written after construction.
 */
public final class CloneDetailSheet implements TriFunction {
      /**
       * Supplies every value the sheet shows: title, account id, model, Android version, status,
       * location label, profile id, identity score, group, tag, frozen flag and kernel-update
       * flag.
       */
      public final CloneSummary summary;
      /**
       * Only three colours are read: textPrimary for the title, textSecondary for the detail line
       * and outline for every divider.
       */
      public final SheetPalette style;
      /**
       * Passed as the first argument of every remembered callback, in both branches. Its changed
       * state is checked in every remember group, so replacing this one callback makes every row
       * rebuild its callback on the next pass.
       */
      public final ClickAction onContinueInstall;
      public final ClickAction onReinstall;
      /**
       * This is a CloneTask rather than a ClickAction, so it is wrapped in DismissThenRunTask
       * instead of DismissThenRun. Both the pending-install delete row and the uninstall row use
       * it.
       */
      public final CloneTask onRemoveRecord;
      /**
       * Used to build the kernel banner's callback, which is shown only when the summary reports
       * that a kernel update is needed.
       */
      public final ClickAction onKernelUpdate;
      public final ClickAction onPrivacyCheck;
      public final ClickAction onPermissions;
      public final ClickAction onGroupTag;
      public final ClickAction onFrozenToggle;
      public final ClickAction onClearCache;
      public final ClickAction onClearData;
      public final ClickAction onVirtualLocation;
      /**
       * Sets both the proxy tile's subtitle and its active flag. Nothing in the summary is read
       * for the proxy tile.
       */
      public final boolean proxyConfigured;
      public final ClickAction onNetworkProxy;
      public final ClickAction onDeviceArchive;
      public final ClickAction onExportMigrate;

      /**
       * Stores each argument as given, with no checks. A null summary or style fails only later,
       * when invoke first reads it.
       */
      public CloneDetailSheet(CloneSummary summary, SheetPalette style, ClickAction onContinueInstall, ClickAction onReinstall, CloneTask onRemoveRecord, ClickAction onKernelUpdate, ClickAction onPrivacyCheck, ClickAction onPermissions, ClickAction onGroupTag, ClickAction onFrozenToggle, ClickAction onClearCache, ClickAction onClearData, ClickAction onVirtualLocation, boolean proxyConfigured, ClickAction onNetworkProxy, ClickAction onDeviceArchive, ClickAction onExportMigrate) {
          this.summary = summary;
          this.style = style;
          this.onContinueInstall = onContinueInstall;
          this.onReinstall = onReinstall;
          this.onRemoveRecord = onRemoveRecord;
          this.onKernelUpdate = onKernelUpdate;
          this.onPrivacyCheck = onPrivacyCheck;
          this.onPermissions = onPermissions;
          this.onGroupTag = onGroupTag;
          this.onFrozenToggle = onFrozenToggle;
          this.onClearCache = onClearCache;
          this.onClearData = onClearData;
          this.onVirtualLocation = onVirtualLocation;
          this.proxyConfigured = proxyConfigured;
          this.onNetworkProxy = onNetworkProxy;
          this.onDeviceArchive = onDeviceArchive;
          this.onExportMigrate = onExportMigrate;
      }

      @Override
      public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
          SheetScope scope = (SheetScope) scopeArg;
          UiComposer composer = (UiComposer) composerArg;
          int changed = ((Number) changedArg).intValue();
          // Rejects a null scope before any composer call, so a failed call leaves no half-open
          // group.
          Checks.checkNotNullParameter(scope, "$this$ModalBottomSheet");
          // Skips the whole body, and keeps what was emitted before, only when the changed bits
          // masked by 0x11 equal 16 and composer.isSkipping() also returns true. Otherwise every
          // row is emitted again.
          if ((changed & 0x11) == 16 && composer.isSkipping()) {
              composer.skipToGroupEnd();
          } else {
              ModifierCompanion modifier = ModifierCompanion.INSTANCE;
              // The scroll state comes from rememberScrollState on this composer, so the scroll
              // position is held in a composer slot and survives recomposition instead of
              // resetting on each pass.
              UiModifier scrollModifier = ComposeLocals.verticalScroll(Bits.navigationBarsPadding(androidx.compose.foundation.layout.c.c(modifier, 1.0F)), ComposeLocals.rememberScrollState(composer));
              // The same value 20 is passed into both the outer modifier and the header modifier,
              // so changing it moves both.
              float sectionPadding = 20;
              UiModifier outerModifier = androidx.compose.foundation.layout.b.j(scrollModifier, 0.0F, 0.0F, 0.0F, sectionPadding, 7);
              VerticalArrangement top = Arrangements.top;
              HorizontalAlignment start = Alignments.start;
              // Children of the outer column stack from the top and align to the start. The
              // header, then one of the two bodies, are its children.
              ColumnPolicy outerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
              // The key hash and local map are read before startNode, so they describe the
              // composer's position at this column and not at a child.
              int outerKeyHash = composer.compoundKeyHash;
              LocalValues outerLocals = composer.currentLocalMap();
              UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
              NodeFactory constructor = NodeOps.constructor;
              // Opens the outer node. On the first composition (inserting) a new node is created
              // from the shared constructor. On later passes the existing node is reused. The
              // final composer.end(true) closes this node, so every child below must be balanced
              // before that point.
              composer.startNode();
              if (composer.inserting) {
                  composer.createNode(constructor);
              } else {
                  composer.useNode();
              }
              NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
              // Applies the measure policy and the local map to the node on every render pass, not
              // only on insert.
              NodeUpdater.set(outerPolicy, composer, setMeasurePolicy);
              NodeSetter setLocalMap = NodeOps.setLocalMap;
              NodeUpdater.set(outerLocals, composer, setLocalMap);
              NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
              // Writes the key hash when the node is new, or when the remembered value no longer
              // equals the current hash.
              if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), outerKeyHash)) {
                  ComposeHelpers.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
              }
              NodeSetter setModifier = NodeOps.setModifier;
              // The modifier is applied last, after the policy, the locals and the key hash.
              NodeUpdater.set(outerMaterialized, composer, setModifier);
              // Header column: title and device summary line
              UiModifier headerModifier = androidx.compose.foundation.layout.b.g(modifier, sectionPadding, 4);
              // The header is a second column nested inside the outer one. It repeats the same
              // node steps and is closed by the end(true) just after the detail text.
              ColumnPolicy headerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
              int headerKeyHash = composer.compoundKeyHash;
              LocalValues headerLocals = composer.currentLocalMap();
              UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
              composer.startNode();
              if (composer.inserting) {
                  composer.createNode(constructor);
              } else {
                  composer.useNode();
              }
              NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
              NodeUpdater.set(headerLocals, composer, setLocalMap);
              if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                  ComposeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
              }
              NodeUpdater.set(headerMaterialized, composer, setModifier);
              CloneSummary clone = this.summary;
              String cleanTitle = clone.getCleanTitle();
              LocalKey typographyKey = TypographyLocals.LOCAL;
              // Reads the type scale from the composition local at TypographyLocals.LOCAL. The
              // title uses titleStyle, and the detail line further down uses captionStyle from the
              // same scale.
              TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).titleStyle;
              Weight strong = Weight.strong;
              SheetPalette palette = this.style;
              // Draws the title in textPrimary with the strong weight. The trailing integer
              // arguments are passed to Texts.text unchanged.
              Texts.text(cleanTitle, null, palette.textPrimary, 0L, null, strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608,
                      0, 65498);
              Widgets.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, 3));
              StringBuilder builder = new StringBuilder();
              String accountId = clone.getAccountId();
              // Only the account id is null-checked before isBlank. The model and Android version
              // go straight to StringUtil.isBlank.
              if (accountId != null && !StringUtil.isBlank(accountId)) {
                  builder.append("ID " + clone.getAccountId());
              }
              if (!StringUtil.isBlank(clone.getModel())) {
                  // A separator is added only when the builder already holds text, so the line
                  // never starts with a separator. When the id is blank, the model is placed first
                  // with no separator before it.
                  if (builder.length() > 0) {
                      builder.append(" \u00b7 ");
                  }
                  builder.append(clone.getModel());
              }
              if (!StringUtil.isBlank(clone.getAndroidVersion())) {
                  if (builder.length() > 0) {
                      builder.append(" \u00b7 ");
                  }
                  builder.append("Android " + clone.getAndroidVersion());
              }
              String details = builder.toString();
              // When all three parts are blank the builder is empty, and a fixed caption is shown
              // instead of an empty line.
              String detailsText = StringUtil.isBlank(details) ? "\u72ec\u7acb\u5206\u8eab\u7a7a\u95f4" : details;
              TextStyleSpec captionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
              Texts.text(detailsText, null, palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
              // Closes the header node opened above. The body that follows is a sibling of the
              // header inside the outer column.
              composer.end(true);
              CloneStatus status = clone.getStatus();
              CloneStatus pendingInstall = CloneStatus.PENDING_INSTALL;
              // Slots.EMPTY is compared by identity with rememberedValue() to detect a slot that
              // has never been written, so each remember block also builds its callback on the
              // first pass.
              EmptySlot empty = Slots.EMPTY;
              CloneTask removeRecord = this.onRemoveRecord;
              ClickAction continueInstall = this.onContinueInstall;
              // Each branch runs inside its own replace group with a distinct key, so a change of
              // status swaps out the whole body rather than reusing slots laid out for the other
              // branch.
              if (status == pendingInstall) {
                  composer.startReplaceGroup(1107106085);
                  Widgets.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, 10));
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  VectorIcon installIcon = CommonIcons.installIcon();
                  composer.startReplaceGroup(1698291644);
                  // Both changed() calls are combined with a non-short-circuit |, so each call
                  // runs on every pass. Each call reads and records its own slot, and skipping one
                  // would shift the slots that follow.
                  boolean continueChanged = composer.changed(continueInstall);
                  ClickAction reinstall = this.onReinstall;
                  boolean invalid = continueChanged | composer.changed(reinstall);
                  Object remembered = composer.rememberedValue();
                  // The stored callback is reused unless either input changed or the slot is still
                  // empty. A fresh object is then stored for the next pass.
                  if (invalid || remembered == empty) {
                      // The trailing int differs at every DismissThenRun call site in this method,
                      // from 0 through 12, so each row gets its own distinct value.
                      remembered = new DismissThenRun(continueInstall, reinstall, 0);
                      composer.updateRememberedValue(remembered);
                  }
                  ClickAction continueAction = (ClickAction) remembered;
                  // end(false) closes only the remember group. The row is then emitted outside it,
                  // so the group holds nothing but the callback slots.
                  composer.end(false);
                  SheetRows.actionRow(installIcon, "\u7ee7\u7eed\u5b89\u88c5\u5206\u8eab",
                          "\u91cd\u65b0\u62c9\u8d77\u7cfb\u7edf\u5b89\u88c5\u754c\u9762\u5b8c\u6210\u5b89\u88c5", null,
                          false, false, null, continueAction, true, composer, 100663728, 120);
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  VectorIcon deleteIcon = CommonIcons.deleteIcon();
                  composer.startReplaceGroup(1698302907);
                  // Same remember pattern as above, keyed on onContinueInstall and onRemoveRecord.
                  // It uses DismissThenRunTask with int 1, while the uninstall row in the other
                  // branch uses the same callback with int 0.
                  boolean removeInvalid = composer.changed(continueInstall) | composer.changed(removeRecord);
                  Object rememberedRemove = composer.rememberedValue();
                  if (removeInvalid || rememberedRemove == empty) {
                      rememberedRemove = new DismissThenRunTask(continueInstall, removeRecord, 1);
                      composer.updateRememberedValue(rememberedRemove);
                  }
                  ClickAction removeAction = (ClickAction) rememberedRemove;
                  composer.end(false);
                  SheetRows.actionRow(deleteIcon, "\u5220\u9664\u672a\u5b89\u88c5\u8bb0\u5f55",
                          "\u6e05\u7406\u8be5\u6761\u672a\u5b8c\u6210\u5b89\u88c5\u7684\u8bb0\u5f55", null, false, false,
                          null, removeAction, true, composer, 100663728, 120);
                  // Closes the pending-install replace group. The outer column is still open here.
                  composer.end(false);
              } else {
                  composer.startReplaceGroup(1108067860);
                  // The gap of 14 is used once above the tile row and once below it.
                  float rowGap = 14;
                  Widgets.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, rowGap));
                  // Row of quick tiles: location, proxy, profile, export
                  UiModifier tilesModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 16,
                          0.0F, 2);
                  // The four tiles sit in one row with spacing 8, centred vertically. Each tile
                  // gets RowWeights.weight(1.0F), so they split the row width evenly.
                  RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8), Alignments.centerVertically, composer, 6);
                  int rowKeyHash = composer.compoundKeyHash;
                  LocalValues rowLocals = composer.currentLocalMap();
                  UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, tilesModifier);
                  composer.startNode();
                  if (composer.inserting) {
                      composer.createNode(constructor);
                  } else {
                      composer.useNode();
                  }
                  NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                  NodeUpdater.set(rowLocals, composer, setLocalMap);
                  if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                      ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                  }
                  NodeUpdater.set(rowMaterialized, composer, setModifier);
                  VectorIcon locationIcon = NodeUpdater.locationIcon();
                  String locationLabel = clone.getLocationLabel();
                  String locationText;
                  if (locationLabel != null) {
                      locationText = StringUtil.trim(StringUtil.substringAfter(locationLabel, "\u00b7", locationLabel)).toString();
                      if (locationText != null) {
                          if (locationText.length() <= 0 || locationText.equals("\u672a\u8bbe\u5b9a\u4f4d")) {
                              locationText = null;
                          }
                          if (locationText == null) {
                              locationText = "\u53bb\u8bbe\u7f6e";
                          }
                      } else {
                          locationText = "\u53bb\u8bbe\u7f6e";
                      }
                  } else {
                      locationText = "\u53bb\u8bbe\u7f6e";
                  }
                  String currentLocation = clone.getLocationLabel();
                  // The tile is active only when the label is non-null, not blank and not equal to
                  // the same fixed unset-location text tested above. The subtitle and the active
                  // flag are worked out separately from the label.
                  boolean locationActive = currentLocation != null && !StringUtil.isBlank(currentLocation)
                          && !Checks.areEqual(clone.getLocationLabel(), "\u672a\u8bbe\u5b9a\u4f4d");
                  UiModifier locationWeight = RowWeights.weight(1.0F);
                  // Remember group for the location tile. It is keyed on onContinueInstall and
                  // onVirtualLocation and uses int 10.
                  composer.startReplaceGroup(1654262393);
                  boolean continueChanged = composer.changed(continueInstall);
                  ClickAction virtualLocation = this.onVirtualLocation;
                  boolean locationInvalid = continueChanged | composer.changed(virtualLocation);
                  Object rememberedLocation = composer.rememberedValue();
                  if (locationInvalid || rememberedLocation == empty) {
                      rememberedLocation = new DismissThenRun(continueInstall, virtualLocation, 10);
                      composer.updateRememberedValue(rememberedLocation);
                  }
                  ClickAction locationAction = (ClickAction) rememberedLocation;
                  composer.end(false);
                  // The integer 48 is passed through to quickTile, as are the different integers
                  // on the other tiles.
                  SheetTiles.quickTile(locationIcon, "\u865a\u62df\u5b9a\u4f4d", locationText, locationActive, locationWeight, locationAction, composer, 48);
                  // Built once and cached
                  VectorIcon languageIcon = NetworkIcons.language;
                  // NetworkIcons.language starts null. The first call builds the icon and stores
                  // it in that static field, and every later call reuses the stored icon instead
                  // of rebuilding the path.
                  if (languageIcon == null) {
                      VectorBuilder builderIcon = new VectorBuilder("Outlined.Language", false);
                      int fillType = VectorDefaults.fillType;
                      SolidBrush brush = new SolidBrush(BaseColors.black);
                      VectorPath path = new VectorPath(1);
                      path.moveTo(11.99F, 2.0F);
                      path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                      path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                      path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                      path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                      path.close();
                      path.moveTo(18.92F, 8.0F);
                      path.horizontalLineToRelative(-2.95F);
                      path.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                      path.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                      path.close();
                      path.moveTo(12.0F, 4.04F);
                      path.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                      path.horizontalLineToRelative(-3.82F);
                      path.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                      path.close();
                      path.moveTo(4.26F, 14.0F);
                      path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                      path.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
                      path.horizontalLineToRelative(3.38F);
                      path.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                      path.reflectiveCurveToRelative(0.06F, 1.34F, 0.14F, 2.0F);
                      path.lineTo(4.26F, 14.0F);
                      path.close();
                      path.moveTo(5.08F, 16.0F);
                      path.horizontalLineToRelative(2.95F);
                      path.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                      path.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                      path.close();
                      path.moveTo(8.03F, 8.0F);
                      path.lineTo(5.08F, 8.0F);
                      path.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                      path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                      path.close();
                      path.moveTo(12.0F, 19.96F);
                      path.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                      path.horizontalLineToRelative(3.82F);
                      path.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                      path.close();
                      path.moveTo(14.34F, 14.0F);
                      path.lineTo(9.66F, 14.0F);
                      path.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                      path.reflectiveCurveToRelative(0.07F, -1.35F, 0.16F, -2.0F);
                      path.horizontalLineToRelative(4.68F);
                      path.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                      path.reflectiveCurveToRelative(-0.07F, 1.34F, -0.16F, 2.0F);
                      path.close();
                      path.moveTo(14.59F, 19.56F);
                      path.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                      path.horizontalLineToRelative(2.95F);
                      path.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                      path.close();
                      path.moveTo(16.36F, 14.0F);
                      path.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                      path.reflectiveCurveToRelative(-0.06F, -1.34F, -0.14F, -2.0F);
                      path.horizontalLineToRelative(3.38F);
                      path.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                      path.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
                      path.horizontalLineToRelative(-3.38F);
                      path.close();
                      // Adds the finished path with a solid black brush, builds the icon and
                      // publishes it to the static field. Every icon built in this method follows
                      // this same pattern.
                      VectorBuilder.addPath(builderIcon, path.nodes, brush);
                      languageIcon = builderIcon.build();
                      NetworkIcons.language = languageIcon;
                  }
                  boolean proxyActive = this.proxyConfigured;
                  // proxyConfigured chooses between two fixed subtitles. The same flag also marks
                  // the tile active.
                  String proxyText = proxyActive ? "\u5df2\u914d\u7f6e" : "\u76f4\u8fde";
                  UiModifier proxyWeight = RowWeights.weight(1.0F);
                  composer.startReplaceGroup(1654274838);
                  boolean continueChangedProxy = composer.changed(continueInstall);
                  ClickAction networkProxy = this.onNetworkProxy;
                  boolean proxyInvalid = continueChangedProxy | composer.changed(networkProxy);
                  Object rememberedProxy = composer.rememberedValue();
                  if (proxyInvalid || rememberedProxy == empty) {
                      rememberedProxy = new DismissThenRun(continueInstall, networkProxy, 11);
                      composer.updateRememberedValue(rememberedProxy);
                  }
                  ClickAction proxyAction = (ClickAction) rememberedProxy;
                  composer.end(false);
                  SheetTiles.quickTile(languageIcon, "\u7f51\u7edc\u4ee3\u7406", proxyText, proxyActive, proxyWeight, proxyAction, composer, 48);
                  VectorIcon profileIcon = ProfileIcons.badge();
                  // The subtitle depends only on whether getProfileId() is non-null. This tile is
                  // always passed false for active, whatever the profile.
                  String profileText = clone.getProfileId() != null ? "\u7f16\u8f91\u8eab\u4efd" : "\u672a\u7ed1\u5b9a";
                  UiModifier profileWeight = RowWeights.weight(1.0F);
                  composer.startReplaceGroup(1654287768);
                  boolean continueChangedProfile = composer.changed(continueInstall);
                  ClickAction deviceArchive = this.onDeviceArchive;
                  boolean profileInvalid = continueChangedProfile | composer.changed(deviceArchive);
                  Object rememberedProfile = composer.rememberedValue();
                  if (profileInvalid || rememberedProfile == empty) {
                      // Remember group for the profile tile. It is keyed on onContinueInstall and
                      // onDeviceArchive and uses int 12.
                      rememberedProfile = new DismissThenRun(continueInstall, deviceArchive, 12);
                      composer.updateRememberedValue(rememberedProfile);
                  }
                  ClickAction profileAction = (ClickAction) rememberedProfile;
                  composer.end(false);
                  SheetTiles.quickTile(profileIcon, "\u8bbe\u5907\u6863\u6848", profileText, false, profileWeight, profileAction, composer, 3120);
                  VectorIcon exportIcon = MiscIcons.exportIcon();
                  UiModifier exportWeight = RowWeights.weight(1.0F);
                  composer.startReplaceGroup(1654299421);
                  boolean continueChangedExport = composer.changed(continueInstall);
                  ClickAction exportMigrate = this.onExportMigrate;
                  boolean exportInvalid = continueChangedExport | composer.changed(exportMigrate);
                  Object rememberedExport = composer.rememberedValue();
                  if (exportInvalid || rememberedExport == empty) {
                      // The export tile's callback uses int 1, paired with onExportMigrate.
                      rememberedExport = new DismissThenRun(continueInstall, exportMigrate, 1);
                      composer.updateRememberedValue(rememberedExport);
                  }
                  ClickAction exportAction = (ClickAction) rememberedExport;
                  composer.end(false);
                  // The export tile has a fixed subtitle and is never marked active.
                  SheetTiles.quickTile(exportIcon, "\u5bfc\u51fa\u8fc1\u79fb", "\u6253\u5305\u6362\u673a", false, exportWeight, exportAction, composer, 3504);
                  // Closes the tile row node. Everything after this is a direct child of the outer
                  // column again.
                  composer.end(true);
                  Widgets.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, rowGap));
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  // Wraps the optional kernel banner in its own replace group. This keeps the
                  // slots used inside the if together, so the remember groups after it stay at the
                  // same positions whether or not the banner is shown.
                  composer.startReplaceGroup(1698376935);
                  boolean needsKernelUpdate = clone.getNeedsKernelUpdate();
                  ClickAction kernelUpdate = this.onKernelUpdate;
                  if (needsKernelUpdate) {
                      // The banner colour comes from SheetTiles.colorOf applied to a fixed
                      // constant, and is passed to the button as its background argument.
                      long highlight = SheetTiles.colorOf(4294965229L);
                      UiModifier bannerModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                      composer.startReplaceGroup(1698378241);
                      boolean kernelInvalid = composer.changed(continueInstall) | composer.changed(kernelUpdate);
                      Object rememberedKernel = composer.rememberedValue();
                      if (kernelInvalid || rememberedKernel == empty) {
                          rememberedKernel = new DismissThenRun(continueInstall, kernelUpdate, 2);
                          composer.updateRememberedValue(rememberedKernel);
                      }
                      ClickAction kernelAction = (ClickAction) rememberedKernel;
                      composer.end(false);
                      // A full-width button whose content is ButtonContents.kernelUpdate. A
                      // divider follows it only when the banner is shown, so no extra divider
                      // appears when the flag is false.
                      Buttons.button(kernelAction, bannerModifier, false, null, highlight, 0L, 0.0F, null, null, ButtonContents.kernelUpdate, composer, 24624, 1004);
                      SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  }
                  composer.end(false);
                  VectorIcon privacyIcon = Bits.privacyIcon();
                  // A score of zero or more is shown through TextFormat.wrap between a fixed
                  // prefix and suffix, so a score of 0 still counts as a result. Any negative
                  // score shows a fixed caption instead of a number.
                  String privacyText = clone.getIdentityScore() >= 0
                          ? TextFormat.wrap(clone.getIdentityScore(), "\u4e0a\u6b21\u81ea\u68c0 ",
                          " \u5206 \u00b7 \u70b9\u51fb\u91cd\u65b0\u68c0\u6d4b")
                          : "\u5b9e\u65f6\u68c0\u6d4b\u9632\u5173\u8054\u4f2a\u88c5\u662f\u5426\u5168\u90e8\u751f\u6548";
                  composer.startReplaceGroup(1698443963);
                  boolean continueChangedPrivacy = composer.changed(continueInstall);
                  ClickAction privacyCheck = this.onPrivacyCheck;
                  boolean privacyInvalid = continueChangedPrivacy | composer.changed(privacyCheck);
                  Object rememberedPrivacy = composer.rememberedValue();
                  if (privacyInvalid || rememberedPrivacy == empty) {
                      // Remember group for the privacy row. It is keyed on onContinueInstall and
                      // onPrivacyCheck and uses int 3.
                      rememberedPrivacy = new DismissThenRun(continueInstall, privacyCheck, 3);
                      composer.updateRememberedValue(rememberedPrivacy);
                  }
                  ClickAction privacyAction = (ClickAction) rememberedPrivacy;
                  composer.end(false);
                  SheetRows.actionRow(privacyIcon, "\u9690\u79c1\u81ea\u68c0", privacyText, null, false, false, null, privacyAction, true, composer, 100663344, 120);
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  VectorIcon securityIcon = Widgets.securityIcon;
                  // Builds the security icon on first use and keeps it in Widgets.securityIcon.
                  // The chained assignment below updates the static field and the local variable
                  // together.
                  if (securityIcon == null) {
                      VectorBuilder builderIcon = new VectorBuilder("Outlined.Security", false);
                      int fillType = VectorDefaults.fillType;
                      SolidBrush brush = new SolidBrush(BaseColors.black);
                      VectorPath path = new VectorPath(1);
                      path.moveTo(12.0F, 1.0F);
                      path.lineTo(3.0F, 5.0F);
                      path.verticalLineToRelative(6.0F);
                      path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                      path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                      path.lineTo(21.0F, 5.0F);
                      path.lineToRelative(-9.0F, -4.0F);
                      path.close();
                      path.moveTo(12.0F, 11.99F);
                      path.horizontalLineToRelative(7.0F);
                      path.curveToRelative(-0.53F, 4.12F, -3.28F, 7.79F, -7.0F, 8.94F);
                      path.lineTo(12.0F, 12.0F);
                      path.lineTo(5.0F, 12.0F);
                      path.lineTo(5.0F, 6.3F);
                      path.lineToRelative(7.0F, -3.11F);
                      path.verticalLineToRelative(8.8F);
                      path.close();
                      VectorBuilder.addPath(builderIcon, path.nodes, brush);
                      securityIcon = Widgets.securityIcon = builderIcon.build();
                  }
                  composer.startReplaceGroup(1698455549);
                  boolean continueChangedPermissions = composer.changed(continueInstall);
                  ClickAction permissions = this.onPermissions;
                  boolean permissionsInvalid = continueChangedPermissions | composer.changed(permissions);
                  Object rememberedPermissions = composer.rememberedValue();
                  if (permissionsInvalid || rememberedPermissions == empty) {
                      // Remember group for the permissions row. It is keyed on onContinueInstall
                      // and onPermissions and uses int 4.
                      rememberedPermissions = new DismissThenRun(continueInstall, permissions, 4);
                      composer.updateRememberedValue(rememberedPermissions);
                  }
                  ClickAction permissionsAction = (ClickAction) rememberedPermissions;
                  composer.end(false);
                  SheetRows.actionRow(securityIcon, "\u6743\u9650\u4e0e NFC",
                          "\u72ec\u7acb\u63a7\u5236\u76f8\u673a\u3001\u9ea6\u514b\u98ce\u3001\u5b58\u50a8\u3001\u5b9a\u4f4d\u4e0e NFC",
                          null, false, false, null, permissionsAction, true, composer, 100663728, 120);
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  VectorIcon editIcon = CommonIcons.editIcon;
                  // Builds the edit icon once into CommonIcons.editIcon, following the same
                  // build-and-store pattern as the icons above.
                  if (editIcon == null) {
                      VectorBuilder builderIcon = new VectorBuilder("Outlined.Edit", false);
                      int fillType = VectorDefaults.fillType;
                      SolidBrush brush = new SolidBrush(BaseColors.black);
                      VectorPath path = new VectorPath(1);
                      path.moveTo(14.06F, 9.02F);
                      path.lineToRelative(0.92F, 0.92F);
                      path.lineTo(5.92F, 19.0F);
                      path.lineTo(5.0F, 19.0F);
                      path.verticalLineToRelative(-0.92F);
                      path.lineToRelative(9.06F, -9.06F);
                      path.moveTo(17.66F, 3.0F);
                      path.curveToRelative(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                      path.lineToRelative(-1.83F, 1.83F);
                      path.lineToRelative(3.75F, 3.75F);
                      path.lineToRelative(1.83F, -1.83F);
                      path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                      path.lineToRelative(-2.34F, -2.34F);
                      path.curveToRelative(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                      path.close();
                      path.moveTo(14.06F, 6.19F);
                      path.lineTo(3.0F, 17.25F);
                      path.lineTo(3.0F, 21.0F);
                      path.horizontalLineToRelative(3.75F);
                      path.lineTo(17.81F, 9.94F);
                      path.lineToRelative(-3.75F, -3.75F);
                      path.close();
                      VectorBuilder.addPath(builderIcon, path.nodes, brush);
                      editIcon = CommonIcons.editIcon = builderIcon.build();
                  }
                  composer.startReplaceGroup(1698466977);
                  boolean renameInvalid = composer.changed(continueInstall) | composer.changed(kernelUpdate);
                  Object rememberedRename = composer.rememberedValue();
                  if (renameInvalid || rememberedRename == empty) {
                      rememberedRename = new DismissThenRun(continueInstall, kernelUpdate, 5);
                      composer.updateRememberedValue(rememberedRename);
                  }
                  ClickAction renameAction = (ClickAction) rememberedRename;
                  composer.end(false);
                  SheetRows.actionRow(editIcon, "\u684c\u9762\u6539\u540d\u4e0e\u5347\u7ea7",
                          "\u4fee\u6539\u684c\u9762\u56fe\u6807\u540d\u79f0\u6216\u8986\u76d6\u66f4\u65b0\uff0c\u4e0d\u4e22\u8d26\u53f7",
                          null, false, false, null, renameAction, true, composer, 100663728, 120);
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  VectorIcon groupIcon = MiscIcons.groupIcon();
                  String groupName = clone.getGroupName();
                  if (groupName == null) {
                      groupName = "\u672a\u5206\u7ec4";
                  }
                  String tag = clone.getTag();
                  String tagText;
                  if (tag == null || (tagText = "#".concat(tag)) == null) {
                      tagText = "\u65e0\u6807\u7b7e";
                  }
                  String groupText = groupName + " \u00b7 " + tagText;
                  composer.startReplaceGroup(1698480058);
                  boolean continueChangedGroup = composer.changed(continueInstall);
                  ClickAction groupTag = this.onGroupTag;
                  boolean groupInvalid = continueChangedGroup | composer.changed(groupTag);
                  Object rememberedGroup = composer.rememberedValue();
                  if (groupInvalid || rememberedGroup == empty) {
                      // Remember group for the group-and-tag row. It is keyed on onContinueInstall
                      // and onGroupTag and uses int 6.
                      rememberedGroup = new DismissThenRun(continueInstall, groupTag, 6);
                      composer.updateRememberedValue(rememberedGroup);
                  }
                  ClickAction groupAction = (ClickAction) rememberedGroup;
                  composer.end(false);
                  SheetRows.actionRow(groupIcon, "\u5206\u7ec4\u4e0e\u6807\u7b7e", groupText, null, false, false, null, groupAction, true, composer, 100663344,
                          120);
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  VectorIcon acUnitIcon = StateIcons.acUnit;
                  // Builds the snowflake-shaped AcUnit icon once into StateIcons.acUnit, and
                  // reuses it for both the frozen and unfrozen states.
                  if (acUnitIcon == null) {
                      VectorBuilder builderIcon = new VectorBuilder("Outlined.AcUnit", false);
                      int fillType = VectorDefaults.fillType;
                      SolidBrush brush = new SolidBrush(BaseColors.black);
                      VectorPath path = new VectorPath(1);
                      path.moveTo(22.0F, 11.0F);
                      path.horizontalLineToRelative(-4.17F);
                      path.lineToRelative(3.24F, -3.24F);
                      path.lineToRelative(-1.41F, -1.42F);
                      path.lineTo(15.0F, 11.0F);
                      path.horizontalLineToRelative(-2.0F);
                      path.verticalLineTo(9.0F);
                      path.lineToRelative(4.66F, -4.66F);
                      path.lineToRelative(-1.42F, -1.41F);
                      path.lineTo(13.0F, 6.17F);
                      path.verticalLineTo(2.0F);
                      path.horizontalLineToRelative(-2.0F);
                      path.verticalLineToRelative(4.17F);
                      path.lineTo(7.76F, 2.93F);
                      path.lineTo(6.34F, 4.34F);
                      path.lineTo(11.0F, 9.0F);
                      path.verticalLineToRelative(2.0F);
                      path.horizontalLineTo(9.0F);
                      path.lineTo(4.34F, 6.34F);
                      path.lineTo(2.93F, 7.76F);
                      path.lineTo(6.17F, 11.0F);
                      path.horizontalLineTo(2.0F);
                      path.verticalLineToRelative(2.0F);
                      path.horizontalLineToRelative(4.17F);
                      path.lineToRelative(-3.24F, 3.24F);
                      path.lineToRelative(1.41F, 1.42F);
                      path.lineTo(9.0F, 13.0F);
                      path.horizontalLineToRelative(2.0F);
                      path.verticalLineToRelative(2.0F);
                      path.lineToRelative(-4.66F, 4.66F);
                      path.lineToRelative(1.42F, 1.41F);
                      path.lineTo(11.0F, 17.83F);
                      path.verticalLineTo(22.0F);
                      path.horizontalLineToRelative(2.0F);
                      path.verticalLineToRelative(-4.17F);
                      path.lineToRelative(3.24F, 3.24F);
                      path.lineToRelative(1.42F, -1.41F);
                      path.lineTo(13.0F, 15.0F);
                      path.verticalLineToRelative(-2.0F);
                      path.horizontalLineToRelative(2.0F);
                      path.lineToRelative(4.66F, 4.66F);
                      path.lineToRelative(1.41F, -1.42F);
                      path.lineTo(17.83F, 13.0F);
                      path.horizontalLineTo(22.0F);
                      path.verticalLineToRelative(-2.0F);
                      path.close();
                      VectorBuilder.addPath(builderIcon, path.nodes, brush);
                      acUnitIcon = StateIcons.acUnit = builderIcon.build();
                  }
                  // getFrozen() picks both the title and the subtitle from one of two fixed pairs.
                  // The callback is the same in both states, so onFrozenToggle is expected to
                  // handle either direction.
                  String frozenTitle = clone.getFrozen() ? "\u89e3\u51bb\u5206\u8eab" : "\u51bb\u7ed3\u5206\u8eab";
                  String frozenText = clone.getFrozen() ? "\u6062\u590d\u6b63\u5e38\u542f\u52a8\u4e0e\u4f7f\u7528"
                          : "\u6682\u505c\u4f7f\u7528\u5e76\u4fdd\u62a4\u8d26\u53f7\uff0c\u6570\u636e\u4fdd\u7559";
                  composer.startReplaceGroup(1698493310);
                  boolean continueChangedFrozen = composer.changed(continueInstall);
                  ClickAction frozenToggle = this.onFrozenToggle;
                  boolean frozenInvalid = continueChangedFrozen | composer.changed(frozenToggle);
                  Object rememberedFrozen = composer.rememberedValue();
                  if (frozenInvalid || rememberedFrozen == empty) {
                      rememberedFrozen = new DismissThenRun(continueInstall, frozenToggle, 7);
                      composer.updateRememberedValue(rememberedFrozen);
                  }
                  ClickAction frozenAction = (ClickAction) rememberedFrozen;
                  composer.end(false);
                  SheetRows.actionRow(acUnitIcon, frozenTitle, frozenText, null, false, false, null, frozenAction, true, composer, 100663296, 120);
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  // StateIcons.cleanIcon() is called on each pass; its caching is not handled
                  // here.
                  VectorIcon cleanIcon = StateIcons.cleanIcon();
                  composer.startReplaceGroup(1698505052);
                  boolean continueChangedCache = composer.changed(continueInstall);
                  ClickAction clearCache = this.onClearCache;
                  boolean cacheInvalid = continueChangedCache | composer.changed(clearCache);
                  Object rememberedCache = composer.rememberedValue();
                  if (cacheInvalid || rememberedCache == empty) {
                      // Remember group for the clear-cache row. It is keyed on onContinueInstall
                      // and onClearCache and uses int 8.
                      rememberedCache = new DismissThenRun(continueInstall, clearCache, 8);
                      composer.updateRememberedValue(rememberedCache);
                  }
                  ClickAction cacheAction = (ClickAction) rememberedCache;
                  composer.end(false);
                  SheetRows.actionRow(cleanIcon, "\u6e05\u7406\u7f13\u5b58",
                          "\u4ec5\u6e05\u7406\u56fe\u7247\u4e0e\u89c6\u9891\u4e34\u65f6\u7f13\u5b58\uff0c\u4e0d\u5f71\u54cd\u767b\u5f55",
                          null, false, false, null, cacheAction, true, composer, 100663728, 120);
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  VectorIcon deleteForeverIcon = SheetRows.deleteForeverIcon;
                  // Builds the DeleteForever icon once into SheetRows.deleteForeverIcon. It is
                  // used only by the clear-data row.
                  if (deleteForeverIcon == null) {
                      VectorBuilder builderIcon = new VectorBuilder("Outlined.DeleteForever", false);
                      int fillType = VectorDefaults.fillType;
                      SolidBrush brush = new SolidBrush(BaseColors.black);
                      VectorPath path = new VectorPath(1);
                      path.moveTo(14.12F, 10.47F);
                      path.lineTo(12.0F, 12.59F);
                      path.lineToRelative(-2.13F, -2.12F);
                      path.lineToRelative(-1.41F, 1.41F);
                      path.lineTo(10.59F, 14.0F);
                      path.lineToRelative(-2.12F, 2.12F);
                      path.lineToRelative(1.41F, 1.41F);
                      path.lineTo(12.0F, 15.41F);
                      path.lineToRelative(2.12F, 2.12F);
                      path.lineToRelative(1.41F, -1.41F);
                      path.lineTo(13.41F, 14.0F);
                      path.lineToRelative(2.12F, -2.12F);
                      path.close();
                      path.moveTo(15.5F, 4.0F);
                      path.lineToRelative(-1.0F, -1.0F);
                      path.horizontalLineToRelative(-5.0F);
                      path.lineToRelative(-1.0F, 1.0F);
                      path.horizontalLineTo(5.0F);
                      path.verticalLineToRelative(2.0F);
                      path.horizontalLineToRelative(14.0F);
                      path.verticalLineTo(4.0F);
                      path.close();
                      path.moveTo(6.0F, 19.0F);
                      path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                      path.horizontalLineToRelative(8.0F);
                      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                      path.verticalLineTo(7.0F);
                      path.horizontalLineTo(6.0F);
                      path.verticalLineToRelative(12.0F);
                      path.close();
                      path.moveTo(8.0F, 9.0F);
                      path.horizontalLineToRelative(8.0F);
                      path.verticalLineToRelative(10.0F);
                      path.horizontalLineTo(8.0F);
                      path.verticalLineTo(9.0F);
                      path.close();
                      VectorBuilder.addPath(builderIcon, path.nodes, brush);
                      deleteForeverIcon = SheetRows.deleteForeverIcon = builderIcon.build();
                  }
                  composer.startReplaceGroup(1698516667);
                  boolean continueChangedData = composer.changed(continueInstall);
                  ClickAction clearData = this.onClearData;
                  boolean dataInvalid = continueChangedData | composer.changed(clearData);
                  Object rememberedData = composer.rememberedValue();
                  if (dataInvalid || rememberedData == empty) {
                      // Remember group for the clear-data row. It is keyed on onContinueInstall
                      // and onClearData and uses int 9.
                      rememberedData = new DismissThenRun(continueInstall, clearData, 9);
                      composer.updateRememberedValue(rememberedData);
                  }
                  ClickAction dataAction = (ClickAction) rememberedData;
                  composer.end(false);
                  SheetRows.actionRow(deleteForeverIcon, "\u6e05\u9664\u5206\u8eab\u6570\u636e",
                          "\u6e05\u7a7a\u8be5\u5206\u8eab\u5185\u5168\u90e8\u767b\u5f55\u72b6\u6001\u4e0e\u672c\u5730\u8bb0\u5f55",
                          null, false, false, null, dataAction, true, composer, 100663728, 120);
                  SheetRows.divider(null, 0.0F, palette.outline, composer, 0, 3);
                  // Reuses the same delete icon and the same onRemoveRecord callback as the
                  // pending-install delete row. Only the DismissThenRunTask int differs, 0 here
                  // against 1 there.
                  VectorIcon uninstallIcon = CommonIcons.deleteIcon();
                  composer.startReplaceGroup(1698527899);
                  boolean uninstallInvalid = composer.changed(continueInstall) | composer.changed(removeRecord);
                  Object rememberedUninstall = composer.rememberedValue();
                  if (uninstallInvalid || rememberedUninstall == empty) {
                      rememberedUninstall = new DismissThenRunTask(continueInstall, removeRecord, 0);
                      composer.updateRememberedValue(rememberedUninstall);
                  }
                  ClickAction uninstallAction = (ClickAction) rememberedUninstall;
                  composer.end(false);
                  SheetRows.actionRow(uninstallIcon, "\u5378\u8f7d\u5206\u8eab",
                          "\u4ece\u624b\u673a\u5378\u8f7d\u8be5\u5206\u8eab\u5e76\u6e05\u7406\u5173\u8054\u8bb0\u5f55",
                          null, false, false, null, uninstallAction, true, composer, 100663728, 120);
                  // Closes the non-pending replace group, matching the startReplaceGroup that
                  // opened this branch.
                  composer.end(false);
              }
              // Closes the outer column node opened before the header. After this, every group
              // opened in this pass has been closed in order.
              composer.end(true);
          }
          // The skip path and the render path both return this same value, so callers get no
          // signal of which path ran.
          return VoidResult.INSTANCE;
      }
  }
