/*
 * Connects a controller to the playback service and posts its setup to a handler. A future is
 * bound to an application looper, and a holder is assembled from the builder, empty extras, a
 * timeout supplier, that looper, the future and an optional player-context watcher. A setup task
 * carrying the future, the holder and the default index is then posted to a handler on the same
 * looper, so setup runs on that looper's thread.
 */
package id.landelor.novenatigasalammaria;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import K3.DirectExecutor;
import K3.ListenableFuture;
import S2.TextWatcherImpl;
import android.os.Handler;
import android.os.Looper;
import b2.TimeoutSupplier;
import k0.ArrayHolder;
import k0.MediaMetadata;
import n0.HandlerUtil;
import p0.PlayerContext;
import x1.ControllerBuilder;
import x1.ControllerFuture;
import x1.ControllerHolder;
import x1.ControllerSetup;

    final ControllerBuilder controllerBuilder = new ControllerBuilder(this, new ComponentName(this, PlaybackService.class));
    Bundle extras = Bundle.EMPTY;
    TimeoutSupplier timeout = new TimeoutSupplier(19);
    Looper appLooper = HandlerUtil.w();
    ControllerFuture controllerFuture = new ControllerFuture(appLooper);
    /**
     * The watcher exists only when the builder's check returns true; otherwise the holder receives
     * null in its place.
     */
    TextWatcherImpl playerContext = controllerBuilder.a.n() ? new TextWatcherImpl(new PlayerContext(this)) : null;
    ControllerHolder controllerHolder = new ControllerHolder(this, controllerBuilder, extras, timeout, appLooper, controllerFuture, playerContext);
    Handler appHandler = new Handler(appLooper);
    HandlerUtil.U(appHandler, new ControllerSetup(controllerFuture, controllerHolder, defaultIndex));

// ...

      ArrayHolder item = controller.I().m(i, controller.n, 0L).c;
