/*
 * Shows a screen that is only an animated toolbar. The root slides in, a ShowLayoutTask with code
 * 4 runs after 300 ms, and the back arrow is handled by ActionClickListener with code 3.
 */
package id.landelor.novenatigasalammaria;

import app.ui.ShowLayoutTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.ActionClickListener;

import java.util.Objects;

public final class EmptyActivity extends AppCompatActivity {

    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout used is activity_akatsi, not a layout named after this class.
        setContentView(R.layout.activity_akatsi);

        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getColor(R.color.white));

        CoordinatorLayout coordinatorLayout = findViewById(R.id.layout);
        coordinatorLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
        Handler handler = new Handler(Looper.getMainLooper());
        // The task is posted on the main looper, so it runs on the UI thread 300 ms after the
        // slide-in has begun.
        handler.postDelayed(new ShowLayoutTask(coordinatorLayout, 4), 300);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new ActionClickListener(this , 3));
    }

}
