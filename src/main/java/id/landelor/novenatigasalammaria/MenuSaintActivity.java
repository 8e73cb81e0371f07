/*
 * Lists saints from the bundled asset list_saint.json in a vertical RecyclerView, with all loading
 * done inline in onCreate and no preference or intent check. The asset is read whole, and its
 * "datajson" array becomes SaintItem objects. A MenuListAdapter built with code 1 takes the
 * saintList field as its items. Touches on the scroll view set fullscreen window flags, and the
 * back arrow uses ActionClickListener with code 6.
 */
package id.landelor.novenatigasalammaria;

import app.ui.MenuListAdapter;
import app.ui.SaintItem;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuSaintActivity extends AppCompatActivity implements View.OnTouchListener {

    public static final int defaultCode = 0;
    /**
     * Cleared and refilled on each create; the adapter holds this same list.
     */
    public final ArrayList<SaintItem> saintList = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter animation for this screen and the exit animation for the screen beneath
        // it.
        overridePendingTransition(R.anim.slide_in_left, R.anim.fade_out);
        setContentView(R.layout.activity_menu_all);

        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));

        NestedScrollView scrollView = findViewById(R.id.scroll_vertical);
        scrollView.setOnTouchListener(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_back);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        ProgressBar progressBar = findViewById(R.id.progressBar);
        // Visible while loading and hidden only after the adapter is set, so a parse error leaves
        // it showing with an empty list.
        progressBar.setVisibility(View.VISIBLE);

        // Get data from Asset
        AssetManager assetManager = getResources().getAssets();
        String json = null;
        try {
            InputStream is = assetManager.open("list_saint.json");
            int size = is.available();
            // The buffer is sized from available(), and the loop reads until the end of the
            // stream.
            byte[] buffer = new byte[size];
            int result;
            while ((result = is.read(buffer)) != -1) ;
            json = new String(buffer, StandardCharsets.UTF_8);
            is.close();

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Convert data
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("datajson");
            saintList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                SaintItem item = new SaintItem();
                item.setId(obj.getString("id_data"));
                item.setTitle(obj.getString("titledata"));
                // All three string fields are required for each entry. A missing one throws
                // JSONException before any adapter is set, though earlier items stay in saintList.
                item.setNote(obj.getString("keterangan"));
                saintList.add(item);
            }
            MenuListAdapter listAdapter = new MenuListAdapter(1);
            listAdapter.items = saintList;
            recyclerView.setAdapter(listAdapter);
            progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set after loading, so the back arrow works whether or not parsing succeeded.
        mToolbar.setNavigationOnClickListener(new ActionClickListener(this, 6));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN sets FLAG_FULLSCREEN and any other action sets FLAG_FORCE_NOT_FULLSCREEN;
        // neither flag is cleared here. The shared return of false leaves scrolling to the scroll
        // view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        return false;
    }

}
