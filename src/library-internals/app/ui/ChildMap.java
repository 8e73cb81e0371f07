/*
 * Assembles a media item directly from its parts. The metadata arguments are copied into a
 * builder, and that builder becomes the metadata object. The item is then built from the id, the
 * metadata, a source part that exists only when sourceUri is non-null, and several
 * default-constructed parts.
 */
package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import G3.ImmutableList;
import G3.q0_2;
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
import java.util.Collections;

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
        /**
         * getClass() makes a null mediaId throw NullPointerException before any part is built.
         */
        mediaId.getClass();
        ImmutableList subtitles = ImmutableList.copyOf(subtitleConfigurations);
        n0.b_2.m(drmConfiguration.b == null || drmConfiguration.a != null);
        /**
         * When sourceUri is null the source part is null, so the item carries no playback source.
         * Inside the source part, the drm part is built only when drmConfiguration.a is non-null.
         */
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
