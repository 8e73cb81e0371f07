/*
 * Loads a drawable resource into a row's avatar ImageView with Picasso, step by step. The shared
 * Picasso instance is created once under a class lock, from the application context, a cache, an
 * executor over a priority queue and a dispatcher. A request is then configured, turned into a
 * cache key and looked up in the cache. A hit is shown at once; a miss clears the view and passes
 * a load action to the instance.
 */
package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import E1.d0_2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import com.squareup.picasso.PicassoProvider;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

            // Lazily create the shared Picasso instance.
            if (Q3.v_2.j == null) {
                // The outer null test skips the lock once the instance exists. The inner test,
                // made under the class lock, stops two threads that both saw null from each
                // building an instance.
                synchronized (Q3.v_2.class) {
                    if (Q3.v_2.j == null) {
                        Context providerContext = PicassoProvider.n;
                        // Creation depends on PicassoProvider.n being set. Until then this throws
                        // IllegalStateException and nothing is stored, so the next call tries
                        // again.
                        if (providerContext == null) {
                            throw new IllegalStateException("context == null");
                        }
                        Context applicationContext = providerContext.getApplicationContext();
                        v3.e_2 downloader = new v3.e_2(applicationContext);
                        M1.l_2 cache = new M1.l_2(applicationContext);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        PriorityBlockingQueue queue = new PriorityBlockingQueue<>();
                        P.l_2 threadFactory = new P.l_2(1);
                        Q3.y_2 executor = new Q3.y_2(3, 3, 0L, unit, queue, threadFactory);
                        Q3.D_2 newStats = new Q3.D_2(cache);
                        Q3.t_2 transformer = Q3.v_2.i;
                        Q3.k_2 dispatcher = new Q3.k_2(applicationContext, executor, transformer, downloader, cache, newStats);
                        // The same cache object goes to the dispatcher, the stats and the
                        // instance, so all three work on one store.
                        Q3.v_2.j = new Q3.v_2(applicationContext, dispatcher, cache, newStats);
                    }
                }
            }
            // Load the image resource into the avatar view, resized to 35x35 and center-cropped.
            Q3.v_2 picasso = Q3.v_2.j;
            picasso.getClass();
            Q3.B_2 request = new Q3.B_2(picasso);
            Q3.z_2 requestData = request.a;
            /**
             * These turn center crop on and set gravity 17 and a 35 by 35 size, as the reads into
             * width, height, centerCrop and gravity below show.
             */
            requestData.c = true;
            requestData.d = 17;
            requestData.a = 35;
            requestData.b = 35;
            /**
             * This resource id is passed on to the load action when the cache misses.
             */
            request.b = 2131231005;
            ImageView target = postViewHolder.avatarImage;
            System.nanoTime();
            StringBuilder keyBuilder = Q3.F_2.a;
            /**
             * The checks run in this order: main thread first, then a non-null target. A call from
             * another thread throws before the view is touched.
             */
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Method call should happen from the main thread.");
            }
            if (target == null) {
                throw new IllegalArgumentException("Target must not be null.");
            }
            Q3.B_2.c.getAndIncrement();
            Q3.z_2 data = request.a;
            /**
             * With the 35 by 35 size set above this never throws. It fires only when center crop
             * is on and both sizes are zero.
             */
            if (data.c && data.a == 0 && data.b == 0) {
                throw new IllegalStateException("Center crop requires calling resize with positive width and height.");
            }
            /**
             * An unset priority of 0 becomes 2 before the request is built.
             */
            if (data.e == 0) {
                data.e = 2;
            }
            int width = data.a;
            int height = data.b;
            boolean centerCrop = data.c;
            int gravity = data.d;
            int priority = data.e;
            Q3.A_2 builtRequest = new Q3.A_2(centerCrop, width, height, gravity, priority);
            /**
             * The key lives in one shared StringBuilder that is emptied after use, which relies on
             * the main-thread check to keep callers on one thread. For this request the key is the
             * resource id and a newline, then "resize:35x35" and a newline when builtRequest.a()
             * is true, then "centerCrop:17" and a newline.
             */
            keyBuilder.ensureCapacity(50);
            keyBuilder.append(2131231018);
            keyBuilder.append('\n');
            if (builtRequest.a()) {
                keyBuilder.append("resize:");
                keyBuilder.append(width);
                keyBuilder.append('x');
                keyBuilder.append(height);
                keyBuilder.append('\n');
            }
            if (centerCrop) {
                keyBuilder.append("centerCrop:");
                keyBuilder.append(gravity);
                keyBuilder.append('\n');
            }
            String key = keyBuilder.toString();
            keyBuilder.setLength(0);
            /**
             * A missing entry leaves bitmap null, and that is handled as a miss.
             */
            Q3.n_2 cacheEntry = (Q3.n_2) ((Q3.m_2) picasso.d.o).get(key);
            Bitmap bitmap;
            if (cacheEntry != null) {
                bitmap = cacheEntry.a;
            } else {
                bitmap = null;
            }
            Q3.D_2 stats = picasso.e;
            if (bitmap != null) {
                stats.b.sendEmptyMessage(0);
            } else {
                stats.b.sendEmptyMessage(1);
            }
            /**
             * On a hit, an animated old drawable is stopped first, then passed with the bitmap
             * into the new drawable set on the view.
             */
            if (bitmap != null) {
                picasso.a(target);
                Drawable drawable = target.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
                Context picassoContext = picasso.b;
                target.setImageDrawable(new Q3.w_2(picassoContext, bitmap, drawable, 1));
            } else {
                // On a miss the view is cleared before the load action, which carries the request,
                // key and resource id, goes to the instance.
                target.setImageDrawable(null);
                if (target.getDrawable() instanceof Animatable) {
                    ((Animatable) target.getDrawable()).start();
                }
                int resourceId = request.b;
                picasso.c(new Q3.l_2(picasso, target, builtRequest, resourceId, key));
            }
