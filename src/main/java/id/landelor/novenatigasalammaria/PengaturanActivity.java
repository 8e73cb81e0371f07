/*
 * Settings hub screen that only sets up navigation and animation. The root slides in, a
 * ShowLayoutTask with code 8 runs after 300 ms, and each clickable element gets its own listener
 * instance. It reads and writes no preferences itself.
 */
package id.landelor.novenatigasalammaria;

import app.ui.ShowLayoutTask;
import app.ui.SettingsNavigationListener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;

/**
 * Settings hub: the back button and three buttons (font size, font color, background) all use
 * SettingsNavigationListener, told apart by codes 0 to 3.
 */
public final class PengaturanActivity extends AppCompatActivity {

    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        CoordinatorLayout coordinatorLayout = findViewById(R.id.layout);
        coordinatorLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted on the main looper so the task runs on the UI thread 300 ms after the slide-in
        // starts.
        handler.postDelayed(new ShowLayoutTask(coordinatorLayout, 8), 300);

        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mToolbar);

        mToolbar.setTitleTextColor(getColor(R.color.white));
        // The action bar set just above should exist; requireNonNull makes a missing one fail here
        // with an exception.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new SettingsNavigationListener(this, 0));

        // A separate listener object is created per button, so each button's code is fixed when it
        // is wired.
        findViewById(R.id.btn_font_size).setOnClickListener(new SettingsNavigationListener(this, 1));
        findViewById(R.id.btn_fontcolor).setOnClickListener(new SettingsNavigationListener(this, 2));
        findViewById(R.id.btn_background).setOnClickListener(new SettingsNavigationListener(this, 3));
    }

}
