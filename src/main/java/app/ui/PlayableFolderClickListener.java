package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import androidx.media3.session.MediaController;

import id.landelor.novenatigasalammaria.PlayableFolderActivity;
import id.landelor.novenatigasalammaria.PlayerActivity;

/**
 * A click listener for views of the {@link PlayableFolderActivity}.
 */
public final class PlayableFolderClickListener implements View.OnClickListener {

  public final int action;
  public final PlayableFolderActivity activity;

  public PlayableFolderClickListener(PlayableFolderActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    try {
      // 0 is play all, 1 is play folder and open player, and any other value just sends the
      // pending intent.
      switch (action) {
        case 0:
          onPlayAllButtonClick();
          break;
        case 1:
          onPlayFolderButtonClick();
          break;
        default:
          onSendPendingIntentClick();
      }
    } catch (Throwable thrown) {
      // Any Throwable, including PendingIntent.CanceledException, propagates unchanged from
      // onClick.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Loads all the folder's items with {@code setShuffleModeEnabled(true)} and sends the controller's pending intent,
   * if there is one.
   */
  private void onPlayAllButtonClick() throws PendingIntent.CanceledException {
    PlayableFolderActivity activity = this.activity;
    MediaController controller = activity.getController();
    if (controller != null) {
      // Shuffle goes on before the list is replaced, so playback starts at the first item of the
      // shuffled order and every item plays.
      controller.setShuffleModeEnabled(true);
      controller.setMediaItems(activity.mediaItemList);
      controller.prepare();
      controller.play();
      PendingIntent intent = controller.getSessionActivity();
      if (intent != null) {
        intent.send();
      }
    }
  }

  /**
   * Loads all the folder's items with {@code setShuffleModeEnabled(false)} and opens up the {@link PlayerActivity}.
   */
  private void onPlayFolderButtonClick() {
    // With no controller this does nothing, and PlayerActivity is not opened.
    PlayableFolderActivity activity = this.activity;
    MediaController controller = activity.getController();
    if (controller != null) {
      // Shuffle goes off before the list is replaced, so playback starts at the folder's first item.
      controller.setShuffleModeEnabled(false);
      controller.setMediaItems(activity.mediaItemList);
      controller.prepare();
      controller.play();

      // The player opens only after the list is loaded and the controller calls finish.
      Intent intent = new Intent(activity, PlayerActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Sends the controller's pending intent, if there is one.
   */
  private void onSendPendingIntentClick() throws PendingIntent.CanceledException {
    PlayableFolderActivity activity = this.activity;
    MediaController controller = activity.getController();
    if (controller != null) {
      PendingIntent intent = controller.getSessionActivity();
      if (intent != null) {
        intent.send();
      }
    }
  }

  // Rethrows a checked exception from PendingIntent.send() without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
