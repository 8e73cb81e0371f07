package app.ui;

import G3.q0_2;

import c4.d_2;
import id.landelor.novenatigasalammaria.PlaybackService;
import k0.I;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import x1.B0_2;
import x1.j0_2;

/**
 * Maps requested media items to the items held in ChildMap before playback.
 */
public final class MediaItemResolver {
    public final id.landelor.novenatigasalammaria.PlaybackService service;

    public MediaItemResolver(id.landelor.novenatigasalammaria.PlaybackService service) {
        this.service = service;
    }

    /**
     * Output keeps the input order and size: each input yields exactly one item, either replaced
     * or unchanged.
     */
    public final K3.v_2 resolveItems(x1.j0_2 mediaSession, x1.B0_2 controller, q0_2 mediaItems) {
        d_2.e(mediaSession, "mediaSession");
        d_2.e(controller, "controller");
        d_2.e(mediaItems, "mediaItems");
        ArrayList<I> arrayList = new ArrayList<>(mediaItems.size());
        for (Object element : mediaItems) {
            I mediaItem = (I) element;
            String findKey = mediaItem.f.b;
            if (findKey != null) {
                String key = findKey;
                int length = 5;
                String str = "play ";
                // Strips a case-insensitive "play " prefix, so "Play Foo" looks up title "Foo".
                if (key.regionMatches(true, 0, str, 0, length)) {
                    // Clamps the cut to the key length; after the five-character match above the
                    // key is always at least five long.
                    if (5 <= key.length()) {
                        length = 5;
                    } else {
                        length = key.length();
                    }
                    findKey = key.substring(length);
                    d_2.d(findKey, "this as java.lang.String).substring(startIndex)");
                }
                ChildRegistry container = (ChildRegistry) ChildMap.titleNodes.get(findKey);
                I m = container != null ? container.owner : null;
                if (m != null) {
                    mediaItem = m;
                } else {
                    // No match for the query: descend from the root, picking a random child until a playable item
                    ChildRegistry root = (ChildRegistry) ChildMap.treeNodes.get("[rootID]");
                    // Throws if the "[rootID]" node is absent.
                    d_2.b(root);
                    ChildRegistry nestedContainer = root;
                    mediaItem = nestedContainer.owner;
                    while (d_2.a(mediaItem.d.q, Boolean.TRUE)) {
                        String currentId = mediaItem.a;
                        d_2.d(currentId, "curRoot.mediaId");
                        G3.T_2 children = ChildMap.children(currentId);
                        d_2.b(children);
                        d_2.e(e4.d_2.n, "random");
                        // A flagged node with no children ends the request with
                        // NoSuchElementException instead of looping.
                        if (children.isEmpty()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        mediaItem = (I) children.get(e4.d_2.o.a(children.size()));
                    }
                }
            } else {
                // Without a search key, the id is looked up in treeNodes; an unknown id or a node
                // without owner leaves the item as given.
                String mediaId = mediaItem.a;
                d_2.d(mediaId, "mediaItem.mediaId");
                ChildRegistry container2 = (ChildRegistry) ChildMap.treeNodes.get(mediaId);
                if (container2 != null) {
                    I m2 = container2.owner;
                    if (m2 != null) {
                        mediaItem = m2;
                    }
                }
            }
            arrayList.add(mediaItem);
        }
        return new K3.v_2(arrayList);
    }
}
