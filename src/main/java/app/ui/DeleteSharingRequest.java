/*
 * Sends a Volley POST to the delete endpoint with one form field, the id of the sharing to remove.
 * Both listener parameters are DeleteSharingCallback, so one object can handle the success and the
 * failure.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

public final class DeleteSharingRequest extends StringRequest {

    public final String idshare;

    public DeleteSharingRequest(DeleteSharingCallback deleteSharingCallback, DeleteSharingCallback deleteSharingCallback2, String str) {
        super(Request.Method.POST, ServerSettings.url("https://sharing-server.example/novena/deleteSharing.php"), deleteSharingCallback, deleteSharingCallback2);
        this.idshare = str;
    }

    /** Request parameters: the id of the sharing to delete. */
    @Override
    public HashMap getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("idshare", idshare);
        return hashMap;
    }
}
