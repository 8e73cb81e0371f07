/*
 * Deletes one shared post, named by the "idshare" extra, as soon as the activity opens. It shows a
 * progress bar and queues a delete request whose success and error callbacks are both
 * DeleteSharingCallback instances on this activity. showToast displays a message in a custom toast
 * layout.
 */
package id.landelor.novenatigasalammaria;

import requests.RequestQueueHolder;

import app.ui.DeleteSharingCallback;
import app.ui.DeleteSharingRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SharingDeleteActivity extends AppCompatActivity {
  public static final int defaultIndex = 0;

  public ProgressBar progressBar;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    this.setContentView(2131558441);
    // A missing extra yields null, which is passed to the request unchanged.
    String shareId = this.getIntent().getStringExtra("idshare");

    this.progressBar = (ProgressBar) this.findViewById(2131362303);
    this.progressBar.setVisibility(0);

    // Two separate callback objects of the same class serve as the request's two handlers.
    RequestQueueHolder.getInstance(this.getApplicationContext()).add(new DeleteSharingRequest(new DeleteSharingCallback(this), new DeleteSharingCallback(this), shareId));
  }

  public final void showToast(String message) {
    final LayoutInflater layoutInflater = this.getLayoutInflater();
    final ViewGroup layout = (ViewGroup) this.findViewById(2131362441);
    // With a non-null container, inflate attaches the layout to it and returns the container; if
    // the container is not found, it returns the new layout itself.
    final View toast_layout = layoutInflater.inflate(2131558585, layout);
    TextView toastText = (TextView)toast_layout.findViewById(2131362442);
    toastText.setText(message);
    Toast toast = new Toast(this.getApplicationContext());
    toast.setGravity(16, 0, 0);
    toast.setDuration(0);
    // The toast shows the custom view instead of the default text layout.
    toast.setView(toast_layout);
    toast.show();
  }
}
