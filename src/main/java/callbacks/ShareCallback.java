/*
 * Decides from the class of the Volley error whether the update screen stays open.
 */
package callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import id.landelor.novenatigasalammaria.SharingActivity;
import id.landelor.novenatigasalammaria.SharingUpdateActivity;

/**
 * Error listener of the update request: a connection failure toasts and returns to the list;
 * every error hides the progress bar.
 */
public final class ShareCallback implements Response.ErrorListener {
    public final SharingUpdateActivity activity;
    public final int kind;

    public ShareCallback(SharingUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only a missing connection or a timeout leaves the screen for a new SharingActivity; any
        // other error, such as an error status from the server, keeps the form open.
        if (error instanceof NoConnectionError || error instanceof TimeoutError) {
            Toast.makeText(activity.getApplicationContext(), "Gagal koneksi ke server", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, SharingActivity.class));
            activity.finish();
        }
        // Runs after the branch, so the bar is hidden even when the activity is finishing.
        activity.progressBar.setVisibility(View.GONE);
    }
}
