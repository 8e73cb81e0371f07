/*
 * Creates the Volley queue lazily, with a disk cache in a "volley" folder under the cache
 * directory and a HurlStack network. The queue is started at once, so added requests run without
 * any further call. getInstance is synchronized, so threads that race on first use end up with the
 * same holder.
 */
package requests;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Holds the app's one Volley request queue.
 */
public final class RequestQueueHolder {
    private static RequestQueueHolder instance;
    public final Context context;
    public final RequestQueue queue;

    private RequestQueueHolder(Context context) {
        this.context = context;
        queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
    }

    public static synchronized RequestQueueHolder getInstance(Context context) {
        // A new application (a new process) gets a new queue.
        if (instance == null || instance.context != context.getApplicationContext()) {
            // The holder keeps the application context, never the caller's, so an activity passed
            // in is not kept alive by the static field.
            instance = new RequestQueueHolder(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Requests go straight to the queue; a queue built this way delivers responses on the main
     * thread.
     */
    public <T> void add(Request<T> request) {
        queue.add(request);
    }
}
