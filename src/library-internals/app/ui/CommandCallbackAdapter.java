package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;

import id.landelor.novenatigasalammaria.SharingActivity;

import x1.A1_2;
import x1.B0_2;
import x1.Q0_2;
import x1.R0_2;

/**
 * Callback holding four values whose meaning depends on which of the two callbacks is used:
 * a session command or a share request.
 */
public final class CommandCallbackAdapter implements N1.m_2, Q0_2 {
  /**
   * The four fields are cast differently per callback: h treats them as session, command, Bundle
   * and ResultReceiver; i as activity and three Strings.
   */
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
  public void h(B0_2 controller) {
    R0_2 session =
            (R0_2) this.session;
    // Missing extras become an empty Bundle rather than null.
    Bundle extras_ = extras == null ? Bundle.EMPTY : (Bundle) extras;
    K3.v_2 result =
            session.g.p(controller, (A1_2) request, extras_);
    // Results are forwarded only when a receiver was supplied; otherwise they are dropped.
    if (receiver != null) {
      result.a(
              new C0.p_2(result, (ResultReceiver) receiver, 29),
              K3.r_2.INSTANCE);
    }
  }

  @Override
  public void i(N1.p_2 error) {
    int index = SharingActivity.defaultIndex;
    SharingActivity sharingActivity = (SharingActivity) session;
    // Only these two error types schedule a retry after 3000 ms; all other errors change nothing.
    if (error instanceof N1.o_2 || error instanceof N1.i) {
      // The no-argument Handler binds to the calling thread's looper, so i must run on a looper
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
