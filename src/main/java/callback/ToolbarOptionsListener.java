package callback;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.DialogButtonListener;
import app.ui.FinishOnClickListener;

import id.landelor.novenatigasalammaria.MainActivity;

/**
 * Back handling for the screens that register it: kind 2 asks before leaving the main screen;
 * kinds 1 (about) and 3 (streaming) return to the main screen.
 */
public final class ToolbarOptionsListener extends OnBackPressedCallback {
    public final AppCompatActivity activity;
    public final int kind;

    public ToolbarOptionsListener(AppCompatActivity activity, int kind) {
        // true enables the callback at once, so it takes back presses as soon as it is registered.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 2) {
            new AlertDialog.Builder(activity)
                    .setMessage("Keluar dari aplikasi?")
                    .setPositiveButton("Ya", new FinishOnClickListener((MainActivity) activity))
                    .setNegativeButton("Tidak", new DialogButtonListener(1))
                    .show();
            return;
        }
        // Every kind other than 2 starts the main screen and closes this one.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
