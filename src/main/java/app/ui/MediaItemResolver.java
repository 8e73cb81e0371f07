/*
 * Maps each requested media item to an item from the ChildMap tree and returns the list, in
 * request order, as an already-completed future. An item with a search query has a leading "play "
 * stripped, ignoring case, and is looked up in ChildMap.secondaryIndex; a miss yields a random
 * playable item reached from the root node. An item without a query is replaced by the owner of
 * its id in ChildMap.nodesById when one exists.
 */
package app.ui;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;
import id.landelor.novenatigasalammaria.PlaybackService;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

public final class MediaItemResolver {
    public final id.landelor.novenatigasalammaria.PlaybackService service;

    public MediaItemResolver(id.landelor.novenatigasalammaria.PlaybackService service) {
        this.service = service;
    }

    public final ListenableFuture<List<MediaItem>> resolveItems(MediaSession mediaSession, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
        Intrinsics.checkNotNullParameter(mediaSession, "mediaSession");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(mediaItems, "mediaItems");
        // Presized to the input, since exactly one item is added per input item.
        ArrayList<MediaItem> arrayList = new ArrayList<>(mediaItems.size());
        for (Object element : mediaItems) {
            MediaItem mediaItem = (MediaItem) element;
            String findKey = mediaItem.requestMetadata.searchQuery;
            if (findKey != null) {
                String key = findKey;
                int length = 5;
                String str = "play ";
                // Case-insensitive prefix test; e.g. "Play Rosary" matches and becomes "Rosary",
                // while "playlist" does not, because the fifth character must be a space.
                if (key.regionMatches(true, 0, str, 0, length)) {
                    // A match implies the key has at least five characters, so this always picks
                    // 5.
                    if (5 <= key.length()) {
                        length = 5;
                    } else {
                        length = key.length();
                    }
                    findKey = key.substring(length);
                    Intrinsics.checkNotNullExpressionValue(findKey, "this as java.lang.String).substring(startIndex)");
                }
                ChildRegistry container = (ChildRegistry) ChildMap.secondaryIndex.get(findKey);
                MediaItem m = container != null ? container.owner : null;
                if (m != null) {
                    mediaItem = m;
                } else {
                    // No match for the query: descend from the root, picking a random child until a playable item
                    ChildRegistry root = (ChildRegistry) ChildMap.nodesById.get("[rootID]");
                    // Throws if no root node is registered, so the tree must be built before any
                    // query misses.
                    Intrinsics.checkNotNull(root);
                    ChildRegistry nestedContainer = root;
                    mediaItem = nestedContainer.owner;
                    // Each pass replaces the item with a random child until a non-browsable item
                    // is reached; a browsable node with no children throws.
                    while (Intrinsics.areEqual(mediaItem.mediaMetadata.isBrowsable, Boolean.TRUE)) {
                        String currentId = mediaItem.mediaId;
                        Intrinsics.checkNotNullExpressionValue(currentId, "curRoot.mediaId");
                        ImmutableList<MediaItem> children = ChildMap.getChildren(currentId);
                        Intrinsics.checkNotNull(children);
                        if (children.isEmpty()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        mediaItem = children.get(new Random().nextInt(children.size()));
                    }
                }
            } else {
                // Without a search key, the id is looked up in nodesById; an unknown id or a node
                // without owner leaves the item as given.
                String mediaId = mediaItem.mediaId;
                Intrinsics.checkNotNullExpressionValue(mediaId, "mediaItem.mediaId");
                ChildRegistry container2 = (ChildRegistry) ChildMap.nodesById.get(mediaId);
                if (container2 != null) {
                    MediaItem m2 = container2.owner;
                    if (m2 != null) {
                        mediaItem = m2;
                    }
                }
            }
            arrayList.add(mediaItem);
        }
        // All lookups run synchronously, so the future is already complete.
        return Futures.immediateFuture(arrayList);
    }
}
