package app.ui;

import nodes.ArrayHolder;

import java.util.ArrayList;

import runtime.Intrinsics;

/**
 * Collects the owners of registered children looked up by id in ChildMap.
 */
public final class ChildRegistry  {
    public final ArrayHolder owner;
    public final ArrayList children;

    public ChildRegistry(ArrayHolder arrayHolder) {
        this.owner = arrayHolder;
        this.children = new ArrayList();
    }

    public final void addChild(String childID) {
        Intrinsics.checkNotNullParameter(childID, "childID");
        // The id must already be in ChildMap; an unknown id fails the not-null check and throws.
        final ChildRegistry invoke = (ChildRegistry) ChildMap.entries.get(childID);
        Intrinsics.checkNotNull(invoke);

        this.children.add(invoke.owner);
    }
}
