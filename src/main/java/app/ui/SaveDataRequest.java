/*
 * A Volley POST that sends a name, address, content and token to the server's save endpoint as
 * form fields. Success and failure are reported through the two callbacks.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

public final class SaveDataRequest extends StringRequest {
    public final String content;
    public final String address;
    public final String name;
    public final String token;

    public SaveDataRequest(WriteSharingCallback onSuccess,
                           WriteSharingCallback onError,
                           String name, String address, String content, String token) {
        super(Request.Method.POST, ServerSettings.url("https://parish-app.example/novena/dataSave.php"),
                onSuccess, onError);
        this.name = name;
        this.address = address;
        this.content = content;
        this.token = token;
    }

    // Form fields sent with the request.
    @Override
    public final HashMap getParams() {
        // Volley calls this when building the request body; the keys nama and alamat carry name
        // and address.
        HashMap p = new HashMap();
        p.put("nama", name);
        p.put("alamat", address);
        p.put("content", content);
        p.put("token", token);
        return p;
    }
}
