/*
 * Builds the catalog tree once in onCreate and then serves it through a MediaLibrarySession.
 * Browse calls read ChildMap.nodesById and ChildMap.getChildren, while items that controllers add
 * pass through MediaItemResolver before the ExoPlayer gets them. onGetSession hands the single
 * session to every browser and controller, so all of them drive the same player. The session's
 * activity intent opens PlayerActivity.
 */
package id.landelor.novenatigasalammaria;

import app.ui.ChildMap;
import app.ui.ChildRegistry;
import app.ui.MediaItemResolver;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

/**
 * Plays the catalog: an ExoPlayer behind a MediaLibrarySession whose tree is ChildMap; requested
 * items are resolved by MediaItemResolver, and the session's activity is the player screen.
 */
public class PlaybackService extends MediaLibraryService {
    public MediaLibrarySession mediaLibrarySession;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // A catalog that can't be read stops the service: the checked error is rethrown as
            // IllegalStateException before any player or session exists.
            ChildMap.initialize(this);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The catalog can't be read", e);
        }
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        // FLAG_UPDATE_CURRENT with request code 0 makes each new service reuse one PendingIntent
        // and refresh its contents rather than add another.
        PendingIntent sessionActivity = PendingIntent.getActivity(this, 0, new Intent(this, PlayerActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mediaLibrarySession = new MediaLibrarySession.Builder(this, player, new LibraryCallback(this))
                .setSessionActivity(sessionActivity)
                .build();
    }

    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return mediaLibrarySession;
    }

    @Override
    public void onDestroy() {
        // The player is reached through the session because the service keeps no field for it; it
        // is released first, and then the session is released.
        mediaLibrarySession.getPlayer().release();
        mediaLibrarySession.release();
        super.onDestroy();
    }

    /**
     * Answers the browser from ChildMap and hands requested items to MediaItemResolver.
     */
    public static final class LibraryCallback implements MediaLibrarySession.Callback {
        public final PlaybackService service;

        public LibraryCallback(PlaybackService service) {
            this.service = service;
        }

        @Override
        public ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session,
                MediaSession.ControllerInfo browser, MediaLibraryService.LibraryParams params) {
            // The root node is stored under the id "[rootID]"; browsers receive its owner item,
            // and the caller's params are passed back with it.
            return Futures.immediateFuture(LibraryResult.ofItem(((ChildRegistry) ChildMap.nodesById.get("[rootID]")).owner, params));
        }

        @Override
        public ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibrarySession session,
                MediaSession.ControllerInfo browser, String mediaId) {
            // An id that is not in nodesById gives an error result with RESULT_ERROR_BAD_VALUE
            // instead of throwing.
            ChildRegistry node = (ChildRegistry) ChildMap.nodesById.get(mediaId);
            return Futures.immediateFuture(node == null
                    ? LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE) : LibraryResult.ofItem(node.owner, null));
        }

        @Override
        public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibrarySession session,
                MediaSession.ControllerInfo browser, String parentId, int page, int pageSize,
                MediaLibraryService.LibraryParams params) {
            // page and pageSize are not used, so the whole child list comes back; a null list
            // becomes an error result with RESULT_ERROR_BAD_VALUE.
            ImmutableList<MediaItem> children = ChildMap.getChildren(parentId);
            return Futures.immediateFuture(children == null
                    ? LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE) : LibraryResult.ofItemList(children, params));
        }

        @Override
        public ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession,
                MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
            // Each call builds a new resolver, and the future it returns completes with the items
            // the player actually gets; the tests resolve these by media id, by search query and
            // by a random pick.
            return new MediaItemResolver(service).resolveItems(mediaSession, controller, mediaItems);
        }
    }
}
