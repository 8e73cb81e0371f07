/*
 * Sends a Volley string POST to the sharing endpoint. The nextPage, previews and action values
 * given to the constructor are sent as form fields when Volley asks for parameters. The reply goes
 * to the DataSharingCallback and failures go to the CommandCallbackAdapter.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

/**
 * Form request to the sharing endpoint; getParams() supplies the POST parameters.
 */
public final class DataSharingRequest extends StringRequest {

    public final String nextPage;
    public final String previews;
    public final String action;

    public DataSharingRequest(DataSharingCallback listener, CommandCallbackAdapter errorListener, String nextPage, String previews, String action) {
        super(Request.Method.POST, ServerSettings.url("https://sharing-server.example/novena/datasharing.php"), listener, errorListener);
        this.nextPage  = nextPage;
        this.previews = previews;
        this.action = action;
    }

    @Override
    public HashMap getParams() {
        // Keys are the form field names the server reads: nextpage, previews and aksi carry the
        // constructor's values unchanged, and idshare is always the fixed literal.
        HashMap hashMap = new HashMap();
        hashMap.put("idshare", "idshare");
        hashMap.put("nextpage", nextPage);
        hashMap.put("previews", previews);
        hashMap.put("aksi", action);
        return hashMap;
    }
}
