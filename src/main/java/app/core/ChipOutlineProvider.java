/*
 * Supplies a Chip's view outline from its background when one is set, and otherwise an outline
 * with alpha 0.
 */
package app.core;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip2) {
        this.chip = chip2;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // The chip's field h is read on every call, so a background set later is used the next
        // time the outline is requested.
        ChipBackground background = this.chip.h;
        if (background != null) {
            background.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
