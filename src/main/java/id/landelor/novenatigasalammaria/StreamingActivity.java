/*
 * Browses media items that PlaybackService exposes through a media3 MediaBrowser. onStart requests
 * a browser asynchronously and stores the future in browserFuture. An ActivityCallback runs on the
 * main executor when the future completes, and onStop releases it. loadMedia asks the browser for
 * an item's children, clears mediaItemList, which backs the list adapter, and gives the result
 * future to a FutureResultTask on the main thread. getBrowser is how the rest of the class reaches
 * the browser.
 */
package id.landelor.novenatigasalammaria;

import callbacks.ActivityCallback;

import app.ui.ActionClickListener;
import app.ui.FutureResultTask;
import app.ui.ItemListAdapter;
import app.ui.MediaItemClickListener;
import app.ui.ShowLayoutTask;

import callback.ToolbarOptionsListener;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.SessionToken;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * Lists media from PlaybackService. It connects a MediaBrowser in onStart, releases it in onStop
 * and refills mediaItemList through loadMedia.
 */
public final class StreamingActivity extends AppCompatActivity {

    public ListenableFuture<MediaBrowser> browserFuture;

    /**
     * The items opened so far, the one shown last.
     */
    public final ArrayDeque<MediaItem> pathStack = new ArrayDeque<>();

    public ListView mediaListView;

    public ItemListAdapter mediaAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);

        ActionBar supportActionBar = getSupportActionBar();
        // checkNotNull throws if the theme gives this activity no action bar.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        ActionBar supportActionBar1 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar1);
        supportActionBar1.setTitle("Pujian dan Audiobook");

        CoordinatorLayout appBarLayout = findViewById(R.id.coordinatorLayoutBook);
        appBarLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left));

        // ShowLayoutTask receives the layout and runs 300 ms later on the main looper, after the
        // slide-in animation has started.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowLayoutTask(appBarLayout, 11), 300);

        View findViewById3 = findViewById(R.id.media_list_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.media_list_view)");
        mediaListView = (ListView) findViewById3;

        // The adapter gets this same list object, so clearing or filling mediaItemList changes
        // what the adapter holds.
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

        OnBackPressedDispatcher actionBarHelper = getOnBackPressedDispatcher();
        ToolbarOptionsListener toolbarListener = new ToolbarOptionsListener(this, 3);

        actionBarHelper.getClass();

        // Because onOptionsItemSelected sends the Up button to this dispatcher, this callback
        // handles both Up and system back while it is enabled. It is added without a
        // LifecycleOwner, so it stays registered until removed.
        actionBarHelper.addCallback(toolbarListener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The Up button goes to the back dispatcher and the event is consumed. Every other item
        // goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each onStart builds a new token and browser request, which pairs with the release in
        // onStop.
        SessionToken sessionToken = new SessionToken(this, new ComponentName(this, PlaybackService.class));
        ListenableFuture<MediaBrowser> connectionFuture = new MediaBrowser.Builder(this, sessionToken).buildAsync();

        browserFuture = connectionFuture;
        // The listener runs on the main thread once the connection succeeds, fails or is
        // cancelled.
        connectionFuture.addListener(new ActivityCallback(this, 8), ContextCompat.getMainExecutor(this));
    }

    @Override
    public final void onStop() {
        ListenableFuture<MediaBrowser> connectionFuture = browserFuture;
        // Throws only if onStart never assigned browserFuture. In the normal lifecycle, onStart
        // runs before onStop.
        if (connectionFuture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browserFuture");
            throw null;
        }
        // releaseFuture releases the browser if it has connected, or tries to cancel the
        // connection if it is still pending.
        MediaBrowser.releaseFuture(connectionFuture);
        super.onStop();
    }

    public final void loadMedia(MediaItem item) {
        // While the browser is still connecting, or has failed to connect, nothing happens and the
        // current list is left as it was.
        MediaBrowser connection = getBrowser();
        if (connection == null) {
            return;
        }
        // Page 0 with a page size of Integer.MAX_VALUE asks for all children in one call. The null
        // argument passes no LibraryParams.
        ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> loadFuture = connection.getChildren(item.mediaId, 0, Integer.MAX_VALUE, null);
        // The list is cleared at once, before the result future completes.
        mediaItemList.clear();
        loadFuture.addListener(new FutureResultTask(loadFuture, this, 1), ContextCompat.getMainExecutor(this));
    }

    /**
     * Returns null while the future is not done or when it was cancelled or failed. Otherwise
     * get() returns at once, because the future is already done.
     */
    public final MediaBrowser getBrowser() {
        ListenableFuture<MediaBrowser> future = browserFuture;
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
        MediaBrowser controller;

        if (future.isCancelled()) {
            controller = null;
        } else {
            try {
                controller = future.get();
            } catch (ExecutionException | InterruptedException e) {
                controller = null;
            }
        }

        return controller;
    }

    /**
     * Field initializers run before onCreate, so this list already exists when onCreate hands it
     * to the adapter.
     */
    public final ArrayList<MediaItem> mediaItemList = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;

}
