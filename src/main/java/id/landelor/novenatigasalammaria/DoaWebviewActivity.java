/*
 * Shows one of two prayer texts as styled HTML in a WebView, chosen by the trimmed "idData" extra.
 * A value of "1" gives the rosary prayer plus an italic note, "6" gives the Tessera text, and any
 * other value reopens MenuDoaActivity and finishes. Font size, font color and background come from
 * the "datapref" preferences. They are written into the HTML and also applied to the scroll view
 * and the WebView, so the page follows the saved reading settings. Touches on the WebView go to
 * onTouch, which sets window flags but never consumes the event.
 */
package id.landelor.novenatigasalammaria;

import text.TextJoiner;

import app.ui.ShowLayoutTask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;

import html.HtmlJoiner;

import app.ui.ActionClickListener;

import java.util.Objects;

public final class DoaWebviewActivity extends AppCompatActivity implements View.OnTouchListener {

    public static final int defaultCode = 0;
    public String htmlContent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doa_webview);

        CoordinatorLayout coordinatorLayout = findViewById(R.id.layout);
        coordinatorLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
        Handler handler = new Handler(Looper.getMainLooper());
        // The root layout starts sliding in at once, and the ShowLayoutTask is posted on the main
        // looper so it runs on the UI thread 500 ms later.
        handler.postDelayed(new ShowLayoutTask(coordinatorLayout, 3), 500);

        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mToolbar);

        mToolbar.setTitleTextColor(getColor(R.color.white));
        // setSupportActionBar just ran, so the action bar should exist; requireNonNull makes a
        // missing one fail here with an exception rather than later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new ActionClickListener(this , 2));

        SharedPreferences prefs = getSharedPreferences("datapref" , MODE_PRIVATE);
        // These defaults apply when nothing has been saved yet: size 12, a white background and
        // black text.
        int myFontsize = prefs.getInt("myFontsize" , 12);
        int myBackground = prefs.getInt("myBackground" , Color.WHITE);
        int myFontcolor = prefs.getInt("myFontcolor" , Color.BLACK);
        // Drops the alpha byte and formats the RGB part as a CSS hex color. For example,
        // Color.BLACK (0xFF000000) gives "#000000" and 0xFFFF0000 gives "#FF0000".
        String str = String.format("#%06X", 0xFFFFFF & myFontcolor);

        NestedScrollView scrollView = findViewById(R.id.scroll_content);
        scrollView.setBackgroundColor(myBackground);

        if (getIntent().getExtras() != null) {
            String trimmed = getIntent().getStringExtra("idData");
            // Extras can exist without an "idData" key; getStringExtra then returns null and this
            // throws NullPointerException instead of failing later at trim.
            Objects.requireNonNull(trimmed);
            // Trimming lets padded values such as " 1" still match the ids below.
            trimmed = trimmed.trim();
            if (trimmed.equals("1")) {
                Objects.requireNonNull(getSupportActionBar()).setTitle("Doa Rosario");
                String noteRosario = getString(R.string.note_rosario);
                // Concatenating this Spanned below uses its toString, so only the note's plain
                // text survives. The new paragraph supplies the italic 11pt style in the saved
                // font color.
                Spanned spannedNoteRosario = HtmlCompat.fromHtml(noteRosario, HtmlCompat.FROM_HTML_MODE_LEGACY);
                String strNoteRosario
                        = "<p style='font-family: arial; "
                        + "font-style: italic; font-size: 11pt; color:" + str + ";'>"
                        + spannedNoteRosario
                        + "</p>";
                String contentRosario = getString(R.string.content_doa_rosario);
                // The body style gives the saved font size in points, as the other reading screens
                // do.
                htmlContent = HtmlJoiner.join("<html>"
                        , TextJoiner.appendAndBuild(new StringBuilder("<head><style>@font-face {font-family: 'arial';} "
                                + "body {font-family: verdana; font-size: ").append(myFontsize).append("; color:"), str, ";}</style></head>")
                        , "<body style='font-family: arial; font-size: " + myFontsize + "pt; color:", str, ";'>")
                        .append(contentRosario)
                        .append(strNoteRosario)
                        .append("</body></html>")
                        .toString();
            } else if(trimmed.equals("6")){
                Objects.requireNonNull(getSupportActionBar()).setTitle("Tessera Legio Maria");
                String contentTessera = getString(R.string.content_tessera);
                htmlContent = TextJoiner.appendAndBuild(HtmlJoiner.join("<html>"
                        , "<head><style>@font-face {font-family: 'arial';} "
                                + "body {font-family: verdana; font-size: " + myFontsize + "; color:" + str + ";}</style></head>"
                        , "<body style='font-family: arial; font-size: " + myFontsize + "pt; color:", str, ";'>"), contentTessera, "</body></html>");
            } else {
                // Unknown ids send the user back to the prayer menu, and finish removes this
                // screen from the back stack.
                startActivity(new Intent(this, MenuDoaActivity.class));
                finish();
            }
        }

        WebView webView = findViewById(R.id.webview);
        webView.setBackgroundColor(myBackground);
        // With a null base URL the page is loaded as plain data with no origin for relative links,
        // and it is decoded as UTF-8.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        WebSettings webSettings = webView.getSettings();
        // No caching is used, so each load builds the page from htmlContent.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Enables pinch zoom on the text.
        webSettings.setBuiltInZoomControls(true);
        webView.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN sets FLAG_LAYOUT_IN_SCREEN and every other action sets FLAG_BLUR_BEHIND;
        // this class never clears either flag. Returning false leaves the event to the WebView, so
        // scrolling and zooming keep working.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            return false;
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            return false;
        }
    }

}
