package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import id.landelor.novenatigasalammaria.PlaybackService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import x1.A0_2;
import x1.B0_2;
import x1.R0_2;
import x1.h0_2;
import x1.i0_2;
import x1.j0_2;
import x1.j1_2;
import x1.k0_2;
import x1.l0_2;
import x1.l1_2;
import x1.m0_2;
import x1.n0_2;
import x1.n1_2;
import x1.s0_2;
import x1.s1_2;
import x1.w0_2;
import x1.w1;
import x1.z0_2;
import y1.Z_2;
import y1.c0_2;

    // type 7
    public TaskRunnable(r0.F_2 manager, j0_2 session, String name, Bundle extras, x1.E_2 controller) {
        this.type = 7;
        this.target = manager;
        this.arg1 = name;
        this.arg2 = extras;
        this.arg3 = controller;
    }

    // type 5
    public TaskRunnable(n0_2 stub, B0_2 controller, y1.w_2 callback, String id, Bundle extras) {
        this.type = 5;
        this.target = stub;
        this.arg1 = controller;
        this.arg2 = callback;
        this.arg3 = extras;
    }

    // type 2
    private void finishPending() {
        E.k_2 controllers = (E.k_2) this.target;
        AtomicBoolean pending = (AtomicBoolean) this.arg1;
        x1.g_2 controller = (x1.g_2) this.arg2;
        AtomicBoolean done = (AtomicBoolean) this.arg3;
        // Holding the controllers lock makes the pending check and the following removal or flag
        // update atomic with other code locking the same object.
        synchronized (controllers.n) {
            if (!pending.get()) {
                controllers.o(controller);
            } else {
                done.set(true);
            }
        }
    }

    // type 5
    private void dispatchResult() {
        n0_2 stub = (n0_2) this.target;
        B0_2 controller = (B0_2) this.arg1;
        y1.D_2 callback = (y1.w_2) this.arg2;
        Bundle extras = (Bundle) this.arg3;
        // When the controller lacks command 50005 the callback still completes, with null, so the
        // caller is never left waiting.
        if (!stub.y.C(controller, 50005)) {
            callback.f(null);
        } else {
            A0_2 info = controller.d;
            n0.b_2.n(info);
            synchronized (((m0_2) info).n) {
                ((m0_2) info).p.add(new b0.e_2(20));
            }
            i0_2 mediaItemsWithStartPosition = x1.r_2.i(stub.A.f, extras);
            stub.A.w(controller);
        }
    }

