/*
 * Renders a clone's status as one horizontal row: a leading indicator followed by the label, both
 * drawn in the same tint. While a message is present the indicator is a circular progress ring;
 * otherwise an icon is chosen from the summary's status. apply2 unwraps the generic composer and
 * change-mask arguments and returns Unit, so the object can be passed wherever a two-argument
 * composable function is expected.
 */
package app.core;

import com.torvinia.fensheng.model.CloneStatus;
import com.torvinia.fensheng.model.CloneSummary;

public final class CloneStatusRow implements CoroutineFunction {
   public final String message;
   public final long tint;
   public final CloneSummary summary;
   public final String label;

   public CloneStatusRow(String message, long tint, CloneSummary summary, String label) {
      this.message = message;
      this.tint = tint;
      this.summary = summary;
      this.label = label;
   }

   @Override
   public final Object apply2(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   private void invoke(Composer composer, int changed) {
      // The body is skipped through skipToGroupEnd only when the low two bits of changed equal 2
      // and the composer allows skipping. In every other case the row is emitted again.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         ModifierCompanion modifier = ModifierCompanion.companion;
         float size = 12;
         UiModifier padding = androidx.compose.foundation.layout.b.g(modifier, size, 6);
         VerticalAlignment centerVertically = GeoLookup.HORIZONTAL_CENTER;
         HorizontalArrangement arrangement = Alignment2.vertical;
         RowMeasurePolicy rowPolicy = ComposeUpdater.spacedRow(4, centerVertically, composer, 54);
         int rowKey = composer.compoundKeyHash;
         ComposeLayout rowLocals = composer.getCurrentLayout();
         UiModifier rowModifier = Box.layout(composer, padding);
         ClearBlock nodeFactory = ComposeDefaults.nodeFactory;
         // The row node opened here stays open through both indicator branches and the label, and
         // is closed by the final endGroup(true). On first composition a node is created; on
         // recomposition the existing one is reused.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ResultKt.set(rowPolicy, composer, ComposeDefaults.setMeasurePolicy);
         ResultKt.set(rowLocals, composer, ComposeDefaults.setLocals);
         SetBlock setKey = ComposeDefaults.setCompositeKeyHash;
         // The composite key hash is written only when inserting or when the remembered value
         // differs, which avoids a redundant update on each recomposition.
         if (composer.inserting || !Intrinsics.objectsEqual(composer.rememberedValue(), rowKey)) {
            ComposeUpdater.updateKey(rowKey, composer, rowKey, setKey);
         }

         ResultKt.set(rowModifier, composer, ComposeDefaults.setModifier);
         String message = this.message;
         long tint = this.tint;
         // A pending message shows a progress ring instead of the status icon.
         if (message != null) {
            // Each branch uses its own group key, so switching between spinner and icon replaces
            // the slot content instead of reusing it.
            composer.startReplaceableGroup(1211934445);
            ProgressIndicator.circular(androidx.compose.foundation.layout.c.j(modifier, size), tint, (float)1.8, 0L, 0, composer, 390, 24);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1212305360);
            CloneStatus status = this.summary.getStatus();
            VectorIcon icon;
            switch (status) {
               case PENDING_INSTALL:
                  icon = ComposableLambdaFactory.pendingInstallIcon();
                  break;
               case NEEDS_KERNEL_UPDATE:
                  icon = StatusIcons.kernelUpdateIcon();
                  break;
               default: {
                  // Every status other than the two listed uses the play-arrow vector. It is built
                  // once and cached in PlayArrowCache.icon, and later calls reuse the cached
                  // value.
                  icon = PlayArrowCache.icon;
                  if (icon != null) {
                     break;
                  }

                  // The path holds two triangles: an inner one (10,8.64)-(15.27,12)-(10,15.36) and
                  // an outer one (8,5)-(8,19)-(19,12). The relative moves work out as (8,5)+14
                  // down = (8,19), then +(11,-7) = (19,12). Together they give an outlined arrow.
                  VectorBuilder builder = new VectorBuilder("Outlined.PlayArrow", false);
                  int fillType = VectorDefaults.defaultFillType;
                  SolidBrush brush = new SolidBrush(IconColors.fill);
                  PathCommands path = new PathCommands(1);
                  path.moveTo(10.0F, 8.64F);
                  path.lineTo(15.27F, 12.0F);
                  path.lineTo(10.0F, 15.36F);
                  path.verticalLineTo(8.64F);
                  path.moveTo(8.0F, 5.0F);
                  path.verticalLineToRelative(14.0F);
                  path.lineToRelative(11.0F, -7.0F);
                  path.lineTo(8.0F, 5.0F);
                  path.close();
                  VectorBuilder.addPath(builder, path.nodes, brush);
                  icon = builder.build();
                  PlayArrowCache.icon = icon;
                  break;
               }
            }

            IconView.icon(icon, null, androidx.compose.foundation.layout.c.j(modifier, 14), tint, composer, 432, 0);
            composer.endGroup(false);
         }

         // The label uses the theme's label style in medium weight and the same tint as the
         // indicator.
         BaseTextStyle labelStyle = ((LocalTheme)composer.consume(LocalTypography.key)).label;
         TextWeight medium = TextWeight.MEDIUM;
         BasicText.text(this.label, null, tint, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
