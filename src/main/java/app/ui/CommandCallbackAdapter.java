package app.ui;

import android.os.Handler;
import android.view.View;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import id.landelor.novenatigasalammaria.SharingActivity;

/**
 * Error listener of a share list request, holding the activity and the request's three values
 * so that a failed load can be retried.
 */
public final class CommandCallbackAdapter implements Response.ErrorListener {
  public final Object session;
  public final Object request;
  public final Object extras;
  public final Object receiver;

  public CommandCallbackAdapter(Object callback, Object session, Object url, Object viewHost) {
    this.session = callback;
    this.request = session;
    this.extras = url;
    this.receiver = viewHost;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    int index = SharingActivity.defaultIndex;
    SharingActivity sharingActivity = (SharingActivity) session;
    // Only these two error types schedule a retry after 3000 ms; all other errors change nothing.
    if (error instanceof NoConnectionError || error instanceof TimeoutError) {
      // The no-argument Handler binds to the calling thread's looper, so this must run on a looper
      // thread.
      new Handler()
              .postDelayed(
                      new TaskRunnable(
                              sharingActivity, (String) request, (String) extras, (String) receiver, 0),
                      3000L);
      sharingActivity.progressBar.setVisibility(View.GONE);
    }
  }
}
