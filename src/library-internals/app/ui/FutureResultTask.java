package app.ui;

import android.widget.BaseAdapter;

import id.landelor.novenatigasalammaria.StreamingActivity;

import java.util.NoSuchElementException;
import java.util.concurrent.Future;

/**
 * Runs once a future completes and applies its result to the streaming screen; kind 0 opens one
 * item, any other kind appends a list.
 */
public final class FutureResultTask implements Runnable {
    public final int kind;
    public final K3.z_2 future;
    public final StreamingActivity activity;

    public FutureResultTask(K3.z_2 future, StreamingActivity activity, int kind) {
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
                    // get() blocks until the result is ready, so this must run after the future
                    // has completed or it stalls the calling thread.
                    x1.s_2 result = (x1.s_2) future.get();
                    k0.I item = (k0.I) result.c;
                    U3.b_2 deque = streamingActivity.mediaItemStack;
                    // The item is pushed first, so the deque is never empty here and the check
                    // below cannot fire.
                    deque.addLast(item);
                    if (deque.isEmpty()) {
                        throw new NoSuchElementException("ArrayDeque is empty.");
                    }
                    Object[] elements = deque.o;
                    int head = deque.n;
                    // Reads the element at the tail slot, that is the item just added, and opens
                    // it.
                    streamingActivity.openMediaItem((k0.I) elements[deque.h(Q2.e_2.v(deque) + head)]);
                    return;
                default:
                    StreamingActivity streamingActivity2 = this.activity;
                    Future future2 = this.future;
                    x1.s_2 result2 = (x1.s_2) future2.get();
                    G3.T_2 items = (G3.T_2) result2.c;
                    streamingActivity2.mediaItems.addAll(items);
                    BaseAdapter baseAdapter = streamingActivity2.mediaListAdapter;
                    // The list view does not see the added items until the adapter is notified.
                    baseAdapter.notifyDataSetChanged();
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from get() are rethrown unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the future without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
