package id.landelor.novenatigasalammaria;

import C0.ControllerListener;

import K3.DirectExecutor;
import K3.ListenableFuture;

import R3.ItemClickListener;
import R3.PlaylistAdapter;

import S2.TextWatcherImpl;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import b2.TimeoutSupplier;

import c4.Intrinsics;

import h.BaseActivity;

import java.util.ArrayList;

import k0.ArrayHolder;
import k0.MediaMetadata;

import n0.HandlerUtil;

import p0.PlayerContext;

import x1.ControllerBuilder;
import x1.ControllerFuture;
import x1.ControllerHolder;
import x1.ControllerSetup;

/**
 * Player screen that connects a media controller to PlaybackService while started and mirrors the
 * controller's timeline into a playlist list view.
 */
public final class PlayerActivity extends BaseActivity {
  public static final int defaultIndex = 0;

  public PlayerView playerView;
  public ListView mediaItemListView;
  public PlaylistAdapter mediaItemListAdapter;

  public ControllerFuture controllerFuture;
  /**
   * Backing list for mediaItemListAdapter; it is refilled in place by refreshMediaItems, so the
   * adapter keeps its reference to this same list.
   */
  public final ArrayList mediaItems = new ArrayList<>();

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558438);
    View view = this.findViewById(2131362296);// R.id.player_view
    Intrinsics.d(view, "findViewById(R.id.player_view)");
    this.playerView = ((PlayerView) view);
    ImageView coverView = this.findViewById(2131361967);// R.id.cover_view
    Intrinsics.d(coverView, "findViewById(R.id.cover_view)");
    if (this.playerView == null) {
        Intrinsics.g("playerView");
        throw null;
    }
    playerView.setVisibility(View.VISIBLE);
    View mediaList = this.findViewById(2131361970);
    Intrinsics.d(mediaList, "findViewById(R.id.current_playing_list)");
    this.mediaItemListView = ((ListView) mediaList);
    // The adapter receives mediaItems itself, so later clear and add calls on that list become
    // visible after notifyDataSetChanged.
    this.mediaItemListAdapter = new PlaylistAdapter(this, this, this.mediaItems);
    ListView mediaItemListView = this.mediaItemListView;
    if (mediaItemListView == null) {
        Intrinsics.g("mediaItemListView");
        throw null;
    }
    mediaItemListView.setAdapter(this.mediaItemListAdapter);
    if (this.mediaItemListView == null) {
        Intrinsics.g("mediaItemListView");
        throw null;
    }
    this.mediaItemListView.setOnItemClickListener(new ItemClickListener(this, 1));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // A new controller connection is built on every start and released in onStop, so one
    // connection is held only while the activity is visible.
    final ControllerBuilder controllerBuilder = new ControllerBuilder(this, new ComponentName(this, PlaybackService.class));
    Bundle extras = Bundle.EMPTY;
    TimeoutSupplier timeout = new TimeoutSupplier(19);
    Looper appLooper = HandlerUtil.w();
    // The future is bound to the application looper; the setup task posted below completes it on
    // that looper's thread.
    ControllerFuture controllerFuture = new ControllerFuture(appLooper);
    TextWatcherImpl playerContext = controllerBuilder.a.n() ? new TextWatcherImpl(new PlayerContext(this)) : null;
    ControllerHolder controllerHolder = new ControllerHolder(this, controllerBuilder, extras, timeout, appLooper, controllerFuture, playerContext);
    Handler appHandler = new Handler(appLooper);
    HandlerUtil.U(appHandler, new ControllerSetup(controllerFuture, controllerHolder, defaultIndex));
    // Stored before the listener is attached so that getController and onStop can reach the future
    // even if the connection completes at once.
    this.controllerFuture = controllerFuture;
    // DirectExecutor runs the listener on whichever thread completes the future, not necessarily
    // the main thread.
    controllerFuture.a(new ControllerListener(this, 6), DirectExecutor.INSTANCE);
  }

  @Override
  public final void onStop() {
    super.onStop();
    if (this.playerView == null) {
        Intrinsics.g("playerView");
        throw null;
    }
    // Detached from the player before the controller is released, so the view never holds a player
    // whose connection has been dropped.
    this.playerView.setPlayer(null);
    if (this.controllerFuture == null) {
        Intrinsics.g("controllerFuture");
        throw null;
    }
    // Releasing through the future also covers a connection that has not finished yet.
    ControllerHolder.a0(this.controllerFuture);
  }

  // the connected controller, or null while the connection is still pending
  public final ControllerHolder getController() {
    ListenableFuture future = this.controllerFuture;
    if (future == null) {
        Intrinsics.g("controllerFuture");
        throw null;
    }
    ControllerHolder controller;
    // Only a finished future is read, so get does not block the caller; a failed connection would
    // surface from get as an exception here.
    if (future.isDone()) {
      future = this.controllerFuture;
      if (future == null) {
        Intrinsics.g("controllerFuture");
        throw null;
      }
      controller = (ControllerHolder) future.get();
    } else {
      controller = null;
    }

    return controller;
  }

  /**
   * Does nothing until the controller is connected; otherwise it rebuilds the list from every
   * timeline window, in order, and redraws.
   */
  public final void refreshMediaItems() {
    ControllerHolder controller = this.getController();
    if (controller == null) {
      return;
    }
    ArrayList items = this.mediaItems;
    // Cleared before refilling so items never pile up across calls; with an empty timeline the
    // list simply stays empty.
    items.clear();
    int count = controller.I().o();

    for(int i = 0; i < count; ++i) {
      ArrayHolder item = controller.I().m(i, controller.n, 0L).c;
      Intrinsics.d(item, "controller.getMediaItemAt(i)");
      ArrayList list = this.mediaItems;
      list.add(item);
    }

    PlaylistAdapter adapter = this.mediaItemListAdapter;
    if (adapter == null) {
      Intrinsics.g("mediaItemListAdapter");
      throw null;
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  public final void updateMetadata(final MediaMetadata mediaMetadata) {
    final TextView titleView = this.findViewById(2131362204);
    // A missing title is shown as empty text instead of leaving the previous title on screen.
    CharSequence t = mediaMetadata.a;
    if (t == null) {
      t = "";
    }
    titleView.setText(t);
    final TextView descView = this.findViewById(2131362200);
    descView.setText(mediaMetadata.b);
    if (this.mediaItemListAdapter == null) {
      Intrinsics.g("mediaItemListAdapter");
      throw null;
    }
    this.mediaItemListAdapter.notifyDataSetChanged();
  }
}
