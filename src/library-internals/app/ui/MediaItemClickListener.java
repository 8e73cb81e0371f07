package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import androidx.media3.ui.PlayerView;

import c4.Intrinsics;
import id.landelor.novenatigasalammaria.PlayableFolderActivity;
import id.landelor.novenatigasalammaria.PlayerActivity;
import id.landelor.novenatigasalammaria.StreamingActivity;

import java.util.NoSuchElementException;

/**
 * Handles item clicks for the folder, player and streaming lists, chosen by {@code action}.
 */
public final class MediaItemClickListener implements AdapterView.OnItemClickListener {

  /**
   * 0 is a playable folder, 1 is a player, and any other value is streaming; host must be that
   * action's activity or the cast throws ClassCastException.
   */
  public final int action;
  public final h.g_2 host;

  public MediaItemClickListener(h.g_2 host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    try {
      switch (action) {
        case 0:
          onPlayableFolderItemClick(position);
          break;
        case 1:
          onPlayerItemClick(position);
          break;
        default:
          onStreamingItemClick(position);
          break;
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns. Writing throw only satisfies the compiler, and the original
      // Throwable propagates unchanged.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Loads the folder's items starting at the clicked position and sends the controller's pending
   * intent, if there is one.
   */
  private void onPlayableFolderItemClick(int position) throws PendingIntent.CanceledException {
    PlayableFolderActivity activity = (PlayableFolderActivity) host;
    x1.E_2 controller = activity.getController();
    if (controller != null) {
      // Loads the whole list starting at the clicked position; the last argument equals
      // Long.MIN_VALUE + 1.
      controller.j(activity.mediaItemList, position, -9223372036854775807L);
      controller.r(false);
      controller.a();
      controller.d();
      PendingIntent intent = controller.X();
      if (intent != null) {
        intent.send();
      }
    }
  }

  /**
   * Flips the controller's play state when the current item is clicked; otherwise moves to the
   * clicked item and refreshes the list.
   */
  private void onPlayerItemClick(int position) {
    PlayerActivity activity = (PlayerActivity) host;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    x1.E_2 controller = activity.getController();
    if (controller != null) {
      // Clicking the item that is already current toggles play instead of seeking.
      if (controller.D() == position) {
        // The new state is read before d0() and before the request, so it is the inverse of the
        // state at click time.
        boolean newState = !controller.q();
        controller.d0();
        x1.D_2 impl = controller.p;
        if (impl.isConnected()) {
          impl.c(newState);
        }
        if (controller.q()) {
          PlayerView playerView = activity.playerView;
          if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
          }
          playerView.setControllerHideOnTouch(false);
        }
      } else {
        controller.d0();
        x1.D_2 impl = controller.p;
        if (!impl.isConnected()) {
          // When not connected the seek is skipped, but the list below is still refreshed.
          n0.b_2.Q("MediaController", "The controller is not connected. Ignoring seekTo().");
        } else {
          impl.U(position);
        }
        BaseAdapter mediaItemListAdapter = activity.mediaItemListAdapter;
        if (mediaItemListAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mediaItemListAdapter");
          throw null;
        }
        mediaItemListAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Opens a browsable item in {@link PlayableFolderActivity}; any other item is pushed onto the
   * activity's path and shown.
   */
  private void onStreamingItemClick(int position) {
    StreamingActivity activity = (StreamingActivity) host;
    ArrayAdapter mediaListAdapter = activity.mediaListAdapter;
    if (mediaListAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaListAdapter");
      throw null;
    }
    Object item = mediaListAdapter.getItem(position);
    Intrinsics.checkNotNull(item);
    k0.I selectedMediaItem = (k0.I) item;

    // Only an explicit TRUE opens the folder; a null or false value takes the path branch.
    if (Intrinsics.areEqual(selectedMediaItem.d.r, Boolean.TRUE)) {
      // The selected item is a folder: open the media items under it.
      String mediaId = selectedMediaItem.a;
      Intrinsics.checkNotNullExpressionValue(mediaId, "selectedMediaItem.mediaId");
      Intent intent = new Intent(activity, PlayableFolderActivity.class);
      intent.putExtra("MEDIA_ITEM_ID_KEY", mediaId);
      activity.startActivity(intent);
    } else {
      // Otherwise push the item onto the path and show the last entry.
      U3.b_2 pathStack = activity.pathStack;
      pathStack.addLast(selectedMediaItem);
      if (pathStack.isEmpty()) {
        throw new NoSuchElementException("ArrayDeque is empty.");
      }
      Object[] elements = pathStack.o;
      int head = pathStack.n;
      // elements is the backing array and head is its start, so the index is an offset from head
      // that h maps back into the array.
      activity.openMediaItem((k0.I) elements[pathStack.h(Q2.e_2.v(pathStack) + head)]);
    }
  }

  // Rethrows a checked exception from PendingIntent.send() without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
