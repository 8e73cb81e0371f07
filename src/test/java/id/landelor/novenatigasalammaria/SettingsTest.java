/*
 * Tests the settings hub and its three screens for font size, font colour and background, checking
 * what each shows, what it writes to the shared preferences file and where its back arrow leads.
 * The PagesTest helpers are reused, so every activity gets the same full setup and 600 ms looper
 * wait. Saved values are read back from the same preferences file the screens use, right after the
 * action that should write them.
 */
package id.landelor.novenatigasalammaria;

import static id.landelor.novenatigasalammaria.PagesTest.backArrowOpens;
import static id.landelor.novenatigasalammaria.PagesTest.background;
import static id.landelor.novenatigasalammaria.PagesTest.open;
import static id.landelor.novenatigasalammaria.PagesTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Same preferences name and mode the app screens read, so values written here reach them and
     * theirs can be read here.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("datapref", Context.MODE_PRIVATE);
    }

    @Test
    public void hubButtonsOpenTheirOwnScreens() {
        int[] buttons = {R.id.btn_font_size, R.id.btn_fontcolor, R.id.btn_background};
        Class<?>[] screens = {SetfontActivity.class, FontcolorActivity.class, BackgroundActivity.class};
        // One hub per button because each button finishes the hub after starting its screen.
        for (int i = 0; i < buttons.length; i++) {
            PengaturanActivity hub = open(PengaturanActivity.class);
            hub.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(hub));
            assertTrue(hub.isFinishing());
        }
        backArrowOpens(open(PengaturanActivity.class), R.id.my_toolbar, MainActivity.class);
    }

    @Test
    public void fontSizeFollowsTheBarAndIsSavedOnRelease() {
        prefs().edit().putInt("myFontsize", 14).commit();
        SetfontActivity screen = open(SetfontActivity.class);
        SeekBar bar = screen.findViewById(R.id.seekBar1);
        TextView preview = screen.findViewById(R.id.tvHasil);
        // The bar runs from 0 to 20 and starts at the saved size, which the preview label also
        // shows.
        assertEquals(20, bar.getMax());
        assertEquals(14, bar.getProgress());
        assertEquals("Font Size: 14", preview.getText().toString());

        bar.setProgress(18);
        // setProgress alone saves nothing; the size is written only when the stop-tracking
        // callback runs, as on release of the thumb.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(18, prefs().getInt("myFontsize", 0));
        assertEquals("Font Size: 18", preview.getText().toString());
        // The preview label is resized to the new value in points as well.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 18, screen.getResources().getDisplayMetrics()),
                preview.getTextSize(), 0.01f);
        assertEquals("Font Size: 18", ShadowToast.getTextOfLatestToast());

        // A size under 5 is saved as 5.
        bar.setProgress(2);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(5, prefs().getInt("myFontsize", 0));
        backArrowOpens(screen, R.id.my_toolbar, PengaturanActivity.class);
    }

    @Test
    public void fontColourIsPickedAppliedAndSaved() {
        FontcolorActivity screen = open(FontcolorActivity.class);
        screen.findViewById(R.id.preview_selected_color).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Cancelling leaves fontColor at its initial 0; OK below stores the picker's colour and
        // paints the preview with it.
        picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.fontColor);

        screen.findViewById(R.id.preview_selected_color).performClick();
        picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int picked = screen.fontColor;
        assertEquals(picked, ((ColorDrawable) screen.fontColorPreview.getBackground()).getColor());

        // The button with id myResetCP applies and saves the picked colour, shows it as the text
        // colour of myBackgroundCP and toasts it as a decimal int.
        screen.findViewById(R.id.myResetCP).performClick();
        assertEquals(picked, ((Button) screen.findViewById(R.id.myBackgroundCP)).getCurrentTextColor());
        assertEquals(picked, prefs().getInt("myFontcolor", 1));
        assertEquals("Font Color diubah: " + picked, ShadowToast.getTextOfLatestToast());
        backArrowOpens(screen, R.id.my_toolbar, PengaturanActivity.class);
    }

    @Test
    public void backgroundIsPickedAppliedAndSaved() {
        BackgroundActivity first = open(BackgroundActivity.class);
        // With nothing saved, both the colour button and the preview start white.
        assertEquals(Color.WHITE, background(first, R.id.btn_color));
        assertEquals(Color.WHITE, background(first, R.id.preview_selected_color));
        prefs().edit().putInt("myBackground", Color.CYAN).commit();
        BackgroundActivity screen = open(BackgroundActivity.class);
        // A saved background colour is shown in the preview on the next launch.
        assertEquals(Color.CYAN, ((ColorDrawable) screen.previewView.getBackground()).getColor());
        screen.findViewById(R.id.preview_selected_color).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker starts from the activity's colour, 0 until one is picked: OK gives opaque black.
        int picked = screen.backgroundColor;
        assertEquals(Color.BLACK, picked);
        assertEquals(picked, ((ColorDrawable) screen.previewView.getBackground()).getColor());

        // btn_apply copies the picked colour to btn_color, saves it under myBackground and toasts
        // it.
        screen.findViewById(R.id.btn_apply).performClick();
        assertEquals(picked, ((ColorDrawable) screen.findViewById(R.id.btn_color).getBackground()).getColor());
        assertEquals(picked, prefs().getInt("myBackground", 1));
        assertEquals("Background diubah: " + picked, ShadowToast.getTextOfLatestToast());
        // This screen's toolbar has the id tool_bar rather than my_toolbar.
        backArrowOpens(screen, R.id.tool_bar, PengaturanActivity.class);
    }
}
