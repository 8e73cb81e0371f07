/*
 * A font-loading callback whose behaviour depends on kind. With kind 0, target is a Chip. The G
 * hook then puts the text back on the chip, taking the drawable's S when its Q0 flag is set, and
 * relays the chip out and redraws it. With any other kind, target is a j_2: failure (F) and
 * success not flagged by z7 (G) both set its d flag to true, then refresh and invalidate the
 * ChipDrawable that its e field yields, if there is one.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import p3.i;
import p3.j_2;

import u4.m_2;

public final class FontRetrievalCallback extends m_2 {
    /**
     * kind 0 takes the chip branch; every other value takes the j_2 branch, so the cast of target
     * must match kind.
     */
    public final int kind;
    public final Object target;

    public FontRetrievalCallback(Object obj, int i7) {
        this.kind = i7;
        this.target = obj;
    }

    private final void resetIndex(int i7) {
    }

    @Override // u4.m_2
    public final void F(int i7) {
        switch (this.kind) {
            // With kind 0, a failed load changes nothing; the chip keeps its current text and
            // typeface.
            case 0:
                return;
            default:
                j_2 j_2Var = (j_2) this.target;
                j_2Var.d = true;
                // A null result skips the refresh. A non-null result must be a ChipDrawable or the
                // cast throws.
                i iVar = (i) j_2Var.e.get();
                if (iVar != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) iVar;
                    chipDrawable.u();
                    chipDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override // u4.m_2
    public final void G(Typeface typeface, boolean z7) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = chip.r;
                // Re-setting the text makes the chip pick up the new typeface. If Q0 is set, the
                // drawable's S replaces what the chip shows.
                chip.setText(chipDrawable.Q0 ? chipDrawable.S : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // When z7 is true, the j_2 branch does nothing; only z7 false marks d and
                // refreshes the drawable.
                if (!z7) {
                    j_2 j_2Var = (j_2) this.target;
                    j_2Var.d = true;
                    i iVar = (i) j_2Var.e.get();
                    if (iVar != null) {
                        ChipDrawable chipDrawable2 = (ChipDrawable) iVar;
                        chipDrawable2.u();
                        chipDrawable2.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
