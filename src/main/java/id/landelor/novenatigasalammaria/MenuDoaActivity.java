/*
 * Lists prayers from the bundled asset list_doa.json in a vertical RecyclerView. Whether the list
 * is shown depends on a "serverMenu" string. When the launching intent has extras, that string is
 * trimmed and stored as "pref_menu"; without extras, a previously stored value is enough. With
 * neither, MainActivity is opened and this screen finishes. The stored string only decides whether
 * the list appears, since loadDoaList always reads the asset. Touches on the scroll view set
 * fullscreen window flags.
 */
package id.landelor.novenatigasalammaria;

import app.ui.MenuListAdapter;
import app.ui.DoaItem;

import android.content.Intent;
import android.content.SharedPreferences;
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

public class MenuDoaActivity extends AppCompatActivity implements View.OnTouchListener {

    public static final int defaultCode = 0;
    public SharedPreferences prefs;
    /**
     * Filled by loadDoaList and handed to the adapter as its items, so the adapter shares this
     * same list object.
     */
    public final ArrayList<DoaItem> dataList = new ArrayList<>();
    public RecyclerView recyclerView;
    public String serverMenu;
    public String savedMenu;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets this screen's enter animation and the previous screen's exit animation.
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
        // Orientation 1 is vertical, and false keeps the items in normal order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MenuDoaActivity.this, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        prefs = getSharedPreferences("datapref", MODE_PRIVATE);
        savedMenu = prefs.getString("pref_menu", null);

        if (getIntent().getExtras() != null) {
            String string = getIntent().getStringExtra("serverMenu");
            // If extras are present but there is no "serverMenu" key, this throws
            // NullPointerException.
            Objects.requireNonNull(string);
            serverMenu = string.trim();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("pref_menu", serverMenu);
            // apply writes asynchronously, and savedMenu still holds the value read before this
            // write.
            editor.apply();
            loadDoaList();
        } else {
            if (savedMenu != null) {
                loadDoaList();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }

        // The back listener is attached after the branch, even when finish has already been
        // called.
        mToolbar.setNavigationOnClickListener(new ActionClickListener(this, 5));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN sets FLAG_FULLSCREEN and any other action sets FLAG_FORCE_NOT_FULLSCREEN;
        // neither flag is cleared here. Returning false lets the scroll view keep scrolling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return false;
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            return false;
        }
    }

    /**
     * Reads the asset, parses its "datajson" array into DoaItem objects, and installs a new
     * MenuListAdapter built with code 0. The progress bar is shown first and hidden only after the
     * adapter is set, so on a parse error it stays visible and no adapter is attached.
     */
    public final void loadDoaList() {
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Get data from Asset
        AssetManager assetManager = getResources().getAssets();
        String json = null;
        try {
            InputStream is = assetManager.open("list_doa.json");
            // The buffer is sized from available(), and the loop reads until the end of the
            // stream.
            int size = is.available();
            byte[] buffer = new byte[size];
            int result;
            while ((result = is.read(buffer)) != -1);
            json = new String(buffer, StandardCharsets.UTF_8);
            is.close();

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Convert data
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("datajson");
            // Clearing first keeps a repeated call from duplicating entries.
            dataList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                DoaItem item = new DoaItem();
                // Each entry needs the string fields id_data, titledata and keterangan. A missing
                // one throws JSONException and ends the loop; earlier items stay in the list, but
                // no adapter is set.
                item.setId(obj.getString("id_data"));
                item.setTitle(obj.getString("titledata"));
                item.setNote(obj.getString("keterangan"));
                dataList.add(item);
            }
            MenuListAdapter listAdapter = new MenuListAdapter(0);
            listAdapter.items = dataList;
            recyclerView.setAdapter(listAdapter);
            progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
