package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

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
   * Loads all the folder's items with {@code r(true)} and sends the controller's pending intent,
   * if there is one.
   */
  private void onPlayAllButtonClick() throws PendingIntent.CanceledException {
    PlayableFolderActivity activity = this.activity;
    x1.E_2 controller = activity.getController();
    if (controller != null) {
      // Replaces the list and starts from its default position; the only difference from play
      // folder is r(true).
      controller.c0(activity.mediaItemList);
      controller.r(true);
      controller.a();
      controller.d();
      PendingIntent intent = controller.X();
      if (intent != null) {
        intent.send();
      }
    }
  }

  /**
   * Loads all the folder's items with {@code r(false)} and opens up the {@link PlayerActivity}.
   */
  private void onPlayFolderButtonClick() {
    // With no controller this does nothing, and PlayerActivity is not opened.
    PlayableFolderActivity activity = this.activity;
    x1.E_2 controller = activity.getController();
    if (controller != null) {
      controller.c0(activity.mediaItemList);
      controller.r(false);
      controller.a();
      controller.d();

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
    x1.E_2 controller = activity.getController();
    if (controller != null) {
      PendingIntent intent = controller.X();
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
