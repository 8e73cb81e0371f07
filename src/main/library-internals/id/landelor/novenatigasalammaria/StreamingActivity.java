package id.landelor.novenatigasalammaria;

import callbacks.ActivityCallback;
import callbacks.ConnectTask;

import app.ui.ActionClickListener;
import app.ui.FutureResultTask;
import app.ui.ItemListAdapter;
import app.ui.MediaItemClickListener;
import app.ui.ShowLayoutTask;

import providers.TextWatcherImpl;

import listeners.ListenerHolder;

import toolbar.ToolbarOptionsListener;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.b_2;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import navigation.ActionBarHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import base.BaseActivity;

import java.util.ArrayList;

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

/**
 * Lists media from PlaybackService. It connects a BrowserSession in onStart, releases it in onStop
 * and refills mediaItemList through loadMedia.
 */
public final class StreamingActivity extends BaseActivity {

    public final ListenerHolder listenerHolder = new ListenerHolder();

    public BrowserFuture browserFuture;

    public ListView mediaListView;

    public ItemListAdapter mediaAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);

        // Fails fast if there is no support action bar.
        b_2 supportActionBar = getSupportBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.Y(true);

        b_2 supportActionBar1 = getSupportBar();
        Intrinsics.checkNotNull(supportActionBar1);
        supportActionBar1.c0("Pujian dan Audiobook");

        CoordinatorLayout appBarLayout = findViewById(R.id.coordinatorLayoutBook);
        appBarLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left));

        // The layout starts sliding in at once. ShowLayoutTask tag 11 runs 300 ms later on the
        // main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowLayoutTask(appBarLayout, 11), 300);

        View findViewById3 = findViewById(R.id.media_list_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.media_list_view)");
        mediaListView = (ListView) findViewById3;

        // The field initializer has already run, so mediaItemList is non-null here. The adapter
        // receives this same list object, which loadMedia later clears.
        ArrayList mediaItems = mediaItemList;

        Intrinsics.checkNotNullParameter(mediaItems, "mediaItemList");
        ItemListAdapter adapterLibrary = new ItemListAdapter(2131558480, this, mediaItems);
        mediaAdapter = adapterLibrary;

        ListView listViewLibrary = mediaListView;
        if (listViewLibrary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaListView");
            throw null;
        }

        listViewLibrary.setAdapter(adapterLibrary);

        ListView listView3 = mediaListView;
        if (listView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaListView");
            throw null;
        }

        listView3.setOnItemClickListener(new MediaItemClickListener(this, 2));

        ExtendedFloatingActionButton fabButton = findViewById(R.id.fab_pause_play_button);

        fabButton.setOnClickListener(new ActionClickListener(this, 11));

        ActionBarHelper actionBarHelper = getActionBarHelper();
        ToolbarOptionsListener toolbarListener = new ToolbarOptionsListener(this, 3);

        // The result is discarded. The call only makes a null helper throw before the listener is
        // added.
        actionBarHelper.getClass();

        actionBarHelper.addOptionsListener(toolbarListener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The Up button is handled by ActionBarHelper and the event is consumed. Every other item
        // goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getActionBarHelper().onHomePressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each onStart builds a new connection. onStop releases it, so starts and stops must stay
        // paired.
        BrowserConnection browserConnection = new BrowserConnection(this, new ComponentName(this, PlaybackService.class));
        Bundle serviceData = Bundle.EMPTY;
        ConnectionOptions connectionOptions = new ConnectionOptions();
        Looper voltLooper = HandlerUtils.backgroundLooper();
        BrowserFuture connectionFuture = new BrowserFuture(voltLooper);
        // provider is null when browserCompat is unavailable, and BrowserSession then receives
        // null.
        TextWatcherImpl provider = browserConnection.browserCompat.isAvailable() ? new TextWatcherImpl(new ContextHolder(this)) : null;
        BrowserSession connection = new BrowserSession(this, browserConnection, serviceData, connectionOptions, voltLooper, connectionFuture, provider);
        // The connect task is posted to the looper from HandlerUtils.backgroundLooper(), the same
        // looper the session and future are built on.
        HandlerUtils.post(new Handler(voltLooper), new ConnectTask(connectionFuture, connection, 21));

        // The future is stored before the listener is added, so getBrowser and onStop can see it
        // even before the connection completes.
        browserFuture = connectionFuture;
        connectionFuture.addListener(new ActivityCallback(this, 8), ExecutorUtils.mainExecutor(this));
    }

    @Override
    public final void onStop() {
        // The lifecycle calls onStop only after onStart, so browserFuture is set by now. The
        // release happens before super.onStop.
        BrowserFuture connectionFuture = browserFuture;
        if (connectionFuture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browserFuture");
            throw null;
        }
        ControllerHolder.release(connectionFuture);
        super.onStop();
    }

    /**
     * Does nothing until the connection is ready. The list is emptied right away, before the load
     * result arrives. FutureResultTask tag 1 then handles that result on the main executor.
     */
    public final void loadMedia(ArrayHolder arr) {
        BrowserSession connection = getBrowser();
        if (connection == null) {
            return;
        }
        LoadFuture loadFuture = connection.loadChildren(arr.items);
        mediaItemList.clear();
        loadFuture.addListener(new FutureResultTask(loadFuture, this, 1), ExecutorUtils.mainExecutor(this));
    }

    /**
     * Returns null while the future is not done or when it holds a CancelledResult. Otherwise
     * get() returns at once, because the future is already done.
     */
    public final BrowserSession getBrowser() {
        p_2 future = browserFuture;
        if (future == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browserFuture");
            throw null;
        } else if (!future.isDone()) {
            return null;
        }
        if (!(future != null)) {
            Intrinsics.throwUninitializedPropertyAccessException("browserFuture");
            throw null;
        }
        BrowserSession controller;
        Object cancelledResult = future.n;

        if (cancelledResult instanceof CancelledResult) {
            controller = null;
        } else {
            Object obj = future.get();
            controller = (BrowserSession) obj;
        }

        return controller;
    }

    public final ArrayList mediaItemList = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;

}
