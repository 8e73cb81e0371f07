/*
 * Forwards checked-state changes from a compound button to the OnCheckedChangeListener held in the
 * chip's v field. If that field is null when the change fires, the change is dropped.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z7) {
        // The field is read on every change rather than captured once, so a listener stored on the
        // chip later still receives events.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.v;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z7);
        }
    }
}
