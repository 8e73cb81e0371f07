/*
 * Turns the server's JSON reply for one page of shared entries into list rows and paging state on
 * the SharingActivity. A reply with the error flag set, or one that fails to parse, ends in a
 * toast. Otherwise the activity's items list is rebuilt, a new MenuListAdapter is set on the
 * recycler view, the page ids and counters are stored, and both paging buttons get fresh click
 * listeners. The progress bar is hidden on every path, but the scroll view returns to the top only
 * after a good page.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.android.volley.Response;

import id.landelor.novenatigasalammaria.SharingActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one page of the sharing list: fills the activity's items, keeps the ids of the page's
 * first and last entries for the paging buttons, and hides the progress bar.
 */
public final class DataSharingCallback implements Response.Listener<String> {
    public final SharingActivity activity;
    public final String userToken;
    /**
     * Scrolled back to the top after a page is shown, so each new page starts at its first entry.
     */
    public final NestedScrollView scrollView;
    public final int kind;

    public DataSharingCallback(SharingActivity activity, String userToken, NestedScrollView scrollView, int kind) {
        this.activity = activity;
        this.userToken = userToken;
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        SharingActivity activity = this.activity;
        try {
            JSONObject object = new JSONObject(response);
            // A reply with "error" true carries its text in "message"; apart from the toast and
            // the hidden progress bar, nothing on screen changes.
            if (object.getBoolean("error")) {
                Toast.makeText(activity.getApplicationContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
                activity.progressBar.setVisibility(View.GONE);
                return;
            }
            JSONArray data = object.getJSONArray("data");
            // Cleared before filling, so the list holds only this page; a missing field throws
            // JSONException and leaves only the entries read before it.
            activity.items.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject entry = data.getJSONObject(i);
                PostItem item = new PostItem();
                item.idShare = entry.getString("idshare");
                item.title = entry.getString("nama") + ", " + entry.getString("alamat");
                item.content = entry.getString("content");
                item.author = entry.getString("token");
                item.date = entry.getString("tanggal");
                item.time = entry.getString("jam");
                item.count = entry.getString("dilihat");
                item.likes = entry.getString("suka");
                // Every row carries this device's token, so each row's author can be compared with
                // it.
                item.comment = userToken;
                activity.items.add(item);
            }
            MenuListAdapter adapter = new MenuListAdapter(2);
            adapter.items = activity.items;
            activity.recyclerView.setAdapter(adapter);
            // An empty page keeps the ids from the page before; otherwise secondId takes the first
            // entry's id and firstId the last entry's id.
            if (data.length() > 0) {
                activity.secondId = data.getJSONObject(0).getString("idshare");
                activity.firstId = data.getJSONObject(data.length() - 1).getString("idshare");
            }
            activity.currentIndex = object.getInt("page");
            activity.buttonTwo.setEnabled(object.getBoolean("previous"));
            activity.buttonTwo.setOnClickListener(new ShareButtonClickListener(activity, 2));
            activity.buttonOne.setEnabled(object.getBoolean("next"));
            activity.buttonOne.setOnClickListener(new ShareButtonClickListener(activity, 3));
            // Shows the current page over the total, for example "2 / 5" when "page" is 2 and
            // "pages" is 5.
            activity.buttonThree.setText(activity.currentIndex + " / " + object.getInt("pages"));
            scrollView.scrollTo(0, 0);
        } catch (JSONException e) {
            Toast.makeText(activity.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        activity.progressBar.setVisibility(View.GONE);
    }
}
