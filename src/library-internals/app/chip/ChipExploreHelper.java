/*
 * Supplies virtual accessibility nodes for a chip. l lists the node ids: id 0 is always added, and
 * id 1 is added only when chip.c() is true, the chip's r drawable is non-null with its Y flag set,
 * and the chip's u field is non-null. o then fills each node. Id 1 gets a spoken description,
 * bounds from Chip.a(chip), the T.e_2.e action and the chip's enabled state. Every other id gets
 * an empty description and Chip.J bounds.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipExploreHelper extends Y.b_2 {
    public final Chip chip;

    public ChipExploreHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // Y.b_2
    public final void l(ArrayList arrayList) {
        // Id 0 goes first and unconditionally, so the list is never empty.
        arrayList.add(0);
        Rect rect = Chip.J;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable chipDrawable = chip.r;
            // All three conditions must hold for id 1 to exist. If any fails, o is never asked to
            // fill node 1 from this list.
            if (chipDrawable != null && chipDrawable.Y && chip.u != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // Y.b_2
    public final void o(int i7, T.f nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        if (i7 == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // With no close-icon description, the chip text is put into a string resource, and
                // an empty or null text becomes "". trim() removes spaces the format leaves around
                // the empty text.
                accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131886375, !TextUtils.isEmpty(text) ? text : "").trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            nodeInfo.b(T.e_2.e);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Ids other than 1 get an empty description and Chip.J bounds.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.J);
    }
}
