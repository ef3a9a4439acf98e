/*
 * Supplies a Chip's outline from its ChipDrawable, so that shadows and clipping follow the chip's
 * shape.
 */
package ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    @Override
    public void getOutline(final View view, final Outline outline) {
        final ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        // Without a ChipDrawable, an alpha of 0 makes the outline cast no visible shadow.
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            outline.setAlpha(0f);
        }
    }

    public ChipOutlineProvider(final Chip chip) {
        this.chip = chip;
    }
}
