/*
 * A Volley POST that sends a share id and new content to the server's update endpoint as form
 * fields. The reply goes to listener and errors go to errorListener.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import callbacks.ShareCallback;

public final class ShareUpdateRequest extends StringRequest {
    public final String shareId;
    public final String content;

    public ShareUpdateRequest(TaggedWrapper listener,
                              ShareCallback errorListener,
                              String shareId,
                              String content) {
        super(Request.Method.POST, ServerSettings.url("https://parish-app.example/novena/updateSharing.php"), listener, errorListener);
        this.shareId = shareId;
        this.content = content;
    }

    // Form fields sent with the request.
    @Override
    public final HashMap getParams() {
        // Volley reads this map when encoding the request body.
        HashMap p = new HashMap();
        p.put("idshare", shareId);
        p.put("content", content);
        return p;
    }
}
