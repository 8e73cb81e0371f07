package app.ui;

import android.content.Intent;
import android.widget.Toast;

import id.landelor.novenatigasalammaria.SharingActivity;
import id.landelor.novenatigasalammaria.SharingDeleteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Handles success / error callbacks for delete-sharing requests. */
public final class DeleteSharingCallback implements N1.n_2, N1.m_2 {

    public final SharingDeleteActivity activity;

    public DeleteSharingCallback(SharingDeleteActivity fragment) {
      this.activity = fragment;
    }

    /** Error: on a connection failure show a toast and return to the sharing list. */
    @Override
    public void i(N1.p_2 networkError) {
        SharingDeleteActivity activity = this.activity;
        activity.getClass();
        // Only these two error types show a toast and leave the screen; others just hide the
        // progress bar.
        if (networkError instanceof N1.o_2 || networkError instanceof N1.i) {
            Toast.makeText(activity.getApplicationContext(), "Gagal koneksi ke server", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, SharingActivity.class);
            activity.overridePendingTransition(2130771996, 2130771997);
            activity.startActivity(intent);
            activity.finish();
        }
        activity.progressBar.setVisibility(8);
    }

    /** Success: shows the server message and returns to the sharing list. */
    @Override
    public void t(String str) {
        SharingDeleteActivity activity = this.activity;
        try {
            JSONObject object = new JSONObject(str);
            // Whether the server flags an error or not, the message is shown and the list
            // reopened; only success versus failure of parsing changes the output.
            if (object.getBoolean("error")) {
                activity.showMessage(object.getString("message"));
                Intent intent = new Intent(activity, SharingActivity.class);
                activity.overridePendingTransition(2130771996, 2130771997);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            activity.showMessage(object.getString("message"));
            Intent intent = new Intent(activity, SharingActivity.class);
            activity.overridePendingTransition(2130771996, 2130771997);
            activity.startActivity(intent);
            activity.finish();
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Error: " + jSONException.getMessage(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, SharingActivity.class);
            activity.overridePendingTransition(2130771996, 2130771997);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
