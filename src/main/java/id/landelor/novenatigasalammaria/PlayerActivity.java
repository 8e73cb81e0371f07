/*
 * Plays media held by the playback service and lists its queue. onCreate finds the player view and
 * the list view, and binds a playlist adapter to the shared mediaItems list. onStart builds a
 * session token for the service and starts an asynchronous controller connection, keeping the
 * future. onStop detaches the player and releases that future. getController hands out the
 * controller without blocking, and refreshMediaItems and updateMetadata copy the controller's
 * queue and the current title and artist into the views. Every method except onCreate reads fields
 * that onCreate or onStart assign, so calling them earlier throws an uninitialized-property
 * exception.
 */
package id.landelor.novenatigasalammaria;

import app.ui.ControllerListener;
import app.ui.MediaItemClickListener;
import app.ui.PlaylistAdapter;

import android.content.ComponentName;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;
import androidx.media3.ui.PlayerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class PlayerActivity extends AppCompatActivity {
  public static final int defaultIndex = 0;

  public PlayerView playerView;
  public ListView mediaItemListView;
  public PlaylistAdapter mediaItemListAdapter;

  /**
   * Assigned in onStart and read by getController and onStop; a new future replaces the old one
   * each time the activity starts.
   */
  public ListenableFuture<MediaController> controllerFuture;
  /**
   * Backing list for the playlist adapter; refreshMediaItems refills it in place, so the adapter
   * keeps the same reference.
   */
  public final ArrayList mediaItems = new ArrayList<>();

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById call, or every lookup below returns null.
    setContentView(2131558438);
    View view = this.findViewById(2131362296);// R.id.player_view
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.player_view)");
    this.playerView = ((PlayerView) view);
    ImageView coverView = this.findViewById(2131361967);// R.id.cover_view
    Intrinsics.checkNotNullExpressionValue(coverView, "findViewById(R.id.cover_view)");
    if (this.playerView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("playerView");
        throw null;
    }
    playerView.setVisibility(View.VISIBLE);
    View mediaList = this.findViewById(2131361970);
    Intrinsics.checkNotNullExpressionValue(mediaList, "findViewById(R.id.current_playing_list)");
    this.mediaItemListView = ((ListView) mediaList);
    // The adapter receives the activity twice and the live mediaItems list, so later changes to
    // that list appear after notifyDataSetChanged.
    this.mediaItemListAdapter = new PlaylistAdapter(this, this, this.mediaItems);
    ListView mediaItemListView = this.mediaItemListView;
    if (mediaItemListView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mediaItemListView");
        throw null;
    }
    mediaItemListView.setAdapter(this.mediaItemListAdapter);
    if (this.mediaItemListView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mediaItemListView");
        throw null;
    }
    this.mediaItemListView.setOnItemClickListener(new MediaItemClickListener(this, 1));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // A new session token is built on each start because onStop releases the previous controller
    // future.
    SessionToken sessionToken = new SessionToken(this, new ComponentName(this, PlaybackService.class));
    ListenableFuture<MediaController> controllerFuture = new MediaController.Builder(this, sessionToken).buildAsync();
    this.controllerFuture = controllerFuture;
    // The direct executor runs the listener on the thread that completes the future, the
    // application's main thread.
    controllerFuture.addListener(new ControllerListener(this, 6), MoreExecutors.directExecutor());
  }

  @Override
  public final void onStop() {
    super.onStop();
    if (this.playerView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("playerView");
        throw null;
    }
    // The player is detached from the view before the controller is released, so the view does not
    // keep a controller that is disconnecting.
    this.playerView.setPlayer(null);
    if (this.controllerFuture == null) {
        Intrinsics.throwUninitializedPropertyAccessException("controllerFuture");
        throw null;
    }
    // Releasing the future cancels a pending connection or releases a controller that has already
    // connected.
    MediaController.releaseFuture(this.controllerFuture);
  }

  // the connected controller, or null while the connection is still pending
  public final MediaController getController() {
    ListenableFuture<MediaController> future = this.controllerFuture;
    if (future == null) {
        Intrinsics.throwUninitializedPropertyAccessException("controllerFuture");
        throw null;
    }
    MediaController controller;
    // Only a finished future is read, so get does not block the caller; a failed connection
    // counts as none.
    if (future.isDone()) {
      future = this.controllerFuture;
      if (future == null) {
        Intrinsics.throwUninitializedPropertyAccessException("controllerFuture");
        throw null;
      }
      try {
        // get returns at once here because isDone was true; a failed or interrupted connection
        // falls to the catch.
        controller = future.get();
      } catch (ExecutionException | InterruptedException e) {
        controller = null;
      }
    } else {
      controller = null;
    }

    return controller;
  }

  /**
   * Mirrors the controller's current queue into mediaItems; it does nothing while the controller
   * is not yet connected.
   */
  public final void refreshMediaItems() {
    MediaController controller = this.getController();
    if (controller == null) {
      return;
    }
    ArrayList items = this.mediaItems;
    // The list is cleared first so repeated calls do not append duplicates; with a queue of 3
    // items it ends holding exactly indexes 0, 1 and 2.
    items.clear();
    int count = controller.getMediaItemCount();

    for(int i = 0; i < count; ++i) {
      MediaItem item = controller.getMediaItemAt(i);
      Intrinsics.checkNotNullExpressionValue(item, "controller.getMediaItemAt(i)");
      ArrayList list = this.mediaItems;
      list.add(item);
    }

    PlaylistAdapter adapter = this.mediaItemListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaItemListAdapter");
      throw null;
    } else {
      // Redraws the list only after the whole queue has been copied.
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Shows the given metadata's title and artist in two text views and redraws the list.
   */
  public final void updateMetadata(final MediaMetadata mediaMetadata) {
    final TextView titleView = this.findViewById(2131362204);
    CharSequence t = mediaMetadata.title;
    if (t == null) {
      // A missing title becomes an empty string so the view is cleared rather than left showing
      // the previous title.
      t = "";
    }
    titleView.setText(t);
    final TextView descView = this.findViewById(2131362200);
    // The artist is set as is; a null artist is passed straight to setText.
    descView.setText(mediaMetadata.artist);
    if (this.mediaItemListAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaItemListAdapter");
      throw null;
    }
    // Redrawing the list lets rows that depend on the current item update with the new metadata.
    this.mediaItemListAdapter.notifyDataSetChanged();
  }
}
