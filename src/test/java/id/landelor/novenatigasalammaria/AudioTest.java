/*
 * Robolectric tests that run the real PlaybackService and screens against a local HTTP server from
 * StandInServer, found through the "novena.server" property that ServerSettings reads. Each test
 * starts from an empty ChildMap and a freshly created service, whose binder is registered with the
 * shadow application so browsers and controllers built in the test can connect to it. waitFor
 * awaits asynchronous results by alternately running the main looper and sleeping, because session
 * calls and player work finish on other threads and post their results back to the main thread.
 */
package id.landelor.novenatigasalammaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.SessionToken;

import app.ui.ChildMap;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import novena.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    private StandInServer server;
    private ServiceController<PlaybackService> service;

    @Before
    public void startServices() throws IOException {
        server = new StandInServer(0);
        // Set before the service is created, so every catalog URL built during setup points at
        // this server.
        System.setProperty("novena.server", server.url());
        // ChildMap's fields are static; without this reset a test could see the tree that an
        // earlier test built.
        ChildMap.initialized = false;
        ChildMap.nodesById.clear();
        ChildMap.secondaryIndex.clear();
        Application app = RuntimeEnvironment.getApplication();
        // create() runs onCreate, so the catalog is loaded and the session exists before any test
        // code runs.
        service = Robolectric.buildService(PlaybackService.class).create();
        // The system's part: binding the browser and controllers to the service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class),
                service.get().onBind(new Intent(MediaLibraryService.SERVICE_INTERFACE)));
    }

    @After
    public void stopServices() {
        // Destroying the service runs onDestroy, which releases the player and the session;
        // clearing the property afterwards leaves the URLs of later tests as they are written.
        service.destroy();
        server.stop();
        System.clearProperty("novena.server");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows twenty seconds in all. Each pass runs 10 ms of main-looper time and then sleeps
        // 10 ms of real time, so that player and session threads can make progress.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Fails with "timed out" on the first pass that finds the condition still false after
            // the deadline.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private Player player() {
        return service.get().mediaLibrarySession.getPlayer();
    }

    private static String title(MediaItem item) {
        return String.valueOf(item.mediaMetadata.title);
    }

    private PlayableFolderActivity openFolder(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayableFolderActivity.class)
                .putExtra("MEDIA_ITEM_ID_KEY", id);
        PlayableFolderActivity folder = Robolectric.buildActivity(PlayableFolderActivity.class, intent).setup().get();
        // Waiting for exactly two items assumes every folder opened through this helper has two
        // tracks.
        waitFor(() -> folder.mediaItemList.size() == 2);
        return folder;
    }

    private static void clickItem(ListView list, int position) {
        // A ListView creates no child rows until it is measured and laid out; a height of 2000
        // pixels holds every row, so getChildAt(position) finds the row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void browserListsTheCatalogAndOpensAFolder() throws Exception {
        ActivityController<StreamingActivity> screen = Robolectric.buildActivity(StreamingActivity.class).setup();
        StreamingActivity streaming = screen.get();
        waitFor(() -> streaming.mediaItemList.size() == 2);
        assertEquals("Music Pujian", title(streaming.mediaItemList.get(0)));
        assertEquals("[rootID]", streaming.pathStack.getLast().mediaId);
        ListView list = streaming.findViewById(R.id.media_list_view);
        clickItem(list, 1);
        // Tapping a folder row opens the folder screen with that folder's id as the extra, instead
        // of playing anything.
        Intent folder = shadowOf(streaming).getNextStartedActivity();
        assertEquals(PlayableFolderActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("folder_audiobook", folder.getStringExtra("MEDIA_ITEM_ID_KEY"));

        streaming.findViewById(R.id.fab_pause_play_button).performClick();
        assertEquals(PlayerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        streaming.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(streaming).getNextStartedActivity().getComponent().getClassName());
        MediaBrowser browser = streaming.getBrowser();
        // Pausing and stopping the screen must release its browser, which the disconnected state
        // then confirms.
        screen.pause().stop();
        assertFalse(browser.isConnected());
    }

    @Test
    public void aFolderTrackPlaysFromTheStandInServer() throws Exception {
        PlayableFolderActivity folder = openFolder("folder_pujian");
        assertEquals("Pujian Satu", title(folder.mediaItemList.get(0)));
        List<Integer> states = new ArrayList<>();
        player().addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }
        });
        // Tapping the second track loads the whole folder and starts at index 1, so the player
        // holds both tracks with "pujian_2" current.
        clickItem(folder.findViewById(R.id.media_list_view), 1);
        // Robolectric's audio track takes the samples at once, so the tone plays to its end quickly.
        waitFor(() -> states.contains(Player.STATE_ENDED));
        // READY has to come before ENDED, which shows the track was loaded from the server before
        // it played out.
        assertTrue(states.indexOf(Player.STATE_READY) < states.indexOf(Player.STATE_ENDED));
        assertEquals("pujian_2", player().getCurrentMediaItem().mediaId);
        assertEquals(2, player().getMediaItemCount());
        // A position this far in shows the tone played through to its end rather than stopping
        // early.
        assertTrue(player().getCurrentPosition() >= 19000);
        assertEquals(PlayerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void folderButtonsLoadTheWholeFolder() throws Exception {
        PlayableFolderActivity folder = openFolder("folder_audiobook");
        folder.findViewById(R.id.play_button).performClick();
        // The play button replaces the playlist with both tracks of the folder and opens the
        // player screen.
        waitFor(() -> player().getMediaItemCount() == 2);
        assertEquals(PlayerActivity.class.getName(), shadowOf(folder).getNextStartedActivity().getComponent().getClassName());
        folder.findViewById(R.id.fab_pause_play_button).performClick();
        assertEquals(PlayerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        folder.findViewById(R.id.shuffle_button).performClick();
        waitFor(() -> player().getShuffleModeEnabled());
        ListView list = folder.findViewById(R.id.media_list_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The row's item_folderhost button appends that track to the end, taking the count from 2
        // to 3.
        list.getChildAt(0).findViewById(R.id.item_folderhost).performClick();
        waitFor(() -> player().getMediaItemCount() == 3);
    }

    @Test
    public void shufflePlaysEveryTrackOfTheFolder() throws Exception {
        PlayableFolderActivity folder = openFolder("folder_pujian");
        List<String> played = new ArrayList<>();
        player().addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                played.add(item.mediaId);
            }
        });
        // The shuffled order is random; over the rounds, the one that puts the list's first track
        // last comes up too. "Putar" starts at the folder's first track, whatever order "Acak" drew;
        // "Acak" starts at the first track of the shuffled order.
        for (int round = 0; round < 8; round++) {
            played.clear();
            // Each round alternates the play button and the shuffle button; waiting until a
            // transition is seen and the shuffle flag matches makes sure the player has taken one
            // click before the next.
            folder.findViewById(R.id.play_button).performClick();
            waitFor(() -> !played.isEmpty() && !player().getShuffleModeEnabled());
            assertEquals(0, player().getCurrentMediaItemIndex());
            played.clear();
            folder.findViewById(R.id.shuffle_button).performClick();
            waitFor(() -> !played.isEmpty() && player().getShuffleModeEnabled());
            // getFirstWindowIndex(true) is the first index of the shuffled order, so this holds
            // whatever order was drawn.
            assertEquals(player().getCurrentTimeline().getFirstWindowIndex(true), player().getCurrentMediaItemIndex());
        }
        // Under Robolectric the last track's end is not always reported, so the wait is for both
        // tracks to start.
        waitFor(() -> new HashSet<>(played).size() == 2);
        assertEquals(Set.of("pujian_1", "pujian_2"), new HashSet<>(played));
    }

    @Test
    public void playerShowsWhatPlaysAndRemovesAnItem() throws Exception {
        MediaController controller = controller();
        // The controller fills the player directly, without any screen, so PlayerActivity finds a
        // playlist already in place when it opens.
        controller.setMediaItems(ChildMap.getChildren("folder_pujian"));
        controller.prepare();
        waitFor(() -> player().getMediaItemCount() == 2);
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        waitFor(() -> screen.mediaItems.size() == 2);
        // ControllerListener has handed the connected controller to the PlayerView.
        assertEquals(screen.getController(), screen.playerView.getPlayer());
        assertEquals("Pujian Satu", ((TextView) screen.findViewById(R.id.now_title)).getText().toString());
        assertEquals("Paduan Suara", ((TextView) screen.findViewById(R.id.now_artist)).getText().toString());
        ListView list = screen.findViewById(R.id.current_playing_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The row of the current item hides item_drag; after the seek below, row 0 is no longer
        // current, and its item_drag then removes it.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_drag).getVisibility());

        // A tap on another item seeks to it; a tap on the current one toggles play.
        list.performItemClick(list.getChildAt(1), 1, 1);
        waitFor(() -> player().getCurrentMediaItemIndex() == 1);
        // Seeking to another item does not start playback: playWhenReady stays false until the
        // second tap on that same row.
        assertFalse(player().getPlayWhenReady());
        list.performItemClick(list.getChildAt(1), 1, 1);
        waitFor(() -> player().getPlayWhenReady());

        // Laid out again so that getChildAt returns rows that reflect the state after the seek.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).findViewById(R.id.item_drag).performClick();
        // The player drops the item first, and the screen's list follows through the player events
        // the screen listens to.
        waitFor(() -> player().getMediaItemCount() == 1);
        waitFor(() -> screen.mediaItems.size() == 1);
        assertEquals("pujian_2", ((MediaItem) screen.mediaItems.get(0)).mediaId);
        // Released here because the controller was built outside any activity and nothing else
        // releases it.
        controller.release();
    }

    private MediaController controller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ListenableFuture<MediaController> future = new MediaController.Builder(app,
                new SessionToken(app, new ComponentName(app, PlaybackService.class))).buildAsync();
        // Built on the application context; waitFor runs the looper so the connection can complete
        // before get is called.
        waitFor(future::isDone);
        return future.get();
    }

    @Test
    public void requestedItemsAreResolvedByIdTitleOrAtRandom() throws Exception {
        MediaController controller = controller();
        List<Integer> changes = new ArrayList<>();
        player().addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                // Each timeline change marks one setMediaItem that has passed through the
                // resolver, so the count paces the three requests below.
                changes.add(reason);
            }
        });
        controller.setMediaItem(new MediaItem.Builder().setMediaId("pujian_1").build());
        waitFor(() -> changes.size() == 1);
        // A bare media id resolves to a playable URI under the server set in setup, on the path
        // /novena/audio/<id>.wav.
        assertEquals(server.url() + "/novena/audio/pujian_1.wav", player().getCurrentMediaItem().localConfiguration.uri.toString());

        // With no media id, only a search query, resolving falls back to matching the query.
        controller.setMediaItem(new MediaItem.Builder().setRequestMetadata(
                new MediaItem.RequestMetadata.Builder().setSearchQuery("Play Novena Hari Kedua").build()).build());
        waitFor(() -> changes.size() == 2);
        assertEquals("audiobook_2", player().getCurrentMediaItem().mediaId);

        // An unknown title picks a track at random, going down from the root.
        controller.setMediaItem(new MediaItem.Builder().setRequestMetadata(
                new MediaItem.RequestMetadata.Builder().setSearchQuery("play nothing like this").build()).build());
        waitFor(() -> changes.size() == 3);
        // The random pick can be any of the four tracks, so only the pattern of the id is checked.
        assertTrue(player().getCurrentMediaItem().mediaId.matches("(pujian|audiobook)_[12]"));
        controller.release();
    }
}
