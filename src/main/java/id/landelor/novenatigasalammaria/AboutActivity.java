/*
 * Builds the About screen. The root layout slides in, and 300 ms later a ShowLayoutTask runs on
 * the main thread. A toolbar with a back arrow is set up. The display settings shared with the
 * other screens are read from "datapref" and applied to an HTML about text. The app's version name
 * is looked up and shown. Touches on the scroll view set one of two window flags depending on the
 * touch action.
 */
package id.landelor.novenatigasalammaria;

import callback.ToolbarOptionsListener;

import app.ui.ActionClickListener;
import app.ui.OpenWebsiteListener;
import app.ui.ShowLayoutTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.text.HtmlCompat;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class AboutActivity extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Passed here as the integer argument to ShowLayoutTask and ActionClickListener.
     */
    public static final int DEFAULT_ZERO = 0;
    /**
     * Stays null if the package lookup throws, and then onCreate fails below instead of showing a
     * version.
     */
    public String versionName;

    public NestedScrollView scrollView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        CoordinatorLayout layout = findViewById(R.id.bg_layout);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        layout.startAnimation(anim);

        // The task runs 300 ms later on the main looper. It does not wait for the slide animation
        // to end.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowLayoutTask(layout, DEFAULT_ZERO), 300);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(getColor(R.color.white));

        // requireNonNull throws if no action bar is present; setSupportActionBar just above
        // installs the toolbar as one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        toolbar.setNavigationOnClickListener(new ActionClickListener(AboutActivity.this, DEFAULT_ZERO));

        // BackgroundActivity and DoaActivity read the same file and keys with the same defaults. A
        // change to a key or default must be made in all three screens, or they will disagree.
        SharedPreferences sharedPreferences = getSharedPreferences("datapref",
                Context.MODE_PRIVATE);

        // display preferences
        int fontSize = sharedPreferences.getInt("myFontsize", 12);
        int fontBg = sharedPreferences.getInt("myBackground", Color.WHITE);
        int fontColor = sharedPreferences.getInt("myFontcolor", Color.BLACK);

        //ini view
        View currentLayout = findViewById(R.id.rlPage);
        scrollView = (NestedScrollView) currentLayout;
        scrollView.setOnTouchListener(this);
        currentLayout.setBackgroundColor(fontBg);

        //for html string
        String htmlAsString = getString(R.string.content_about);
        Spanned htmlAsSpanned = HtmlCompat.fromHtml(htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY); // used by TextView

        // initiate text
        TextView content_about = (TextView) (findViewById(R.id.txt));

        content_about.setText(htmlAsSpanned);
        // Unit 3 is TypedValue.COMPLEX_UNIT_PT, so the default 12 means 12 points, not 12 sp.
        content_about.setTextSize(3,fontSize);
        content_about.setTextColor(fontColor);

        TextView text_version = (TextView) (findViewById(R.id.version));
        TextView text_website = (TextView) (findViewById(R.id.txtWebsiteLink));

        try {
            // String.valueOf turns a null versionName from the package info into the text "null".
            // The null check below therefore trips only when getPackageInfo threw.
            versionName = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        text_website.setOnClickListener(new OpenWebsiteListener());

        // fails the same way as an uninitialized lateinit property
        if (versionName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("versionName");
            // throwUninitializedPropertyAccessException always throws; throw null lets the
            // compiler treat this branch as ending.
            throw null;
        }
        // For version name "1.2" this shows "Version: 1.2".
        text_version.setText(String.format("Version: %s", versionName));
        text_version.setTextColor(fontColor);
        text_website.setTextColor(fontColor);

        // Registers a ToolbarOptionsListener with kind 1 on the back dispatcher.
        getOnBackPressedDispatcher().addCallback(new ToolbarOptionsListener(AboutActivity.this, 1));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN sets FLAG_LAYOUT_IN_SCREEN, and every other action (move, up, cancel) sets
        // FLAG_BLUR_BEHIND. Nothing in this class clears either flag. Returning false leaves the
        // event to the scroll view, so scrolling still works.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        }
        else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                    WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        }
        return false;
    }
}
