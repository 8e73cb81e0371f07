/*
 * Checks the simpler pages: the about screen's saved styling, text, version and website link, the
 * policy page's web content, and the delayed reveal of the empty page, plus the toolbar back arrow
 * each of them has. The static helpers open, started, background and backArrowOpens are also
 * imported by the other test classes, so changing their behaviour affects those tests too.
 */
package id.landelor.novenatigasalammaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Generic opener: full lifecycle setup, then 600 ms of looper time so delayed posts have run
     * before the caller inspects views.
     */
    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static int background(Activity activity, int viewId) {
        // Casts the background to ColorDrawable, so the view must have a plain colour background
        // or this throws ClassCastException.
        return ((ColorDrawable) activity.findViewById(viewId).getBackground()).getColor();
    }

    /** Clicks the toolbar's back arrow, then checks the screen it opens and that this one ends. */
    static void backArrowOpens(Activity activity, int toolbarId, Class<?> screen) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        // The navigation arrow is an ImageButton child of the toolbar; every ImageButton child
        // found is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(screen.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsItsTextVersionAndWebsiteInTheSavedStyle() {
        // With nothing saved the page background is white; the style written next is only read by
        // the activity opened after it.
        assertEquals(Color.WHITE, background(open(AboutActivity.class), R.id.rlPage));
        RuntimeEnvironment.getApplication().getSharedPreferences("datapref", Context.MODE_PRIVATE).edit()
                .putInt("myFontcolor", Color.BLUE).putInt("myBackground", Color.YELLOW).commit();
        AboutActivity about = open(AboutActivity.class);
        TextView text = about.findViewById(R.id.txt);
        assertTrue(text.getText().toString().contains("Tentang aplikasi"));
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        assertEquals(Color.YELLOW, background(about, R.id.rlPage));
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().startsWith("Version: "));

        about.findViewById(R.id.txtWebsiteLink).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://parish-app.example", web.getDataString());

        backArrowOpens(about, R.id.tool_bar, MainActivity.class);
        // A fresh activity because the arrow above finished the first one; system back must lead
        // to the same main screen.
        AboutActivity again = open(AboutActivity.class);
        again.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), started(again));
    }

    @Test
    public void policyLoadsItsPageAndReturnsToMain() {
        KebijakanActivity policy = open(KebijakanActivity.class);
        WebView webView = policy.findViewById(R.id.webview_kebijakan);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Kebijakan Privasi"));
        backArrowOpens(policy, R.id.my_toolbar, MainActivity.class);
    }

    @Test
    public void emptyPageShowsAfterItsDelayAndReturnsToMain() {
        // create() only, with no looper wait, so the layout is seen hidden before its delayed post
        // shows it within 300 ms.
        EmptyActivity empty = Robolectric.buildActivity(EmptyActivity.class).create().get();
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.layout).getVisibility());
        backArrowOpens(empty, R.id.my_toolbar, MainActivity.class);
    }
}
