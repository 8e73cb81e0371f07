package app.ui;

import java.util.HashMap;

public final class DeleteSharingRequest extends O1.g_2 {

    public final String idshare;

    /**
     * The same callback serves as both success and error listener.
     */
    public DeleteSharingRequest(DeleteSharingCallback deleteSharingCallback, DeleteSharingCallback deleteSharingCallback2, String str) {
        super("https://sharing-server.example/novena/deleteSharing.php", deleteSharingCallback, deleteSharingCallback2);
        this.idshare = str;
    }

    /** Request parameters: the id of the sharing to delete. */
    @Override
    public HashMap f() {
        HashMap hashMap = new HashMap();
        hashMap.put("idshare", idshare);
        return hashMap;
    }
}
