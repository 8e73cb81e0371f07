/*
 * Font color settings screen. It reads the saved background and font colors from "datapref",
 * paints a sample button with both, and paints a preview swatch with the font color. The choosing
 * itself is left to listeners: FontColorClickListener gets this activity with code 0 for the back
 * arrow and code 1 for the swatch. ColorOrDeleteListener drives the reset button and is given the
 * sample button and the same preferences object.
 */
package id.landelor.novenatigasalammaria;

import app.ui.ShowLayoutTask;
import app.ui.ColorOrDeleteListener;
import app.ui.FontColorClickListener;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;

public final class FontcolorActivity extends AppCompatActivity {

    public static final int defaultCode = 0;
    /**
     * Public state that is reachable by the listeners given this activity; it is set to 0 on every
     * create.
     */
    public int fontColor;
    /**
     * The swatch that shows the current font color; it is kept as a field so it stays reachable
     * through this activity after onCreate.
     */
    public View fontColorPreview;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fontcolor);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.layout);
        coordinatorLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ShowLayoutTask(coordinatorLayout, 5), 500);

        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mToolbar);

        mToolbar.setTitleTextColor(getColor(R.color.white));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new FontColorClickListener(this, 0));

        SharedPreferences prefs = getSharedPreferences("datapref", MODE_PRIVATE);
        // The same white default as in the prayer view, so both screens show the same fallback.
        int myBackground = prefs.getInt("myBackground", Color.WHITE);
        int myFontcolor = prefs.getInt("myFontcolor", Color.BLACK);

        Button backgroundCP = findViewById(R.id.myBackgroundCP);
        backgroundCP.setBackgroundColor(myBackground);
        // The sample button shows text in the saved font color on the saved background, so both
        // settings can be seen together.
        backgroundCP.setTextColor(myFontcolor);
        Button resetCP = findViewById(R.id.myResetCP);

        fontColorPreview = findViewById(R.id.preview_selected_color);
        fontColorPreview.setBackgroundColor(myFontcolor);

        fontColor = 0;

        fontColorPreview.setOnClickListener(new FontColorClickListener(this, 1));

        // The reset listener receives the sample button and the open preferences, but not the
        // swatch.
        resetCP.setOnClickListener(new ColorOrDeleteListener(backgroundCP, this, prefs, 1));
    }

}
