package app.ui;

import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;

import id.landelor.novenatigasalammaria.PlayableFolderActivity;

/**
 * The button on a folder's track row: adds that track to the end of the playing list.
 */
public final class PlaylistItemClickListener implements View.OnClickListener {
    public final PlayableFolderActivity activity;
    public final MediaItem mediaItem;
    public final int kind;

    public PlaylistItemClickListener(PlayableFolderActivity activity, MediaItem mediaItem, int kind) {
        this.activity = activity;
        this.mediaItem = mediaItem;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MediaController controller = activity.getController();
        // While the browser connects or after it failed, the tap is dropped, not queued.
        if (controller != null) {
            // Appends after the last item; the current item and position stay as they are.
            controller.addMediaItem(mediaItem);
        }
    }
}
