/*
 * Renders one clone's self-check card. A header row holds a score circle, the title, a subtitle
 * and a recheck button; when expanded, the row is followed by either a hint or the report details.
 * The subtitle and the detail summary are built from counts over the report's items and scored
 * lists. The nodes are nested: an outer column, the header row, a weighted text column and an
 * optional detail column. Each is opened with startNode and closed with endGroup(true) in reverse
 * order. Replaceable groups with fixed keys keep alternative branches apart across recompositions.
 */
package app.core;

import com.torvinia.fensheng.model.CheckItem;
import com.torvinia.fensheng.model.CloneSummary;
import com.torvinia.fensheng.model.SelfCheckReport;

import java.util.Iterator;
import java.util.List;

public final class SelfCheckSection implements CoroutineFunction {
   public final boolean expanded;
   public final ColorScheme palette;
   public final SelfCheckReport report;
   public final CloneSummary summary;
   public final boolean selected;
   public final ClickAction onRecheck;

   public SelfCheckSection(boolean expanded, ColorScheme palette, SelfCheckReport report, CloneSummary summary, boolean selected, ClickAction onRecheck) {
      this.expanded = expanded;
      this.palette = palette;
      this.report = report;
      this.summary = summary;
      this.selected = selected;
      this.onRecheck = onRecheck;
   }

