package app.ui;

import java.util.HashMap;

/**
 * Form request to the sharing endpoint; f() supplies the POST parameters.
 */
public final class DataSharingRequest extends O1.g_2 {

    public final String nextPage;
    public final String previews;
    public final String action;

    public DataSharingRequest(A2.g_2 listener, CommandCallbackAdapter errorListener, String nextPage, String previews, String action) {
        super("https://sharing-server.example/novena/datasharing.php", listener, errorListener);
        this.nextPage  = nextPage;
        this.previews = previews;
        this.action = action;
    }

    @Override
    public HashMap f() {
        HashMap hashMap = new HashMap();
        // The idshare key is always sent with its own name as the value, not an item id.
        hashMap.put("idshare", "idshare");
        hashMap.put("nextpage", nextPage);
        hashMap.put("previews", previews);
        hashMap.put("aksi", action);
        return hashMap;
    }
}
