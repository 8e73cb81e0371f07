/*
 * One listener for three actions, chosen by kind. Kinds 0 and 1 apply the color held by a settings
 * activity to a preview button, save it in shared preferences and show a short toast. Any other
 * kind opens the delete screen for a shared post and dismisses the dialog that offered it. The
 * meaning of target and extra depends on kind, so callers must pass matching types.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import id.landelor.novenatigasalammaria.BackgroundActivity;
import id.landelor.novenatigasalammaria.FontcolorActivity;
import id.landelor.novenatigasalammaria.SharingDeleteActivity;

public final class ColorOrDeleteListener implements View.OnClickListener {

    public final int kind;
    public final View button;
    public final Object target;
    public final Object extra;

    public ColorOrDeleteListener(View button, Object target, Object extra, int kind) {
        this.kind = kind;
        this.button = button;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // For kinds 0 and 1, button must be a Button, target the activity and extra a
        // SharedPreferences. Otherwise target is a String id and extra an AlertDialog.
        Object extra = this.extra;
        Object target = this.target;
        View button = this.button;
        switch (kind) {
            case 0: {
                BackgroundActivity activity = (BackgroundActivity) target;
                int color = activity.backgroundColor;
                ((Button) button).setBackgroundColor(color);
                SharedPreferences sharedPrefs = (SharedPreferences) extra;
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putInt("myBackground", activity.backgroundColor);
                // apply() updates the in-memory preferences at once and writes them to disk
                // asynchronously.
                editor.apply();
                // The toast shows the raw int, so opaque white, 0xFFFFFFFF, appears as -1.
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "Background diubah: " + activity.backgroundColor, 0).show();
                return;
            }
            case 1: {
                FontcolorActivity fontcolorActivity = (FontcolorActivity) target;
                int color = fontcolorActivity.fontColor;
                ((Button) button).setTextColor(color);
                SharedPreferences sharedPrefs = (SharedPreferences) extra;
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putInt("myFontcolor", fontcolorActivity.fontColor);
                editor.apply();
                Toast.makeText(fontcolorActivity, "Font Color diubah: " + fontcolorActivity.fontColor, 0).show();
                return;
            }
            default:
                Intent intent = new Intent(button.getContext(), SharingDeleteActivity.class);
                intent.putExtra("idshare", (String) target);
                button.getContext().startActivity(intent);
                ((AlertDialog) extra).dismiss();
        }
    }
}