   @Override
   public final Object apply2(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   private void invoke(Composer composer, int changed) {
      // The card is skipped only when the low two bits of changed equal 2 and the composer allows
      // skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         ModifierCompanion modifier = ModifierCompanion.companion;
         UiModifier animated = androidx.compose.animation.b.a(BaseDecoder.createScrollState(220, 0, null, 6));
         VerticalArrangement top = Alignment2.top;
         HorizontalAlignment start = GeoLookup.VERTICAL_TOP;
         ColumnMeasurePolicy outerPolicy = RememberFactory.remember(top, start, composer, 0);
         int outerKey = composer.compoundKeyHash;
         ComposeLayout outerLocals = composer.getCurrentLayout();
         UiModifier outerModifier = Box.layout(composer, animated);
         ClearBlock nodeFactory = ComposeDefaults.nodeFactory;
         // Outer column node, closed by the last endGroup(true) of this method.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         SetBlock setPolicy = ComposeDefaults.setMeasurePolicy;
         ResultKt.set(outerPolicy, composer, setPolicy);
         SetBlock setLocals = ComposeDefaults.setLocals;
         ResultKt.set(outerLocals, composer, setLocals);
         SetBlock setKey = ComposeDefaults.setCompositeKeyHash;
         // The key hash is rewritten only when inserting or when it differs from the remembered
         // value. The same pattern repeats for each nested node.
         if (composer.inserting || !Intrinsics.objectsEqual(composer.rememberedValue(), outerKey)) {
            ComposeUpdater.updateKey(outerKey, composer, outerKey, setKey);
         }

         SetBlock setModifier = ComposeDefaults.setModifier;
         ResultKt.set(outerModifier, composer, setModifier);
         float rowPadding = 10;
         UiModifier rowPaddingModifier = androidx.compose.foundation.layout.b.i(modifier, 12, rowPadding, 6, rowPadding);
         VerticalAlignment centerVertically = GeoLookup.HORIZONTAL_CENTER;
         RowMeasurePolicy rowPolicy = Layout2.row(Alignment2.vertical, centerVertically, composer, 48);
         int rowKey = composer.compoundKeyHash;
         ComposeLayout rowLocals = composer.getCurrentLayout();
         UiModifier rowModifier = Box.layout(composer, rowPaddingModifier);
         // Header row node, closed after the recheck button is emitted.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ResultKt.set(rowPolicy, composer, setPolicy);
         ResultKt.set(rowLocals, composer, setLocals);
         if (composer.inserting || !Intrinsics.objectsEqual(composer.rememberedValue(), rowKey)) {
            ComposeUpdater.updateKey(rowKey, composer, rowKey, setKey);
         }

         ResultKt.set(rowModifier, composer, setModifier);
         CloneSummary summary = this.summary;
         boolean frozen = summary.getFrozen();
         SelfCheckReport report = this.report;
         // Frozen clones and clones without a report show no score.
         int score = frozen || report == null ? -1 : report.getScore();
         float spacing = 4;
         DeviceComposables.ScoreCircle(score, null, 44, spacing, composer, 3456);
         Layouts.BoxLayout(composer, androidx.compose.foundation.layout.c.m(modifier, rowPadding));
         // Weight 1 gives the text column the width left over between the score circle and the
         // button.
         UiModifier weighted = WeightModifier.weight(1.0F);
         ColumnMeasurePolicy textPolicy = RememberFactory.remember(top, start, composer, 0);
         int textKey = composer.compoundKeyHash;
         ComposeLayout textLocals = composer.getCurrentLayout();
         UiModifier textModifier = Box.layout(composer, weighted);
         // Text column node holding the title and the subtitle, closed right after the subtitle.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ResultKt.set(textPolicy, composer, setPolicy);
         ResultKt.set(textLocals, composer, setLocals);
         if (composer.inserting || !Intrinsics.objectsEqual(composer.rememberedValue(), textKey)) {
            ComposeUpdater.updateKey(textKey, composer, textKey, setKey);
         }

         ResultKt.set(textModifier, composer, setModifier);
         String cleanTitle = summary.getCleanTitle();
         BaseTextStyle headline = ((LocalTheme)composer.consume(LocalTypography.key)).headline;
         BasicText.text(cleanTitle, null, 0L, 0L, null, TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, null, headline, composer, 196608, 3120, 55262);
         Layouts.BoxLayout(composer, androidx.compose.foundation.layout.c.e(modifier, 3));
         String subtitle;
         // There are three subtitle forms: frozen, a report with a non-negative score, and
         // otherwise the model, Android version and "not checked".
         if (summary.getFrozen()) {
            subtitle = ComposeUpdater.concat(summary.getModel(), " · 已冻结 · 跳过自检");
         } else if (report != null && report.getScore() >= 0) {
            List<CheckItem> scored = report.getScored();
            List<CheckItem> items = report.getItems();
            int skippedCount;
            // An empty list yields 0 directly. Otherwise only items flagged skipped are counted.
            if (items != null && items.isEmpty()) {
               skippedCount = 0;
            } else {
               Iterator<CheckItem> iterator = items.iterator();
               skippedCount = 0;

               while(iterator.hasNext()) {
                  // The count is checked for wrapping past Integer.MAX_VALUE; throwCountOverflow
                  // then stops the composition.
                  if (iterator.next().getSkipped() && ++skippedCount < 0) {
                     CloneHelpersKt.throwCountOverflow();
                     throw null;
                  }
               }
            }

            StringBuilder builder = new StringBuilder();
            builder.append(summary.getModel());
            builder.append(" · 通过 ");
            int passedCount;
            if (scored != null && scored.isEmpty()) {
               passedCount = 0;
            } else {
               Iterator<CheckItem> iterator = scored.iterator();
               passedCount = 0;

               while(iterator.hasNext()) {
                  if (iterator.next().getOk() && ++passedCount < 0) {
                     CloneHelpersKt.throwCountOverflow();
                     throw null;
                  }
               }
            }

            // For example, 7 ok items out of 9 scored gives "通过 7/9", and 2 skipped items append "
            // · 跳过 2".
            builder.append(passedCount);
            builder.append('/');
            builder.append(scored.size());
            if (skippedCount > 0) {
               builder.append(" · 跳过 " + skippedCount);
            }

            StringBuilder separated = builder.append(" · ");
            long checkedAt = report.getCheckedAt();
            long elapsed = 0L;
            String ago;
            // A checkedAt of zero or less means no check time was recorded.
            if (checkedAt <= 0L) {
               ago = "未自检";
            } else {
               long sinceCheck = System.currentTimeMillis() - checkedAt;
               // A check time later than now leaves elapsed at 0, which shows as just now.
               if (sinceCheck >= 0L) {
                  elapsed = sinceCheck;
               }

               // Thresholds are one minute, one hour and one day, each shown by integer division.
               // For example, 7,500,000 ms falls between an hour and a day, so 7,500,000/3,600,000
               // = 2 gives "2 小时前".
               if (elapsed >= 60000L) {
                  if (elapsed >= 3600000L) {
                     if (elapsed >= 86400000L) {
                        ago = elapsed / 86400000L + " 天前";
                     } else {
                        ago = elapsed / 3600000L + " 小时前";
                     }
                  } else {
                     ago = elapsed / 60000L + " 分钟前";
                  }
               } else {
                  ago = "刚刚";
               }
            }

            subtitle = separated.append(ago).toString();
         } else {
            subtitle = summary.getModel() + " · Android " + summary.getAndroidVersion() + " · 未自检";
         }

         ValueStateFactory typographyKey = LocalTypography.key;
         BaseTextStyle subtitleStyle = ((LocalTheme)composer.consume(typographyKey)).subtitle;
         ColorScheme palette = this.palette;
         long mutedText = palette.mutedText;
         // The subtitle uses the palette's muted color.
         BasicText.text(subtitle, null, mutedText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
         composer.endGroup(true);
         CornerShape shape = SurfaceDefaults.shape;
         UiModifier buttonSize = androidx.compose.foundation.layout.c.j(modifier, 34);
         // The click handler is remembered and rebuilt only on first composition or when selected
         // or onRecheck changes.
         composer.startReplaceableGroup(-533682193);
         boolean selected = this.selected;
         boolean selectedChanged = composer.changed(selected);
         ClickAction onRecheck = this.onRecheck;
         boolean invalid = selectedChanged | composer.changedInstance(onRecheck);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == ComposeSlotTable.EMPTY) {
            remembered = new ClickLambda(1, onRecheck, selected);
            composer.updateRememberedValue(remembered);
         }

         ClickAction onClick = (ClickAction)remembered;
         composer.endGroup(false);
         ComposableLambda content = ComposableLambdaFactory.composableLambda(260215477, new DeviceToolsScreen(palette, 21), composer);
         // The surface is the recheck button; clicking it runs the remembered handler.
         Surface.surface(onClick, buttonSize, false, shape, palette.surfaceColor, 0L, 0.0F, null, null, content, composer, 48, 996);
         // Closes the header row node.
         composer.endGroup(true);
         // This group is always opened and closed, whether or not the card is expanded, so the
         // slot layout stays the same either way.
         composer.startReplaceableGroup(2020707608);
         if (this.expanded) {
            DeviceComposables.PaddedBox(null, 0.0F, palette.iconColor, composer, 0, 3);
            // Without a report, the expanded area shows only a hint to tap the refresh button on
            // the right.
            if (report == null) {
               composer.startReplaceableGroup(-1782494540);
               BaseTextStyle hintStyle = ((LocalTheme)composer.consume(typographyKey)).subtitle;
               UiModifier hintPadding = androidx.compose.foundation.layout.b.f(modifier, 14);
               long hintColor = palette.mutedText;
               BasicText.text("暂未检测，点击右侧刷新按钮即可开始体检。", hintPadding, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65528);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-1782159833);
               UiModifier detailPadding = androidx.compose.foundation.layout.b.g(modifier, 13, 8);
               ColumnMeasurePolicy detailPolicy = RememberFactory.remember(Alignment2.top, start, composer, 0);
               int detailKey = composer.compoundKeyHash;
               ComposeLayout detailLocals = composer.getCurrentLayout();
               UiModifier detailModifier = Box.layout(composer, detailPadding);
               ClearBlock detailFactory = ComposeDefaults.nodeFactory;
               // Detail column node, closed after the item loop.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(detailFactory);
               } else {
                  composer.useNode();
               }

               ResultKt.set(detailPolicy, composer, ComposeDefaults.setMeasurePolicy);
               ResultKt.set(detailLocals, composer, ComposeDefaults.setLocals);
               SetBlock detailSetKey = ComposeDefaults.setCompositeKeyHash;
               if (composer.inserting || !Intrinsics.objectsEqual(composer.rememberedValue(), detailKey)) {
                  ComposeUpdater.updateKey(detailKey, composer, detailKey, detailSetKey);
               }

               ResultKt.set(detailModifier, composer, ComposeDefaults.setModifier);
               // For example, 7 passed, 2 failed and 1 skipped gives "通过 7 · 待处理 2 · 跳过 1".
               StringBuilder builder = new StringBuilder("通过 ");
               List<CheckItem> scored = report.getScored();
               int passedCount;
               if (scored != null && scored.isEmpty()) {
                  passedCount = 0;
               } else {
                  Iterator<CheckItem> iterator = scored.iterator();
                  passedCount = 0;

                  while(iterator.hasNext()) {
                     if (iterator.next().getOk() && ++passedCount < 0) {
                        CloneHelpersKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               builder.append(passedCount);
               builder.append(" · 待处理 ");
               builder.append(report.getFailed().size());
               List<CheckItem> items = report.getItems();
               int skippedCount;
               if (items != null && items.isEmpty()) {
                  skippedCount = 0;
               } else {
                  Iterator<CheckItem> iterator = items.iterator();
                  skippedCount = 0;

                  while(iterator.hasNext()) {
                     if (iterator.next().getSkipped() && ++skippedCount < 0) {
                        CloneHelpersKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               if (skippedCount > 0) {
                  builder.append(" · 跳过 " + skippedCount);
               }

               String summaryLine = builder.toString();
               BaseTextStyle labelStyle = ((LocalTheme)composer.consume(LocalTypography.key)).label;
               TextWeight medium = TextWeight.MEDIUM;
               // The summary is drawn in the success color only when the failed list is empty, and
               // in the warning color otherwise.
               BasicText.text(summaryLine, null, report.getFailed().isEmpty() ? palette.successColor : palette.warningColor, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498);
               Layouts.BoxLayout(composer, androidx.compose.foundation.layout.c.e(modifier, spacing));
               composer.startReplaceableGroup(-533619598);
               // Items are drawn in list order inside their own group, so a changing item count
               // stays contained within it.
               Iterator<CheckItem> iterator = report.getItems().iterator();

               while(iterator.hasNext()) {
                  ViewCompatBase.drawItem(iterator.next(), composer, 0);
               }

               // Closes the loop group; the next two calls close the detail node and then the
               // report branch group.
               composer.endGroup(false);
               composer.endGroup(true);
               composer.endGroup(false);
            }
         }

         composer.endGroup(false);
         // Closes the outer column node.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