// ...

            case 1:
                AudioTrack track = (AudioTrack) this.target;
                com.google.android.material.datepicker.h_2 t = (com.google.android.material.datepicker.h_2) this.arg1;
                Handler handler = (Handler) this.arg2;
                O0.d_2 cb = (O0.d_2) this.arg3;
                try {
                    track.flush();
                    track.release();
                } finally {
                    // Posting only while the handler thread is alive avoids queuing onto a looper
                    // that can no longer run the message.
                    if (t != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new C0.p_2(t, cb, 16));
                    }
                    // The shared counter and executor are changed under one lock so the last
                    // release alone shuts the executor down and clears it.
                    synchronized (u0.v_2.j0) {
                        u0.v_2.l0_3--;
                        if (u0.v_2.l0_3 == 0) {
                            u0.v_2.k0_3.shutdown();
                            u0.v_2.k0_3 = null;
                        }
                    }
                }
                break;

            case 2:
                finishPending();
                break;

            case 3:
                n0_2 thisObj3 = (n0_2) this.target;
                E.k_2 controllers3 = thisObj3.y;
                B0_2 bd3 = (B0_2) this.arg2;
                if (controllers3.C(bd3, 50001)) {
                    s0_2 t32 = thisObj3.A;
                    i0_2 items3 = x1.r_2.i(t32.f, (Bundle) this.arg3);
                    t32.y(bd3, (String) this.arg1, items3);
                }
                break;

            case 4: {
                n0_2 thisObj4 = (n0_2) this.target;
                E.k_2 dispatcherX = thisObj4.y;
                B0_2 controller = (B0_2) this.arg2;
                String query = (String) this.arg1;
                y1.D_2 callback = (y1.D_2) this.arg3;
                if (dispatcherX.C(controller, 50004)) {
                    K3.F_2 resultFuture = n0.z_2.e0(thisObj4.A.r(controller, query), new k0_2(thisObj4, 0));
                    // The listener runs on the executor passed as its second argument; either way
                    // the callback gets a result or null from the else branch.
                    resultFuture.a(new l0_2(resultFuture, callback, 0), K3.r_2.INSTANCE);
                } else {
                    callback.f(null);
                }
                break;
            }
            case 5:
                dispatchResult();
                break;

            case 6: {
                s0_2 t6 = (s0_2) this.target;
                // Session data is cleared unless the result exists and its code is 0.
                x1.s_2 s = (x1.s_2) s0_2.D((K3.v_2) this.arg2);

                if (s == null || s.a != 0) {
                    String s2 = (String) this.arg1;
                    B0_2 bd6 = (B0_2) this.arg3;
                    A0_2 info = bd6.d;
                    t6.G.c(s2, bd6);
                    t6.H.c(info, s2);
                }
                break;
            }
            case 7: {
                r0.F_2 manager = (r0.F_2) this.target;
                ((n0.r_2) manager.d).getClass();
                ((u0.t_2) manager.g).execute(new C0.f(manager,
                        (x1.E_2) this.arg3,
                        (String) this.arg1,
                        (Bundle) this.arg2));
                break;
            }

            case 8: {
                r0.F_2 manager = (r0.F_2) this.target;
                K3.p_2 future = (x1.F_2) this.arg1;
                j0_2 session = (j0_2) this.arg3;
                w0_2 bd = (w0_2) this.arg2;
                manager.getClass();
                try {
                    // A zero timeout means an unfinished future throws TimeoutException at once
                    // instead of blocking, and that path releases the session.
                    x1.E_2 connected = (x1.E_2) future.get(0L, TimeUnit.MILLISECONDS);
                    x1.E_2 current = manager.a(session);
                    boolean shouldUpdate = !(current == null || current.I().p() || current.b() == 1);
                    if (shouldUpdate) {
                        j0_2 c0 = (j0_2) bd.p;
                        ((PlaybackService) bd.o).l(c0, false);
                    }
                    connected.w(bd);
                } catch (CancellationException | ExecutionException
                         | InterruptedException | TimeoutException ex) {
                    ((PlaybackService) manager.c).m(session);
                }
                break;
            }
            case 9: {
                W1.d_2 owner = (W1.d_2) this.target;
                owner.getClass();
                // Each finished bitmap load increments the shared counter; only the task that
                // brings it to the item count builds the list, so it is built once.
                int i = ((AtomicInteger) this.arg1).incrementAndGet();
                ArrayList list2 = (ArrayList) this.arg2;
                if (i == list2.size()) {
                    ArrayList<c0_2> list = new ArrayList<>();
                    for (int idx = 0; idx < ((ArrayList) this.arg3).size(); idx++) {
                        K3.z_2 future = (K3.z_2) ((ArrayList) this.arg3).get(idx);
                        Bitmap bitmap = null;
                        // A null future or a failed load leaves the bitmap null and the item is
                        // still added, keeping indexes aligned with list2.
                        if (future != null) {
                            try {
                                bitmap = (Bitmap) v4.b_2.q(future);
                            } catch (CancellationException | ExecutionException e) {
                                n0.b_2.u("MediaSessionLegacyStub", "Failed to get bitmap", e);
                            }
                        }
                        k0.I mediaItem = (k0.I) list2.get(idx);
                        y1.T_2 item = x1.r_2.j(mediaItem, bitmap);
                        // idx starts at 0 and only grows, so the -1 branch never applies here and
                        // the id equals the index.
                        long id2 = (idx == -1) ? -1L : (long) (idx);
                        list.add(new c0_2(null, item, id2));
                    }
                    R0_2.F(list, ((R0_2) owner.r).k);
                }
                break;
            }
            case 10: {
                n0_2 thisObj10 = (n0_2) this.target;
                B0_2 bd10 = (B0_2) this.arg2;
                z0_2 connectionResult = thisObj10.x.o(bd10);
                ((AtomicReference) this.arg1).set(connectionResult);
                ((O0.L_2) this.arg3).c();
                break;
            }
            case 11: {
                n1_2 thisObj11 = (n1_2) this.target;
                B0_2 bd11 = (B0_2) this.arg1;
                s0_2 session11 = (s0_2) this.arg2;
                x1.l_2 cb11 = (x1.l_2) this.arg3;
                E.k_2 dispatcherX11 = thisObj11.e;
                // Stays true on every early return and on RemoteException, so the finally block
                // tells the controller to disconnect.
                boolean rejected = true;
                try {
                    thisObj11.f.remove(bd11);
                    if (session11.k()) {
                        return;
                    }
                    j1_2 info = (j1_2) bd11.d;
                    n0.b_2.n(info);
                    IBinder binder = info.n.asBinder();
                    z0_2 connectionResult = session11.o(bd11);
                    if (dispatcherX11.z(bd11)) {
                        n0.b_2.Q("MediaSessionStub",
                                "Controller " + bd11 + " has sent connection request multiple times");
                    }
                    dispatcherX11.g(binder, bd11, connectionResult.a, connectionResult.b);
                    n0.j_2 controllerInfo = dispatcherX11.y(bd11);
                    if (controllerInfo == null) {
                        n0.b_2.Q("MediaSessionStub", "Ignoring connection request from unknown controller info");
                        return;
                    }
                    w1 player = session11.t;
                    s1_2 playerInfo = thisObj11.Z0(player.Y());
                    MediaSession.Token token = (MediaSession.Token) ((Z_2) session11.h.k.p).c.o;
                    G3.T_2 audioParcelable = connectionResult.c;
                    G3.T_2 videoParcelable = connectionResult.d;
                    x1.j_2 result = new x1.j_2(
                            1005001300,
                            4,
                            thisObj11,
                            session11.u,
                            audioParcelable == null ? session11.B : audioParcelable,
                            videoParcelable == null ? session11.C : videoParcelable,
                            session11.r,
                            connectionResult.a,
                            connectionResult.b,
                            player.e0(),
                            session11.j.a.l(),
                            session11.D,
                            playerInfo,
                            token);
                    // Checked again because the session may have been released while the reply was
                    // built.
                    if (session11.k()) return;
                    try {
                        int seq = controllerInfo.v();
                        Bundle bundle;
                        // This callback type gets the result wrapped in a binder; others get it
                        // written into a bundle for the controller's version.
                        if (cb11 instanceof h0_2) {
                            bundle = new Bundle();
                            x1.i connectionBinder = new x1.i(result);
                            bundle.putBinder(x1.j_2.B, connectionBinder);
                        } else {
                            bundle = result.b(bd11.c);
                        }
                        cb11.f0(seq, bundle);
                        rejected = false;
                    } catch (RemoteException e) {
                        // 连接失败，下面通知控制器断开
                    }
                    if (!rejected && !(session11.A && s0_2.l(bd11))) {
                        session11.e.getClass();
                    }
                } finally {
                    if (rejected) {
                        try {
                            cb11.c();
                        } catch (RemoteException e) {
                        }
                    }
                }
                break;
            }

            case 12: {
                s0_2 t12 = (s0_2) this.target;
                n0.e_2 r12 = (n0.e_2) this.arg2;
                K3.z_2 a12 = (K3.z_2) this.arg3;
                // The future completes with null when the session is already released, so waiters
                // finish without running the task.
                boolean b = t12.k();
                K3.p_2 ret12 = (K3.F_2) this.arg1;
                if (b) {
                    ret12.l(null);
                } else {
                    try {
                        r12.a(a12);
                        ret12.l(null);
                    } catch (Throwable th12) {
                        // Any throwable from the task fails the future instead of escaping the
                        // runnable.
                        ret12.m(th12);
                    }
                }
                break;
            }

            // Every type outside 0–12 lands here, and is ignored once the session is released.
            default: {
                s0_2 thisObjD = (s0_2) this.target;
                if (!thisObjD.k()) {
                    l1_2 listener = (l1_2) this.arg1;
                    B0_2 bd = (B0_2) this.arg2;
                    List list = (List) this.arg3;
                    w1 player = thisObjD.t;
                    listener.b(player, bd, list);
                }
                break;
            }
        }
    }
