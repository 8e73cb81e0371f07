/*
 * Connects a MediaBrowser to PlaybackService in each onStart and drops it in onStop, so the
 * folder's items are fetched again each time the screen becomes visible. When the connection
 * future finishes, loadFolder runs on the main thread, asks for the folder's children and copies
 * them into mediaItemList, which is the same list the PlaylistAdapter shows. The row and button
 * listeners get the activity itself and reach the player through getController, which stays null
 * until the connection is made.
 */
package id.landelor.novenatigasalammaria;

import app.ui.MediaItemClickListener;
import app.ui.PlayableFolderClickListener;
import app.ui.PlaylistAdapter;

import android.content.ComponentName;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.SessionToken;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * Lists the tracks of the folder named by "MEDIA_ITEM_ID_KEY"; a track plays from there, and the
 * shuffle and play buttons load the whole folder.
 */
public final class PlayableFolderActivity extends AppCompatActivity {
    /**
     * Shared with the adapter by reference and filled in place, never replaced, so
     * notifyDataSetChanged is enough to redraw the rows.
     */
    public final ArrayList<MediaItem> mediaItemList = new ArrayList<>();
    public PlaylistAdapter mediaItemListAdapter;
    public ListenableFuture<MediaBrowser> browserFuture;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playable_folder);
        mediaItemListAdapter = new PlaylistAdapter(this, this, mediaItemList);
        ListView listView = findViewById(R.id.media_list_view);
        listView.setAdapter(mediaItemListAdapter);
        listView.setOnItemClickListener(new MediaItemClickListener(this, 0));
        findViewById(R.id.shuffle_button).setOnClickListener(new PlayableFolderClickListener(this, 0));
        findViewById(R.id.play_button).setOnClickListener(new PlayableFolderClickListener(this, 1));
        findViewById(R.id.fab_pause_play_button).setOnClickListener(new PlayableFolderClickListener(this, 2));
    }

    @Override
    public final void onStart() {
        super.onStart();
        SessionToken sessionToken = new SessionToken(this, new ComponentName(this, PlaybackService.class));
        browserFuture = new MediaBrowser.Builder(this, sessionToken).buildAsync();
        // The listener fires on success and on failure alike; loadFolder finds out which through
        // getController, which gives null for a failure.
        browserFuture.addListener(this::loadFolder, ContextCompat.getMainExecutor(this));
    }

    @Override
    public final void onStop() {
        // Releases the browser if it is connected, or cancels the connection still pending, so the
        // next onStart starts from a fresh future.
        MediaBrowser.releaseFuture(browserFuture);
        super.onStop();
    }

    /**
     * The connected browser, or null while it connects or when it failed.
     */
    public final MediaBrowser getController() {
        // isDone is also true for a cancelled future, and get would then throw
        // CancellationException, which the catch below does not handle; isCancelled rules that
        // case out first.
        if (browserFuture == null || !browserFuture.isDone() || browserFuture.isCancelled()) {
            return null;
        }
        try {
            return browserFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            return null;
        }
    }

    public final void loadFolder() {
        MediaBrowser browser = getController();
        if (browser == null) {
            return;
        }
        String folderId = getIntent().getStringExtra("MEDIA_ITEM_ID_KEY");
        // Page 0 with Integer.MAX_VALUE as the page size asks for the whole folder in one result.
        ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> children = browser.getChildren(folderId, 0, Integer.MAX_VALUE, null);
        children.addListener(() -> {
            try {
                ImmutableList<MediaItem> tracks = children.get().value;
                // A result without a value, such as an error result, leaves the list empty; a
                // failed future returns before notifyDataSetChanged, so the old rows stay shown.
                mediaItemList.clear();
                if (tracks != null) {
                    mediaItemList.addAll(tracks);
                }
            } catch (ExecutionException | InterruptedException e) {
                return;
            }
            mediaItemListAdapter.notifyDataSetChanged();
        }, ContextCompat.getMainExecutor(this));
    }
}
