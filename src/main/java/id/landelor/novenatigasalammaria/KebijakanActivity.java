/*
 * Displays fixed HTML text from the content_kebijakan string resource in a WebView, under a
 * toolbar whose back arrow uses ActionClickListener with code 4. Unlike the prayer screen it reads
 * no saved preferences. Its font sizes are fixed in the markup, and no colors are set.
 */
package id.landelor.novenatigasalammaria;

import text.TextJoiner;

import app.ui.ShowLayoutTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.ActionClickListener;

import java.util.Objects;

public final class KebijakanActivity extends AppCompatActivity {

    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kebijakan);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.layout);
        coordinatorLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
        Handler handler = new Handler(Looper.getMainLooper());
        // The ShowLayoutTask with code 6 runs on the UI thread 300 ms after the slide-in starts.
        handler.postDelayed(new ShowLayoutTask(coordinatorLayout, 6), 300);

        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mToolbar);

        mToolbar.setTitleTextColor(getColor(R.color.white));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new ActionClickListener(this , 4));

        String contentKebijakan = getString(R.string.content_kebijakan);
        WebView webView = findViewById(R.id.webview_kebijakan);
        // The resource text is placed between a fixed head-and-body opening and the closing tags.
        // The body's inline 15pt size takes precedence over the 14pt in the style block. The page
        // is loaded with no base URL and decoded as UTF-8.
        webView.loadDataWithBaseURL(null, TextJoiner.join("<html><head><style>" +
                        "@font-face {font-family: 'arial';);}body {font-family: verdana; font-size: 14pt;}</style></head>" +
                        "<body style='font-family: arial; font-size: 15pt;'>",
                contentKebijakan,
                "</body></html>"),
                "text/html", "utf-8", null);
    }

}
