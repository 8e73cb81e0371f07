/*
 * Handles the reply to a write-sharing request for SharingTulisActivity, acting as both Volley
 * success and error listener. A success body is parsed as JSON with error and message keys. If the
 * error flag is set, the message appears in a custom centered toast; otherwise it appears in a
 * standard short toast. Either way SharingActivity is opened without finishing this screen.
 * Connection failures show a toast, and every path ends by hiding the progress bar.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import id.landelor.novenatigasalammaria.SharingActivity;
import id.landelor.novenatigasalammaria.SharingTulisActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class WriteSharingCallback implements Response.Listener<String>, Response.ErrorListener {

    public final SharingTulisActivity activity;

    public WriteSharingCallback(SharingTulisActivity fragment) {
        this.activity = fragment;
    }

    /** Error: toast on a connection failure, then hide the progress bar. */
    @Override
    public void onErrorResponse(VolleyError networkError) {
        SharingTulisActivity activity = this.activity;
        activity.getClass();
        // Other VolleyError types, such as a server error, show nothing and only hide the progress
        // bar.
        if (networkError instanceof NoConnectionError || networkError instanceof TimeoutError) {
            Toast.makeText(activity.getApplicationContext(), "Gagal koneksi ke server", Toast.LENGTH_SHORT).show();
        }
        activity.progressBar.setVisibility(8);
    }

    /** Success: show the server message (styled toast on error), open the sharing list and hide progress. */
    @Override
    public void onResponse(String str) {
        SharingTulisActivity activity = this.activity;
        try {
            JSONObject object = new JSONObject(str);
            // Both keys are read before branching, so a reply missing either one goes to the
            // catch, which does not navigate.
            boolean hasError = object.getBoolean("error");
            String message = object.getString("message");
            if (hasError) {
                // The message is shown in a view inflated from a layout resource. Gravity 16 is
                // Gravity.CENTER_VERTICAL and duration 0 is Toast.LENGTH_SHORT.
                View view = activity.getLayoutInflater().inflate(2131558585, (ViewGroup) activity.findViewById(2131362441));
                ((TextView) view.findViewById(2131362442)).setText(message);
                Toast toast = new Toast(activity.getApplicationContext());
                toast.setGravity(16, 0, 0);
                toast.setDuration(0);
                toast.setView(view);
                toast.show();
                // This screen is not finished, so it stays on the back stack beneath the sharing
                // list.
                activity.startActivity(new Intent(activity, SharingActivity.class));
                activity.progressBar.setVisibility(8);
                return;
            }
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, SharingActivity.class));
            activity.progressBar.setVisibility(8);
        } catch (JSONException jSONException) {
            // A malformed reply shows the parse message and leaves the user on the write screen.
            jSONException.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Error: " + jSONException.getMessage(), Toast.LENGTH_SHORT).show();
            activity.progressBar.setVisibility(8);
        }
    }
}
