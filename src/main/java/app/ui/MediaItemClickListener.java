package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;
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
  public final AppCompatActivity host;

  public MediaItemClickListener(AppCompatActivity host, int action) {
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
    MediaController controller = activity.getController();
    if (controller != null) {
      // Loads the whole list starting at the clicked position; the last argument equals
      // Long.MIN_VALUE + 1.
      controller.setMediaItems(activity.mediaItemList, position, C.TIME_UNSET);
      controller.setShuffleModeEnabled(false);
      controller.prepare();
      controller.play();
      PendingIntent intent = controller.getSessionActivity();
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
    MediaController controller = activity.getController();
    if (controller != null) {
      // Clicking the item that is already current toggles play instead of seeking.
      if (controller.getCurrentMediaItemIndex() == position) {
        // The new state is the inverse of the state at click time.
        boolean newState = !controller.getPlayWhenReady();
        controller.setPlayWhenReady(newState);
        if (controller.getPlayWhenReady()) {
          PlayerView playerView = activity.playerView;
          if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
          }
          playerView.setControllerHideOnTouch(false);
        }
      } else {
        controller.seekToDefaultPosition(position);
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
    ArrayAdapter mediaListAdapter = activity.mediaAdapter;
    if (mediaListAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaListAdapter");
      throw null;
    }
    Object item = mediaListAdapter.getItem(position);
    Intrinsics.checkNotNull(item);
    MediaItem selectedMediaItem = (MediaItem) item;

    // Only an explicit TRUE opens the folder; a null or false value takes the path branch.
    if (Intrinsics.areEqual(selectedMediaItem.mediaMetadata.isPlayable, Boolean.TRUE)) {
      // The selected item is a folder: open the media items under it.
      String mediaId = selectedMediaItem.mediaId;
      Intrinsics.checkNotNullExpressionValue(mediaId, "selectedMediaItem.mediaId");
      Intent intent = new Intent(activity, PlayableFolderActivity.class);
      intent.putExtra("MEDIA_ITEM_ID_KEY", mediaId);
      activity.startActivity(intent);
    } else {
      // Otherwise push the item onto the path and show the last entry.
      java.util.ArrayDeque<MediaItem> pathStack = activity.pathStack;
      pathStack.addLast(selectedMediaItem);
      if (pathStack.isEmpty()) {
        throw new NoSuchElementException("ArrayDeque is empty.");
      }
      activity.loadMedia(pathStack.getLast());
    }
  }

  // Rethrows a checked exception from PendingIntent.send() without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
