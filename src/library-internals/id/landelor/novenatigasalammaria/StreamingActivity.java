/*
 * Connects a browser session to PlaybackService on a background looper, then reads the outcome
 * from a future. BrowserConnection, BrowserFuture and BrowserSession are all built with the looper
 * from HandlerUtils.backgroundLooper, and a ConnectTask is posted to a Handler on that looper.
 * When future.n holds a CancelledResult, the controller is null; otherwise get() supplies the
 * BrowserSession.
 */
package id.landelor.novenatigasalammaria;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import providers.TextWatcherImpl;
import listeners.ListenerHolder;
import android.support.v4.media.session.b_2;
import navigation.ActionBarHelper;
import items.ArrayHolder;
import K3.CancelledResult;
import K3.LoadFuture;
import K3.p_2;
import handlers.HandlerUtils;
import holders.ContextHolder;
import executors.ExecutorUtils;
import browser.BrowserConnection;
import browser.BrowserFuture;
import browser.BrowserSession;
import browser.ConnectionOptions;
import browser.ControllerHolder;

        BrowserConnection browserConnection = new BrowserConnection(this, new ComponentName(this, PlaybackService.class));
        Bundle serviceData = Bundle.EMPTY;
        ConnectionOptions connectionOptions = new ConnectionOptions();
        Looper voltLooper = HandlerUtils.backgroundLooper();
        BrowserFuture connectionFuture = new BrowserFuture(voltLooper);
        /**
         * The provider is null unless browserCompat reports that it is available, and
         * BrowserSession receives it either way.
         */
        TextWatcherImpl provider = browserConnection.browserCompat.isAvailable() ? new TextWatcherImpl(new ContextHolder(this)) : null;
        BrowserSession connection = new BrowserSession(this, browserConnection, serviceData, connectionOptions, voltLooper, connectionFuture, provider);
        HandlerUtils.post(new Handler(voltLooper), new ConnectTask(connectionFuture, connection, 21));

// ...

        BrowserSession controller;
        Object cancelledResult = future.n;

        if (cancelledResult instanceof CancelledResult) {
            controller = null;
        } else {
            Object obj = future.get();
            controller = (BrowserSession) obj;
        }
