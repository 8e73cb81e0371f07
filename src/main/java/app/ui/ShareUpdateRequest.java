package app.ui;

import java.util.HashMap;

/**
 * Request that sends new content for an existing share, identified by its id, to the fixed update
 * endpoint.
 */
public final class ShareUpdateRequest extends O1.g_2 {
    public final String shareId;
    public final String content;

    public ShareUpdateRequest(TaggedWrapper listener,
                              C0.u_2 errorListener,
                              String shareId,
                              String content) {
        super("https://parish-app.example/novena/updateSharing.php", listener, errorListener);
        this.shareId = shareId;
        this.content = content;
    }

    // Form fields sent with the request.
    @Override
    public final HashMap f() {
        HashMap p = new HashMap();
        // Key names must match what the server reads.
        p.put("idshare", shareId);
        p.put("content", content);
        return p;
    }
}
