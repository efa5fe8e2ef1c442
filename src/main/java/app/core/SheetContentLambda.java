/*
 * Composes the header row of a group or tag filter sheet: the chosen value on the left, weighted
 * to take the spare width, and on the right how many clones match it. It reads the chosen value
 * and the clone list from their MutableStates each time it composes, so a new choice or a reload
 * recomposes the count.
 */
package app.core;

import com.torvinia.fensheng.model.CloneSummary;
import java.util.List;

/**
 * The filter card's content: the chosen group or tag (全部 while none is) and how many of the
 * clones carry it.
 */
public final class SheetContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final List groups;
    private final ProfileHandler colors;
    private final androidx.compose.runtime.MutableState chosen;
    private final androidx.compose.runtime.MutableState summaries;
    private final androidx.compose.runtime.MutableState sheetOpen;

    public SheetContentLambda(List groups, ProfileHandler colors, androidx.compose.runtime.MutableState chosen, androidx.compose.runtime.MutableState summaries, androidx.compose.runtime.MutableState sheetOpen) {
        this.groups = groups;
        this.colors = colors;
        this.chosen = chosen;
        this.summaries = summaries;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String value = (String) chosen.getValue();
        int count = 0;
        for (CloneSummary summary : (List<CloneSummary>) summaries.getValue()) {
            // A null choice counts every clone. Otherwise a clone counts when either its group or
            // its tag equals the choice. Example: choice A with clones (group A), (tag A) and
            // (group B) gives 2 个分身.
            if (value == null || value.equals(summary.getGroupName()) || value.equals(summary.getTag())) {
                count++;
            }
        }
        // Null means nothing is chosen, and shows as 全部.
        String shown = value == null ? "全部" : value;
        String counted = count + " 个分身";
        RowLayout.row(composer, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 16, 12), () -> {
            BasicText.text(shown, WeightModifier.weight(1f), colors.textPrimary, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            BasicText.text(counted, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        });
        return UnitValue.unit;
    }
}
