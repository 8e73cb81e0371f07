/*
 * Dispatches on kind. Kind 7 casts activity to SplashActivity, and any other value casts it to
 * StreamingActivity, so the Object passed in must match the kind or the cast throws
 * ClassCastException.
 */
package callbacks;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.ListenableFuture;

import app.ui.FutureResultTask;

import id.landelor.novenatigasalammaria.MainActivity;
import id.landelor.novenatigasalammaria.SplashActivity;
import id.landelor.novenatigasalammaria.StreamingActivity;

/**
 * Kind 7 ends the splash screen with the main screen; kind 8 runs once the streaming screen's
 * browser is connected and opens the library root.
 */
public final class ActivityCallback implements Runnable {
    public final Object activity;
    public final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            SplashActivity splashActivity = (SplashActivity) activity;
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            splashActivity.finish();
            return;
        }
        StreamingActivity streamingActivity = (StreamingActivity) activity;
        MediaBrowser browser = streamingActivity.getBrowser();
        // While the browser is still connecting, or after it failed, getBrowser gives null and the
        // root is not requested.
        if (browser == null) {
            return;
        }
        ListenableFuture<LibraryResult<MediaItem>> rootFuture = browser.getLibraryRoot(null);
        // FutureResultTask runs on the main thread once the root result arrives, so it may touch
        // the screen's views.
        rootFuture.addListener(new FutureResultTask(rootFuture, streamingActivity, 0),
                ContextCompat.getMainExecutor(streamingActivity));
    }
}
