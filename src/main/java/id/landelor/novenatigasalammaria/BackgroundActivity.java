/*
 * Builds the background-colour screen. It slides its layout in, shows the stored background colour
 * on a colour button and a preview view, and wires three listeners. The back arrow gets
 * BackgroundClickListener kind 0, the preview gets kind 1, and the apply button gets
 * ColorOrDeleteListener with the button, this activity and the "datapref" preferences.
 */
package id.landelor.novenatigasalammaria;

import app.ui.BackgroundClickListener;
import app.ui.ColorOrDeleteListener;
import app.ui.ShowLayoutTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class BackgroundActivity extends AppCompatActivity {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Set in onCreate and public, so the listeners given this activity can reach the preview.
     */
    public View previewView;
    /**
     * Nothing in this class writes this field after the reset in onCreate, so any picked colour is
     * stored from outside the class.
     */
    public int backgroundColor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);

        CoordinatorLayout layout = findViewById(R.id.bg_layout);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        layout.startAnimation(anim);

        // Kind 1 and a 500 ms delay here, against kind 0 or 2 and 300 ms on the other screens.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowLayoutTask(layout, 1), 500);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(getColor(R.color.white));

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        toolbar.setNavigationOnClickListener(new BackgroundClickListener(BackgroundActivity.this, 0));

        SharedPreferences sharedPreferences = getSharedPreferences("datapref",
                Context.MODE_PRIVATE);

        // display preferences
        int fontBg = sharedPreferences.getInt("myBackground", Color.WHITE);
        int fontColor = sharedPreferences.getInt("myFontcolor", Color.BLACK);

        Button btnColor = findViewById(R.id.btn_color);

        // The button shows the current background and text colour pair.
        btnColor.setBackgroundColor(fontBg);
        btnColor.setTextColor(fontColor);

        Button btnApply = findViewById(R.id.btn_apply);
        previewView = findViewById(R.id.preview_selected_color);
        previewView.setBackgroundColor(fontBg);
        // backgroundColor starts at 0 until a color is picked.
        backgroundColor = 0;

        previewView.setOnClickListener(new BackgroundClickListener(BackgroundActivity.this, 1));
        // The apply listener gets the same SharedPreferences instance this screen read from, with
        // kind 0.
        btnApply.setOnClickListener(new ColorOrDeleteListener(btnColor, BackgroundActivity.this, sharedPreferences,0));
    }
}
