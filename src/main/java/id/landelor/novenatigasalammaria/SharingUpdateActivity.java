/*
 * The activity starts a single request from onCreate and does not wait for it. onCreate returns as
 * soon as the request is queued and keeps no reference to it. showToast is static and takes the
 * activity as an argument, so code outside the activity, such as a callback, can show a message in
 * the custom_toast layout.
 */
package id.landelor.novenatigasalammaria;

import callbacks.ShareCallback;

import requests.RequestQueueHolder;

import app.ui.ShareUpdateRequest;
import app.ui.TaggedWrapper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sends a share update: reads the "idshare" and "content" extras, shows the progress bar and adds
 * a ShareUpdateRequest to the app's request queue (RequestQueueHolder).
 */
public class SharingUpdateActivity extends AppCompatActivity {

    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        setContentView(R.layout.activity_share);

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Either extra is null when the launching Intent did not set it. Both values go into the
        // request without checks.
        String idshr = intent.getStringExtra("idshare");
        String contentvalue = intent.getStringExtra("content");

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        ShareUpdateRequest updateRequest = new ShareUpdateRequest(
                new TaggedWrapper(SharingUpdateActivity.this, 1),
                new ShareCallback(SharingUpdateActivity.this, 4), idshr, contentvalue);
        // The queue is fetched with the application context rather than the activity.
        RequestQueueHolder.getInstance(getApplicationContext()).add(updateRequest);

    }

    public static void showToast(SharingUpdateActivity context, String text) {
        LayoutInflater placeholderBinding = context.getLayoutInflater();
        // When the current layout has no custom_toast_id view, findViewById returns null and the
        // toast layout is inflated with no parent.
        View currentView = placeholderBinding.inflate(R.layout.custom_toast, (ViewGroup) context.findViewById(R.id.custom_toast_id));
        TextView textView = currentView.findViewById(R.id.myTextViewId);
        textView.setText(text);
        // The Toast is built with the application context and shows this custom view, centred
        // vertically with zero offsets, for LENGTH_SHORT.
        Toast toast = new Toast(context.getApplicationContext());
        int gravityCenterVertical = Gravity.CENTER_VERTICAL;
        toast.setGravity(gravityCenterVertical, 0, 0);
        int duration = Toast.LENGTH_SHORT;
        toast.setDuration(duration);
        toast.setView(currentView);
        toast.show();
    }

    public static final int DEFAULT_VALUE = 0;

}
