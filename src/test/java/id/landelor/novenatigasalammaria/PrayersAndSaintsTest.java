/*
 * Tests the prayer and saint lists and the pages they open, including how an idData extra selects
 * a page, how saved font size, font colour and background are applied, and where a missing menu or
 * unknown id sends the user. Activities are started with an explicit intent carrying at most one
 * string extra, and rows are clicked after forcing the list to lay out without a window.
 * Preferences written by saveStyle stay in the shared file for the rest of a test, so each styled
 * test checks the default white background first and saves a style before opening the pages it
 * inspects.
 */
package id.landelor.novenatigasalammaria;

import static id.landelor.novenatigasalammaria.PagesTest.backArrowOpens;
import static id.landelor.novenatigasalammaria.PagesTest.background;
import static id.landelor.novenatigasalammaria.PagesTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrayersAndSaintsTest {
    /**
     * A null key starts the activity with no extras, which is how tests reach the fallback paths.
     */
    private static <T extends Activity> T open(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (key != null) {
            intent.putExtra(key, value);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    private static Intent clickRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measure and lay out by hand in a 4000 px tall area so enough rows are bound to reach the
        // clicked positions; in a shorter area a row could stay unbound and the lookup would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlRow).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Writes size, colour and a fixed yellow background in one synchronous commit.
     */
    private static void saveStyle(int size, int color) {
        RuntimeEnvironment.getApplication().getSharedPreferences("datapref", Context.MODE_PRIVATE).edit()
                .putInt("myFontsize", size).putInt("myFontcolor", color).putInt("myBackground", Color.YELLOW).commit();
    }

    /**
     * Converts a saved size to pixels as points, e.g. 15 becomes 15 pt at the test display
     * density, matching how the pages size their text.
     */
    private static float points(Activity activity, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, size, activity.getResources().getDisplayMetrics());
    }

    @Test
    public void prayerMenuListsTheAssetAndOpensEachKindOfPage() {
        MenuDoaActivity menu = open(MenuDoaActivity.class, "serverMenu", "ListDoa");
        // The menu extra is remembered under pref_menu so a later launch without extras can
        // rebuild the same list.
        assertEquals("ListDoa", menu.prefs.getString("pref_menu", null));
        assertEquals(7, ((RecyclerView) menu.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Rows pass their 1-based position as idData: row 0 gives "1" and row 1 gives "2"; rows 0
        // and 5 open the web page while row 1 opens the plain text page.
        Intent web = clickRow(menu, 0);
        assertEquals(DoaWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("1", web.getStringExtra("idData"));
        Intent page = clickRow(menu, 1);
        assertEquals(DoaActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2", page.getStringExtra("idData"));
        assertEquals(DoaWebviewActivity.class.getName(), clickRow(menu, 5).getComponent().getClassName());
        backArrowOpens(menu, R.id.my_toolbar, MainActivity.class);
    }

    @Test
    public void prayerMenuWithoutExtrasUsesTheSavedMenuOrGoesToMain() {
        // With no extra and nothing saved yet, the menu redirects to the main screen and finishes.
        MenuDoaActivity first = open(MenuDoaActivity.class, null, null);
        assertEquals(MainActivity.class.getName(), started(first));
        assertTrue(first.isFinishing());

        // After one launch with the extra, the saved pref_menu lets a bare launch stay open and
        // load the same seven entries.
        open(MenuDoaActivity.class, "serverMenu", "ListDoa");
        MenuDoaActivity again = open(MenuDoaActivity.class, null, null);
        assertNull(started(again));
        assertEquals(7, again.dataList.size());
    }

    @Test
    public void prayerPagesShowTheirTextInTheSavedStyle() {
        // Opened before saveStyle so the default white background is checked with nothing saved.
        assertEquals(Color.WHITE, background(open(DoaActivity.class, "idData", "2"), R.id.rlPage));
        saveStyle(15, Color.RED);
        DoaActivity page = open(DoaActivity.class, "idData", "2");
        TextView text = page.findViewById(R.id.txt_doa);
        assertEquals("Doa Penyerahan Kepada Maria", page.getSupportActionBar().getTitle());
        assertTrue(text.getText().toString().contains("Doa Penyerahan Kepada Maria"));
        assertEquals(points(page, 15), text.getTextSize(), 0.01f);
        assertEquals(Color.RED, text.getCurrentTextColor());
        // Only some ids have a picture or a second note: id 2 has neither, id 4 shows an image and
        // id 5 fills txt_doa2.
        assertNull(((ImageView) page.findViewById(R.id.img_doa_segala_bangsa)).getDrawable());

        DoaActivity withImage = open(DoaActivity.class, "idData", "4");
        assertTrue(((ImageView) withImage.findViewById(R.id.img_doa_segala_bangsa)).getDrawable() != null);
        DoaActivity withNote = open(DoaActivity.class, "idData", "5");
        assertTrue(((TextView) withNote.findViewById(R.id.txt_doa2)).getText().toString().contains("Catatan Doa Mukjizat"));

        // Id 6 has no plain page, so this activity sends the user back to the prayer menu and
        // finishes.
        DoaActivity unknown = open(DoaActivity.class, "idData", "6");
        assertEquals(MenuDoaActivity.class.getName(), started(unknown));
        assertTrue(unknown.isFinishing());
        backArrowOpens(page, R.id.tool_bar, MenuDoaActivity.class);
    }

    @Test
    public void prayerWebPagesBuildTheirHtmlInTheSavedColours() {
        assertEquals(Color.WHITE, background(open(DoaWebviewActivity.class, "idData", "1"), R.id.scroll_content));
        saveStyle(18, Color.BLUE);
        DoaWebviewActivity rosary = open(DoaWebviewActivity.class, "idData", "1");
        String html = shadowOf((WebView) rosary.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // The HTML is built from the saved style: Color.BLUE appears as #0000FF in the style block
        // and size 18 as 18pt in the body style.
        assertTrue(html.startsWith("<html><head><style>"));
        assertTrue(html.contains("color:#0000FF;"));
        assertTrue(html.contains("<body style='font-family: arial; font-size: 18pt;"));
        assertTrue(html.contains("Doa Rosario") && html.contains("Catatan Doa Rosario."));
        assertEquals("Doa Rosario", rosary.getSupportActionBar().getTitle());

        // Id 6 is a web page whose body gets the same style; id 3 below has no web page and
        // redirects to the prayer menu.
        DoaWebviewActivity tessera = open(DoaWebviewActivity.class, "idData", "6");
        String html6 = shadowOf((WebView) tessera.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html6.contains("Tessera Legio Maria") && html6.endsWith("</body></html>"));
        assertTrue(html6.contains("<body style='font-family: arial; font-size: 18pt;"));

        DoaWebviewActivity other = open(DoaWebviewActivity.class, "idData", "3");
        assertEquals(MenuDoaActivity.class.getName(), started(other));
        backArrowOpens(rosary, R.id.my_toolbar, MenuDoaActivity.class);
    }

    @Test
    public void saintMenuListsTheAssetWithIconsAndOpensASaint() {
        MenuSaintActivity menu = open(MenuSaintActivity.class, null, null);
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        // The first row shows its saint's own picture while the seventh falls back to the generic
        // ic_saint icon.
        assertEquals(7, list.getAdapter().getItemCount());
        Intent saint = clickRow(menu, 2);
        assertEquals(SaintActivity.class.getName(), saint.getComponent().getClassName());
        assertEquals("3", saint.getStringExtra("idData"));
        ImageView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgIcon);
        assertEquals(R.drawable.img_stmechtildis, shadowOf(first.getDrawable()).getCreatedFromResId());
        ImageView last = list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.imgIcon);
        assertEquals(R.drawable.ic_saint, shadowOf(last.getDrawable()).getCreatedFromResId());
        backArrowOpens(menu, R.id.my_toolbar, MainActivity.class);
    }

    @Test
    public void saintPagesShowTitleTextAndPicture() {
        assertEquals(Color.WHITE, background(open(SaintActivity.class, "idData", "2"), R.id.rlPage));
        saveStyle(10, Color.GREEN);
        // The id is passed with surrounding spaces and still resolves to saint 2, so the page
        // trims it before matching.
        SaintActivity saint = open(SaintActivity.class, "idData", " 2 ");
        TextView text = saint.findViewById(R.id.txt_saint);
        assertEquals("St. Antonius dari Padua", saint.getSupportActionBar().getTitle());
        assertTrue(text.getText().toString().contains("Antonius"));
        assertEquals(points(saint, 10), text.getTextSize(), 0.01f);
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        assertEquals(R.drawable.img_stantonius,
                shadowOf(((ImageView) saint.findViewById(R.id.ivSaint)).getDrawable()).getCreatedFromResId());
        assertFalse(saint.isFinishing());

        // An id with no saint sends the user to the saint menu and finishes.
        SaintActivity unknown = open(SaintActivity.class, "idData", "9");
        assertEquals(MenuSaintActivity.class.getName(), started(unknown));
        assertTrue(unknown.isFinishing());
        backArrowOpens(saint, R.id.my_toolbar, MenuSaintActivity.class);
    }
}
