/*
 * Checks the title, author and date fields in that order and stops at the first blank one. When
 * all three are filled, it builds a SaveDataRequest from their untrimmed text and the device
 * token. The request goes to the shared Volley queue, with one WriteSharingCallback acting as both
 * the success listener and the error listener.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import id.landelor.novenatigasalammaria.SharingTulisActivity;

import java.util.UUID;

import requests.RequestQueueHolder;

/**
 * The write form's save button: refuses an empty field, then posts the entry with this device's
 * token ("myToken", made on the first save) so the list can mark the user's own entries.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final SharingTulisActivity activity;
    public final SharedPreferences preferences;
    public final int kind;

    public SaveClickListener(SharingTulisActivity activity, SharedPreferences preferences, int kind) {
        this.activity = activity;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SharingTulisActivity activity = this.activity;
        // Only the first empty field gets the error and the focus, and the fields after it are not
        // checked on this click; trimming makes a field holding only spaces count as empty.
        for (EditText field : new EditText[] {activity.titleInput, activity.authorInput, activity.dateInput}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError("Tidak boleh kosong!");
                field.requestFocus();
                return;
            }
        }
        // The token is stored before the request is sent, so a save that fails still keeps it for
        // later saves.
        String token = preferences.getString("myToken", "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("myToken", token).apply();
        }
        activity.progressBar.setVisibility(View.VISIBLE);
        WriteSharingCallback callback = new WriteSharingCallback(activity);
        RequestQueueHolder.getInstance(activity.getApplicationContext()).add(new SaveDataRequest(callback, callback,
                activity.titleInput.getText().toString(), activity.authorInput.getText().toString(),
                activity.dateInput.getText().toString(), token));
    }
}
