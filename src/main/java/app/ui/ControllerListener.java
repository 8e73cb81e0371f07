package app.ui;

import androidx.media3.session.MediaController;

import id.landelor.novenatigasalammaria.PlayerActivity;

/**
 * Runs once the player screen's controller is connected: the view gets the player, the screen
 * shows what plays now and the playing list, and the player's events reach the screen.
 */
public final class ControllerListener implements Runnable {
    public final PlayerActivity activity;
    public final int kind;

    public ControllerListener(PlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaController controller = activity.getController();
        // Without a controller the view, the screen and the listener are all left untouched.
        if (controller == null) {
            return;
        }
        // The view gets the player before metadata and the list are shown from it.
        activity.playerView.setPlayer(controller);
        activity.updateMetadata(controller.getMediaMetadata());
        controller.addListener(new PlayerEventListener(activity));
        activity.refreshMediaItems();
    }
}
