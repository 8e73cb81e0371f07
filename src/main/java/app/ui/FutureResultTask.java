/*
 * Runs once a media library request has finished and passes its result to the streaming screen.
 * Kind 0 expects a single MediaItem, pushes it onto the activity's path stack and loads it. Any
 * other kind expects a list of child items, appends them to the displayed list and refreshes the
 * adapter. Failures from the future are rethrown unchanged.
 */
package app.ui;

import android.widget.BaseAdapter;

import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;

import com.google.common.util.concurrent.ListenableFuture;

import id.landelor.novenatigasalammaria.StreamingActivity;

import java.util.NoSuchElementException;
import java.util.concurrent.Future;

public final class FutureResultTask implements Runnable {
    public final int kind;
    public final ListenableFuture future;
    public final StreamingActivity activity;

    public FutureResultTask(ListenableFuture future, StreamingActivity activity, int kind) {
        this.kind = kind;
        this.future = future;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    StreamingActivity streamingActivity = this.activity;
                    Future future = this.future;
                    // get() waits if the future is not done yet, and throws ExecutionException
                    // when the request failed.
                    LibraryResult result = (LibraryResult) future.get();
                    MediaItem item = (MediaItem) result.value;
                    java.util.ArrayDeque<MediaItem> deque = streamingActivity.pathStack;
                    // ArrayDeque rejects null, so a result whose value is null fails here with
                    // NullPointerException.
                    deque.addLast(item);
                    if (deque.isEmpty()) {
                        throw new NoSuchElementException("ArrayDeque is empty.");
                    }
                    // Opens the item just added, the deque's last.
                    streamingActivity.loadMedia(deque.getLast());
                    return;
                default:
                    StreamingActivity streamingActivity2 = this.activity;
                    Future future2 = this.future;
                    LibraryResult result2 = (LibraryResult) future2.get();
                    java.util.List items = (java.util.List) result2.value;
                    // Items are appended, not swapped in, so anything already in mediaItemList
                    // stays ahead of them. The adapter must then be notified or the list view will
                    // not redraw.
                    streamingActivity2.mediaItemList.addAll(items);
                    BaseAdapter baseAdapter = streamingActivity2.mediaAdapter;
                    baseAdapter.notifyDataSetChanged();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the future without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
