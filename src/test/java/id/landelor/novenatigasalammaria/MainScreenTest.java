/*
 * Drives MainActivity under Robolectric and checks what its views show, which screen each list
 * row, button and toolbar item starts, and how connectivity and back presses change that. Every
 * test builds its activity through main(), which also runs the main looper 600 ms ahead so delayed
 * posts from setup have fired before any assertion. Started screens are read back from the
 * activity's shadow one intent at a time, so each check consumes the intent it reads. In the
 * network test, connectivity is set on the application's ConnectivityManager shadow before the
 * activity is built.
 */
package id.landelor.novenatigasalammaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Runs the activity through create, start, resume and visible, then advances the paused main
     * looper by 600 ms so handler posts delayed up to that long have run; view assertions in the
     * tests rely on this wait.
     */
    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return main;
    }

    /**
     * Pops the next intent the activity started and returns its target class name, or null when
     * nothing was started, which lets a test assert that a selection started no screen.
     */
    private static String started(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Sets what the app sees as connectivity. Online attaches Wi-Fi transport capabilities to the
     * current active network; offline marks the default network inactive and clears the active
     * NetworkInfo, so neither kind of check finds a connection.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        } else {
            shadowOf(manager).setDefaultNetworkActive(false);
            shadowOf(manager).setActiveNetworkInfo(null);
        }
    }

    @Test
    public void mainScreenShowsTitleAtTheSavedSizeAndNote() {
        // commit rather than apply writes synchronously, so the size is stored before the activity
        // reads it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("datapref", Context.MODE_PRIVATE)
                .edit().putInt("myFontsize", 16).commit();
        MainActivity main = main();
        TextView title = main.findViewById(R.id.textview_indonesian_title);
        assertEquals("Novena Tiga Salam Maria", title.getText().toString());
        // The saved size is treated as points: 16 is converted with the activity's own display
        // metrics, and the comparison allows 0.01 px of float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 16, main.getResources().getDisplayMetrics()),
                title.getTextSize(), 0.01f);
        assertTrue(((TextView) main.findViewById(R.id.textview_indonesian_subtitle)).getText().length() > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.coordinatorMain).getVisibility());
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        MainActivity main = main();
        RecyclerView menu = main.findViewById(R.id.rv_horizontal_menu);
        // Expected targets by adapter position; positions 1 and 2 both open StreamingActivity and
        // differ only in their extras, of which position 1's is checked.
        String[] screens = {SharingActivity.class.getName(), StreamingActivity.class.getName(),
                StreamingActivity.class.getName(), MenuDoaActivity.class.getName(), MenuSaintActivity.class.getName()};
        assertEquals(5, menu.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            // Scroll and idle first so the row at position i has been laid out and has a view
            // holder; otherwise findViewHolderForAdapterPosition can return null.
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.menuLayout).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i], intent.getComponent().getClassName());
            if (i == 1) {
                assertEquals("BookServer", intent.getStringExtra("serverStreaming"));
            }
            if (i == 3) {
                assertEquals("ListDoa", intent.getStringExtra("serverMenu"));
            }
        }
    }

    @Test
    public void shareButtonOpensChooserAndPolicyButtonOpensPolicy() {
        MainActivity main = main();
        main.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent as an extra, and the shared text must
        // contain the app's package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id.landelor.novenatigasalammaria"));

        main.findViewById(R.id.btnKebijakan).performClick();
        assertEquals(KebijakanActivity.class.getName(), started(main));
        // Opening the policy page also finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void collapsingTheAppBarShowsTheBackItemAndExpandingHidesIt() {
        MainActivity main = main();
        AppBarLayout appBar = main.findViewById(R.id.appbar);
        // A positive scroll range is needed, or collapsing would not move the app bar and the back
        // item would never be shown.
        int range = appBar.getTotalScrollRange();
        assertTrue(range > 0);
        assertFalse(main.menu.findItem(R.id.action_back).isVisible());
        // false skips the animation, so a single idle delivers the offset change that updates the
        // menu.
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.menu.findItem(R.id.action_back).isVisible());
        appBar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.menu.findItem(R.id.action_back).isVisible());
    }

    @Test
    public void toolbarMenuOpensEachScreen() {
        int[] items = {R.id.menu_about, R.id.menu_doa, R.id.menu_pengaturan, R.id.menu_saint};
        Class<?>[] screens = {AboutActivity.class, MenuDoaActivity.class, PengaturanActivity.class, MenuSaintActivity.class};
        for (int i = 0; i < items.length; i++) {
            // A new activity for each item, because each handled selection finishes the activity
            // that handled it.
            MainActivity main = main();
            assertTrue(main.onOptionsItemSelected(main.menu.findItem(items[i])));
            assertEquals(screens[i].getName(), started(main));
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void musicAndSharingNeedANetwork() {
        setOnline(true);
        MainActivity main = main();
        main.onOptionsItemSelected(main.menu.findItem(R.id.menu_pujian));
        assertEquals(StreamingActivity.class.getName(), started(main));
        main = main();
        main.onOptionsItemSelected(main.menu.findItem(R.id.menu_sharing));
        assertEquals(SharingActivity.class.getName(), started(main));

        // Offline, both network-bound items are refused with a toast and nothing is started; the
        // activity stays open.
        setOnline(false);
        main = main();
        main.onOptionsItemSelected(main.menu.findItem(R.id.menu_pujian));
        assertNull(started(main));
        assertEquals("Tidak ada jaringan internet!", ShadowToast.getTextOfLatestToast());
        main.onOptionsItemSelected(main.menu.findItem(R.id.menu_sharing));
        assertNull(started(main));
        assertEquals("Harus kondisi online!: ", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = main();
        // Back goes through the dispatcher, so the activity's registered callback shows a
        // confirmation dialog instead of finishing.
        main.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses the dialog and keeps the activity; the positive
        // button below finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
