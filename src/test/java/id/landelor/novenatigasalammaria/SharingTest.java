/*
 * Runs the sharing screens against a local HTTP server started fresh for each test: the list with
 * paging and per-entry edit and delete, the write form, the update and delete screens, and the
 * retry after a failed connection. Before each test the server's base URL is published in the
 * novena.server system property, the token me is stored in preferences and Picasso's content
 * provider is created; after each test the server is stopped and the property cleared. Network
 * replies arrive from background threads, so tests poll with waitFor, idling the main looper
 * between checks, until a screen reaches the expected state. Data is seeded and read back by
 * posting form-encoded requests to the server directly.
 */
package id.landelor.novenatigasalammaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.GestureTouchListener;
import app.ui.PostItem;
import app.ui.SwipeGestureListener;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import novena.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {
    /**
     * One server per test, so each test starts from only the data it seeds itself.
     */
    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; url() then reports the address to use.
        server = new StandInServer(0);
        System.setProperty("novena.server", server.url());
        // The stored token matches entries seeded with token me, which the list uses to show edit
        // and delete icons on them.
        RuntimeEnvironment.getApplication().getSharedPreferences("datapref", Context.MODE_PRIVATE)
                .edit().putString("myToken", "me").commit();
        // The system's part: it creates the providers that the manifest declares.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("novena.server");
    }

    /**
     * Sends a form POST built from alternating name and value arguments, URL-encoding each value,
     * and returns the response body as UTF-8 text; for example ("aksi", "1") sends aksi=1. An odd
     * number of arguments throws ArrayIndexOutOfBoundsException.
     */
    private String post(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i > 0 ? "&" : "").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private void seed(int count) throws IOException {
        for (int i = 1; i <= count; i++) {
            // Entry 1 gets this device's token and the rest another token, so only entry 1 shows
            // edit and delete icons.
            post("/novena/dataSave.php", "nama", "Nama " + i, "alamat", "Kota", "content", "Kesaksian " + i, "token", i == 1 ? "me" : "other");
        }
    }

    /**
     * Polls until the condition holds, idling the main looper each round so results posted from
     * background threads are delivered, and fails the test after 15 seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * peek leaves the intent queued, so the following get returns it once the wait is over.
     */
    private static Intent waitForStart(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private SharingActivity openList() throws InterruptedException {
        SharingActivity list = Robolectric.buildActivity(SharingActivity.class).setup().get();
        // The progress bar is hidden once the first load ends, whether it succeeded or failed, so
        // this is the signal the list is ready.
        waitFor(() -> list.progressBar.getVisibility() == View.GONE);
        return list;
    }

    private static View card(SharingActivity list, int position) {
        RecyclerView recycler = list.recyclerView;
        recycler.measure(0, 0);
        // An 8000 px tall layout binds the card at the given position without a real window.
        recycler.layout(0, 0, 480, 8000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        // Some toasts use a custom view with a myTextViewId label and others plain text, so the
        // text is read from whichever is present.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.myTextViewId)).getText().toString();
    }

    @Test
    public void listShowsANewestFirstPageAndPagesOnAndBack() throws Exception {
        seed(6);
        SharingActivity list = openList();
        // Six entries at five per page: page one holds ids 6 down to 2, newest first, the label
        // reads 1 / 2, and the previous button is disabled on the first page.
        assertEquals(5, list.items.size());
        assertEquals("6", ((PostItem) list.items.get(0)).idShare);
        assertEquals("1 / 2", list.buttonThree.getText().toString());
        assertFalse(list.buttonTwo.isEnabled());
        assertNotNull(list.getSystemService(NotificationManager.class).getNotificationChannel("sharing"));
        View card = card(list, 0);
        assertEquals("Nama 6, Kota", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Kesaksian 6", ((TextView) card.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.img_edit).getVisibility());

        // buttonOne moves to the next page, which holds only id 1; buttonTwo below goes back.
        list.buttonOne.performClick();
        waitFor(() -> list.items.size() == 1);
        assertEquals("1", ((PostItem) list.items.get(0)).idShare);
        assertEquals("2 / 2", list.buttonThree.getText().toString());
        // Entry 1 was written with this device's token.
        assertEquals(View.VISIBLE, card(list, 0).findViewById(R.id.img_edit).getVisibility());
        assertEquals(View.VISIBLE, card(list, 0).findViewById(R.id.img_delete).getVisibility());

        list.buttonTwo.performClick();
        waitFor(() -> list.items.size() == 5);
        assertEquals("6", ((PostItem) list.items.get(0)).idShare);

        list.findViewById(R.id.fab_add).performClick();
        assertEquals(SharingTulisActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void theAddButtonLeavesTheNextPageButtonFree() throws Exception {
        seed(6);
        SharingActivity list = openList();
        Rect add = new Rect();
        Rect next = new Rect();
        list.addButton.getGlobalVisibleRect(add);
        list.buttonOne.getGlobalVisibleRect(next);
        assertEquals(800, next.bottom);
        assertFalse(Rect.intersects(add, next));
        // A tap on the page button's right end, below the add button, turns the page.
        View screen = list.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The tap is at the add button's horizontal centre but at the page button's height, so it
        // must reach the page button, turning the page without starting a screen.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, add.centerX(), next.centerY(), 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, add.centerX(), next.centerY(), 0));
        waitFor(() -> list.items.size() == 1);
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void swipesOnTheListToastPreviousAndNext() throws Exception {
        SharingActivity list = openList();
        // The listener is built directly and fed flings: a mostly horizontal rightward one (x 100
        // to 300) toasts Previous, and a mostly vertical upward one (y 100 to -100) toasts Next.
        SwipeGestureListener swipes = new SwipeGestureListener(new GestureTouchListener(list, list));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0);
        swipes.onFling(down, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 120, 0), 1000, 0);
        assertEquals("Previous", ShadowToast.getTextOfLatestToast());
        swipes.onFling(down, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 110, -100, 0), 0, -1000);
        assertEquals("Next", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writingSavesTheEntryWithTheTokenAndOpensTheList() throws Exception {
        SharingTulisActivity form = Robolectric.buildActivity(SharingTulisActivity.class).setup().get();
        form.titleInput.setText("Maria");
        // With the author field empty, save sets a field error and sends nothing, as the
        // still-empty server list confirms.
        form.findViewById(R.id.fab_save).performClick();
        assertEquals("Tidak boleh kosong!", form.authorInput.getError().toString());
        assertTrue(post("/novena/datasharing.php", "aksi", "1").contains("\"data\":[]"));

        form.authorInput.setText("Jakarta");
        form.dateInput.setText("Doa saya dikabulkan");
        // A complete form is saved with the stored token, and the list opens once the server
        // replies.
        form.findViewById(R.id.fab_save).performClick();
        assertEquals(SharingActivity.class.getName(), waitForStart(form).getComponent().getClassName());
        assertEquals("Sharing berhasil disimpan", ShadowToast.getTextOfLatestToast());
        String page = post("/novena/datasharing.php", "aksi", "1");
        assertTrue(page.contains("\"content\":\"Doa saya dikabulkan\"") && page.contains("\"token\":\"me\""));
    }

    @Test
    public void editingAnEntryUpdatesItAndReturnsToTheList() throws Exception {
        seed(1);
        SharingActivity list = openList();
        card(list, 0).findViewById(R.id.img_edit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText content = dialog.findViewById(R.id.edt_content);
        assertEquals("Kesaksian 1", content.getText().toString());
        // Whitespace-only content counts as empty: the error is set and the dialog stays open.
        content.setText("  ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Tidak boleh kosong!", content.getError().toString());
        assertTrue(dialog.isShowing());

        content.setText("Kesaksian baru");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // OK with valid content starts SharingUpdateActivity with the entry id; that activity is
        // then run on its own to perform the update.
        Intent update = shadowOf(list).getNextStartedActivity();
        assertEquals(SharingUpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("1", update.getStringExtra("idshare"));

        // Built from the intent the list started, so it carries the extras the list put in it.
        SharingUpdateActivity updating = Robolectric.buildActivity(SharingUpdateActivity.class, update).setup().get();
        assertEquals(SharingActivity.class.getName(), waitForStart(updating).getComponent().getClassName());
        assertEquals("Sharing berhasil diubah", toastText());
        assertTrue(post("/novena/datasharing.php", "aksi", "1").contains("\"content\":\"Kesaksian baru\""));
    }

    @Test
    public void deletingAnEntryRemovesItAndReturnsToTheList() throws Exception {
        seed(1);
        SharingActivity list = openList();
        card(list, 0).findViewById(R.id.img_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The delete dialog shows the id of the entry it will remove.
        assertEquals("1", ((EditText) dialog.findViewById(R.id.edt_idshare)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent delete = shadowOf(list).getNextStartedActivity();
        assertEquals(SharingDeleteActivity.class.getName(), delete.getComponent().getClassName());

        SharingDeleteActivity deleting = Robolectric.buildActivity(SharingDeleteActivity.class, delete).setup().get();
        assertEquals(SharingActivity.class.getName(), waitForStart(deleting).getComponent().getClassName());
        assertEquals("Sharing berhasil dihapus", toastText());
        assertTrue(post("/novena/datasharing.php", "aksi", "1").contains("\"data\":[]"));
    }

    @Test
    public void anUnreachableServerToastsAndTheListRetries() throws Exception {
        // Binding port 0 and closing the socket leaves a port with nothing listening, so
        // connections to it are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("novena.server", "http://127.0.0.1:" + closedPort);
        SharingTulisActivity form = Robolectric.buildActivity(SharingTulisActivity.class).setup().get();
        form.titleInput.setText("Maria");
        form.authorInput.setText("Jakarta");
        form.dateInput.setText("Kesaksian");
        form.findViewById(R.id.fab_save).performClick();
        waitFor(() -> "Gagal koneksi ke server".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, the form hides its progress bar again.
        assertEquals(View.GONE, form.progressBar.getVisibility());

        SharingActivity list = openList();
        assertTrue(list.items.isEmpty());
        // The server comes back before the retry 3 s later, which asks for the same first page.
        System.setProperty("novena.server", server.url());
        // Seeding after the failed first load means only the retry can find this entry.
        seed(1);
        // Advancing 3 s of looper time fires the scheduled retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> list.items.size() == 1);
    }
}
