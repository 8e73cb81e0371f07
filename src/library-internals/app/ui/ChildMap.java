package app.ui;

import G3.ImmutableList;
import G3.q0_2;

import android.net.Uri;

import c4.Intrinsics;
import k0.A_2;
import k0.B_2;
import k0.C_2;
import k0.D_2;
import k0.E_2;
import k0.K_2;
import k0.L_2;
import k0.w_2;
import k0.y_2;
import k0.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Static registry of tree nodes keyed by id, plus helpers that build media items from plain
 * fields.
 */
public final class ChildMap {
    public static final LinkedHashMap nodesById = new LinkedHashMap<>();
    public static final LinkedHashMap secondaryIndex = new LinkedHashMap<>();
    /**
     * Starts false; nothing shown here sets it.
     */
    public static boolean initialized;

    /**
     * Builds a media item with metadata. A source entry is attached only when sourceUri is
     * non-null; a null sourceUri yields an item with no source entry.
     */
    public static k0.I buildMediaItem(String title, String mediaId, boolean isPlayable, boolean isBrowsable, int mediaType, List subtitleConfigurations, String album, String artist, String genre, Uri sourceUri, Uri imageUri) {
        K_2 metadataBuilder = new K_2();
        metadataBuilder.c = album;
        metadataBuilder.a = title;
        metadataBuilder.b = artist;
        metadataBuilder.D = genre;
        metadataBuilder.q = isBrowsable;
        metadataBuilder.r = isPlayable;
        metadataBuilder.m = imageUri;
        metadataBuilder.G = mediaType;
        L_2 metadata = new L_2(metadataBuilder);
        w_2 clippingBuilder = new w_2();
        z_2 drmConfiguration = new z_2();
        List emptyList = Collections.emptyList();
        q0_2 emptyEntries = q0_2.r;
        B_2 liveConfiguration = new B_2();
        E_2 requestMetadata = E_2.d;
        // A null mediaId throws NullPointerException here, before the item is built.
        mediaId.getClass();
        ImmutableList subtitles = ImmutableList.copyOf(subtitleConfigurations);
        n0.b_2.m(drmConfiguration.b == null || drmConfiguration.a != null);
        // The -9223372036854775807L passed with the source entry equals Long.MIN_VALUE + 1.
        return new k0.I(
                mediaId,
                new y_2(clippingBuilder),
                sourceUri != null
                        ? new D_2(sourceUri, null, drmConfiguration.a != null ? new A_2(drmConfiguration) : null, null, emptyList, null, subtitles, -9223372036854775807L)
                        : null,
                new C_2(liveConfiguration),
                metadata,
                requestMetadata
        );
    }

    /**
     * Always builds a browsable item with no album, artist, genre, source or image. Only bit 0x20
     * of defaultsMask is read: mask 0x21 drops the subtitles, and mask 0x01 keeps them.
     */
    public static k0.I buildMediaItemWithDefaults(String title, String mediaId, boolean isPlayable, int mediaType, ArrayList subtitleConfigurations, int defaultsMask) {
        // Bit 0x20 of the mask replaces the subtitle list with an empty one.
        return buildMediaItem(title, mediaId, isPlayable, true, mediaType, (defaultsMask & 0x20) != 0 ? new ArrayList<>() : subtitleConfigurations, null, null, null, null, null);
    }

    /**
     * Returns null when no node is registered under id, and throws when id itself is null.
     */
    public static ImmutableList getChildren(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        TreeNode node = (TreeNode) nodesById.get(id);
        ImmutableList children = null;
        if (node != null) {
            children = ImmutableList.copyOf(node.children);
            Intrinsics.checkNotNullExpressionValue(children, "copyOf(children)");
        }
        return children;
    }
}
