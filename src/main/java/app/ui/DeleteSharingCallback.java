/*
 * Receives the result of a delete-sharing POST for SharingDeleteActivity and, in nearly every
 * outcome, returns the user to SharingActivity and finishes the delete screen. One instance serves
 * as both success and error listener. A success body is parsed as JSON with error and message
 * keys, and a parse failure shows its own message before the same return. Only connection failures
 * navigate on the error path; any other error just hides the progress bar.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import id.landelor.novenatigasalammaria.R;
import id.landelor.novenatigasalammaria.SharingActivity;
import id.landelor.novenatigasalammaria.SharingDeleteActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/** Handles success / error callbacks for delete-sharing requests. */
public final class DeleteSharingCallback implements Response.Listener<String>, Response.ErrorListener {

    /**
     * The screen whose progress bar, toasts, navigation and finish() this callback drives.
     */
    public final SharingDeleteActivity activity;

    public DeleteSharingCallback(SharingDeleteActivity fragment) {
      this.activity = fragment;
    }

    /** Error: on a connection failure show a toast and return to the sharing list. */
    @Override
    public void onErrorResponse(VolleyError networkError) {
        SharingDeleteActivity activity = this.activity;
        activity.getClass();
        // Only NoConnectionError and TimeoutError send the user back to the list. Any other
        // VolleyError leaves the delete screen open and only hides the progress bar.
        if (networkError instanceof NoConnectionError || networkError instanceof TimeoutError) {
            Toast.makeText(activity.getApplicationContext(), "Gagal koneksi ke server", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, SharingActivity.class);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            activity.startActivity(intent);
            activity.finish();
        }
        // 8 is View.GONE. This runs for every error type, including connection failures where the
        // activity has just been finished.
        activity.progressBar.setVisibility(8);
    }

    /** Success: shows the server message and returns to the sharing list. */
    @Override
    public void onResponse(String str) {
        SharingDeleteActivity activity = this.activity;
        try {
            // A non-JSON body, or a missing "error" or "message" key, throws JSONException and
            // goes to the catch below.
            JSONObject object = new JSONObject(str);
            // The error flag only chooses the branch: both branches show the server's message and
            // return to the list in the same way.
            if (object.getBoolean("error")) {
                activity.showToast(object.getString("message"));
                Intent intent = new Intent(activity, SharingActivity.class);
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            activity.showToast(object.getString("message"));
            Intent intent = new Intent(activity, SharingActivity.class);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            activity.startActivity(intent);
            activity.finish();
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Error: " + jSONException.getMessage(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, SharingActivity.class);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
