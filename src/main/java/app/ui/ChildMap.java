/*
 * Holds a static catalog of media items as a tree keyed by media id, loaded once from a JSON
 * asset. initialize builds a root node, one node per folder under the root, and one node per track
 * under its folder; track titles are also indexed. getChildren returns an immutable copy of a
 * node's children, or null for an unknown id. It reads the maps without locking, so it depends on
 * initialize having finished first.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import com.google.common.collect.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChildMap {
    /**
     * Maps media id to node, in catalog order: root, then each folder followed by its tracks. A
     * repeated id replaces the earlier node.
     */
    public static final LinkedHashMap nodesById = new LinkedHashMap<>();
    /**
     * Maps a track title to its node; when two tracks share a title, only the later one is kept.
     */
    public static final LinkedHashMap secondaryIndex = new LinkedHashMap<>();
    /**
     * Starts false; initialize sets it once the catalog is read.
     */
    public static boolean initialized;

    /**
     * Only the metadata, id, subtitles and URI are set. The root and folders pass a null
     * sourceUri, so they have no playback source.
     */
    public static MediaItem buildMediaItem(String title, String mediaId, boolean isPlayable, boolean isBrowsable, int mediaType, List subtitleConfigurations, String album, String artist, String genre, Uri sourceUri, Uri imageUri) {
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setAlbumTitle(album)
                .setTitle(title)
                .setArtist(artist)
                .setGenre(genre)
                .setIsBrowsable(isBrowsable)
                .setIsPlayable(isPlayable)
                .setArtworkUri(imageUri)
                .setMediaType(mediaType)
                .build();
        return new MediaItem.Builder()
                .setMediaId(mediaId)
                .setSubtitleConfigurations(subtitleConfigurations)
                .setMediaMetadata(metadata)
                .setUri(sourceUri)
                .build();
    }

    /**
     * browsable is always true, and album, artist, genre, source and artwork are all null.
     * initialize passes 0x21, so the list it gives is swapped for a new empty one. Bit 0x01 is
     * never read.
     */
    public static MediaItem buildMediaItemWithDefaults(String title, String mediaId, boolean isPlayable, int mediaType, ArrayList subtitleConfigurations, int defaultsMask) {
        // Bit 0x20 of the mask replaces the subtitle list with an empty one.
        return buildMediaItem(title, mediaId, isPlayable, true, mediaType, (defaultsMask & 0x20) != 0 ? new ArrayList<>() : subtitleConfigurations, null, null, null, null, null);
    }

    public static ImmutableList getChildren(String id) {
        // A null id throws NullPointerException here instead of returning null.
        Intrinsics.checkNotNullParameter(id, "id");
        ChildRegistry node = (ChildRegistry) nodesById.get(id);
        ImmutableList children = null;
        if (node != null) {
            // The copy keeps callers from changing the node's list. ImmutableList.copyOf throws if
            // any child is null.
            children = ImmutableList.copyOf(node.children);
            Intrinsics.checkNotNullExpressionValue(children, "copyOf(children)");
        }
        return children;
    }

    /**
     * Reads the catalog (assets/catalog.json: folders of tracks) into the id and title maps once:
     * the root holds the folders, each folder its tracks. Track sources go through
     * ServerSettings.
     */
    public static synchronized void initialize(Context context) throws IOException, JSONException {
        // Because the method is synchronized, concurrent first calls load only once. If a read
        // fails, initialized stays false and the maps keep what was added, so a later call puts
        // every entry again over those.
        if (initialized) {
            return;
        }
        InputStream is = context.getAssets().open("catalog.json");
        JSONObject catalog = new JSONObject(new String(is.readAllBytes(), StandardCharsets.UTF_8));
        is.close();
        // The root is not playable, uses the literal id "[rootID]", and gets an empty subtitle
        // list from mask 0x21.
        ChildRegistry root = new ChildRegistry(buildMediaItemWithDefaults("Pujian dan Audiobook", "[rootID]", false,
                MediaMetadata.MEDIA_TYPE_FOLDER_MIXED, new ArrayList<>(), 0x21));
        nodesById.put("[rootID]", root);
        JSONArray folders = catalog.getJSONArray("folders");
        for (int i = 0; i < folders.length(); i++) {
            JSONObject folder = folders.getJSONObject(i);
            String folderId = folder.getString("id");
            // Folders are built playable and browsable, as playlists. A folder id equal to any
            // other id replaces that node in nodesById.
            ChildRegistry folderNode = new ChildRegistry(buildMediaItemWithDefaults(folder.getString("title"), folderId, true,
                    MediaMetadata.MEDIA_TYPE_PLAYLIST, new ArrayList<>(), 0x21));
            nodesById.put(folderId, folderNode);
            root.addChild(folderId);
            JSONArray tracks = folder.getJSONArray("tracks");
            for (int j = 0; j < tracks.length(); j++) {
                JSONObject track = tracks.getJSONObject(j);
                String trackId = track.getString("id");
                // Tracks are playable but not browsable. Each field read with getString must be
                // present, or JSONException stops the load partway. The source string goes through
                // ServerSettings.url before Uri.parse.
                ChildRegistry trackNode = new ChildRegistry(buildMediaItem(track.getString("title"), trackId, true, false,
                        MediaMetadata.MEDIA_TYPE_MUSIC, new ArrayList<>(), track.getString("album"), track.getString("artist"),
                        track.getString("genre"), Uri.parse(ServerSettings.url(track.getString("source"))), null));
                nodesById.put(trackId, trackNode);
                secondaryIndex.put(track.getString("title"), trackNode);
                folderNode.addChild(trackId);
            }
        }
        // This is set last, so it becomes true only after every folder and track has been read.
        initialized = true;
    }
}
