/*
 * Holds one MediaItem and a list of child items; addChild resolves a child id through the shared
 * ChildMap.nodesById table and appends that registry's owner item.
 */
package app.ui;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChildRegistry  {
    public final MediaItem owner;
    public final ArrayList children;

    public ChildRegistry(MediaItem mediaItem) {
        this.owner = mediaItem;
        this.children = new ArrayList();
    }

    /**
     * Throws when the id has no entry; the same id added twice is appended twice, as the list
     * keeps duplicates.
     */
    public final void addChild(String childID) {
        Intrinsics.checkNotNullParameter(childID, "childID");
        final ChildRegistry invoke = (ChildRegistry) ChildMap.nodesById.get(childID);
        Intrinsics.checkNotNull(invoke);

        this.children.add(invoke.owner);
    }
}
