/*
 * Keeps the player screen in step with playback: the subtitle button is shown only while the
 * current tracks include a text track, and each media item change pushes that item's metadata, or
 * empty metadata when there is none, to the activity.
 */
package app.ui;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;
import id.landelor.novenatigasalammaria.PlayerActivity;

public final class PlayerEventListener implements Player.Listener {
    public final PlayerActivity playerActivity;

    public PlayerEventListener(PlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        PlayerView playerView = playerActivity.playerView;
        // An unset playerView throws, so this listener must only be attached after
        // the view exists.
        if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            // Unreachable, since the call above always throws; it tells the compiler this branch
            // ends.
            throw null;
        }
        playerView.setShowSubtitleButton(tracks.containsType(C.TRACK_TYPE_TEXT));
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // A null item or null metadata falls back to MediaMetadata.EMPTY, so updateMetadata is
        // never passed null.
        MediaMetadata mediaMetadata = (mediaItem != null && mediaItem.mediaMetadata != null) ? mediaItem.mediaMetadata : MediaMetadata.EMPTY;
        Intrinsics.checkNotNullExpressionValue(mediaMetadata, "mediaItem?.mediaMetadata ?: MediaMetadata.EMPTY");
        int index = PlayerActivity.defaultIndex;
        playerActivity.updateMetadata(mediaMetadata);
    }
}
