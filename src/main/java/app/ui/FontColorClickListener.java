/*
 * Handles the font color screen's buttons. Kind 0 goes back to the settings screen and finishes
 * this one; any other kind opens a color picker that starts at the activity's current fontColor.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

import id.landelor.novenatigasalammaria.FontcolorActivity;
import id.landelor.novenatigasalammaria.PengaturanActivity;

public final class FontColorClickListener implements View.OnClickListener {
    public final int kind;
    public final FontcolorActivity activity;

    public FontColorClickListener(FontcolorActivity fontcolorActivity, int kind) {
        this.kind = kind;
        this.activity = fontcolorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FontcolorActivity fontcolorActivity = this.activity;
                fontcolorActivity.startActivity(new Intent(fontcolorActivity, PengaturanActivity.class));
                fontcolorActivity.finish();
                return;
            default:
                FontcolorActivity fontcolorActivity3 = this.activity;
                // The picked color is handed to a TaggedWrapper built with this activity and 0.
                new AmbilWarnaDialog(fontcolorActivity3, fontcolorActivity3.fontColor, new TaggedWrapper(fontcolorActivity3, 0)).show();
                return;
        }
    }
}
