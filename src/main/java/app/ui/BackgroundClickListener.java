/*
 * Handles the two buttons of the background setting screen. Kind 0 returns to the settings screen
 * and closes this one; any other kind opens a color picker dialog.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

import id.landelor.novenatigasalammaria.BackgroundActivity;
import id.landelor.novenatigasalammaria.PengaturanActivity;

import listener.ColorPickedListener;

public final class BackgroundClickListener implements View.OnClickListener {
    public final int kind;
    public final BackgroundActivity activity;

    public BackgroundClickListener(BackgroundActivity backgroundActivity, int kind) {
        this.kind = kind;
        this.activity = backgroundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BackgroundActivity backgroundActivity = this.activity;
                backgroundActivity.startActivity(new Intent(backgroundActivity, PengaturanActivity.class));
                backgroundActivity.finish();
                return;
            default:
                // The picker starts at the activity's current backgroundColor, and the chosen
                // color goes to a ColorPickedListener built with this activity.
                BackgroundActivity backgroundActivity3 = this.activity;
                new AmbilWarnaDialog(backgroundActivity3, backgroundActivity3.backgroundColor, new ColorPickedListener(backgroundActivity3, 29)).show();
                return;
        }
    }
}
