package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import android.os.Bundle;
import android.os.ResultReceiver;
import x1.A1_2;
import x1.B0_2;
import x1.Q0_2;
import x1.R0_2;

  @Override
  public void h(B0_2 controller) {
    // this.session must be an R0_2; any other type throws ClassCastException here.
    R0_2 session =
            (R0_2) this.session;
    // Missing extras become an empty Bundle rather than null.
    Bundle extras_ = extras == null ? Bundle.EMPTY : (Bundle) extras;
    // p always gets a non-null Bundle, since missing extras were replaced above.
    K3.v_2 result =
            session.g.p(controller, (A1_2) request, extras_);
    // Results are forwarded only when a receiver was supplied; otherwise they are dropped.
    if (receiver != null) {
      result.a(
              new C0.p_2(result, (ResultReceiver) receiver, 29),
              K3.r_2.INSTANCE);
    }
  }
