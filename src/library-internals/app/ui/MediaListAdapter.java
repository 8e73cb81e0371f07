package app.ui;

import E1.d0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c4.Intrinsics;

import com.squareup.picasso.PicassoProvider;

import id.landelor.novenatigasalammaria.R;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Adapter with three layouts chosen by mode: 0 shows FolderItem rows, 1 shows StreamItem rows, and
 * any other value shows PostItem rows. items must hold the type that matches the mode, and it must
 * be set before the first count, or a() throws NullPointerException.
 */
public final class MediaListAdapter extends E1.E_2 {
    public final int mode;
    public ArrayList items;

    public MediaListAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int a() {
        // Every mode reports the same count, the size of items.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void c(d0_2 viewHolder, int i) {
        int iconRes;
        int mode = this.mode;
        if (mode == 0) {
            TextRowViewHolder textRowViewHolder = (TextRowViewHolder) viewHolder;
            textRowViewHolder.idText.setText(((FolderItem) this.items.get(i)).code);
            textRowViewHolder.titleText.setText(((FolderItem) this.items.get(i)).title);
            textRowViewHolder.descriptionText.setText(((FolderItem) this.items.get(i)).description);
            // The listener keeps position i as it was at bind time.
            textRowViewHolder.rowLayout.setOnClickListener(new ItemClickListener(this, i, 1));
        } else if (mode == 1) {
            StreamRowViewHolder streamRowViewHolder = (StreamRowViewHolder) viewHolder;
            streamRowViewHolder.idText.setText(((StreamItem) this.items.get(i)).code);
            streamRowViewHolder.titleText.setText(((StreamItem) this.items.get(i)).title);
            streamRowViewHolder.descriptionText.setText(((StreamItem) this.items.get(i)).description);
            String code = ((StreamItem) this.items.get(i)).code;
            streamRowViewHolder.rowLayout.setOnClickListener(new ActionClickListener(code, 7));
            // A null code throws NullPointerException here, after the texts and the click listener
            // are already set.
            code.getClass();
            int iconIndex;
            // Only the exact strings "1" to "6" map to indices 0 to 5. Anything else, for example
            // "01" or "7", gets -1 and falls to the default icon.
            switch (code) {
                case "1":
                    iconIndex = 0;
                    break;
                case "2":
                    iconIndex = 1;
                    break;
                case "3":
                    iconIndex = 2;
                    break;
                case "4":
                    iconIndex = 3;
                    break;
                case "5":
                    iconIndex = 4;
                    break;
                case "6":
                    iconIndex = 5;
                    break;
                default:
                    iconIndex = -1;
                    break;
            }
            // Cases go by index, not by ascending resource id, so keep each resource paired with
            // its code.
            switch (iconIndex) {
                case 0:
                    iconRes = 2131231184;
                    break;
                case 1:
                    iconRes = 2131231181;
                    break;
                case 2:
                    iconRes = 2131231183;
                    break;
                case 3:
                    iconRes = 2131231182;
                    break;
                case 4:
                    iconRes = 2131231180;
                    break;
                case 5:
                    iconRes = 2131231185;
                    break;
                default:
                    iconRes = 2131230867;
                    break;
            }
            streamRowViewHolder.iconView.setImageResource(iconRes);
        } else {
            PostViewHolder postViewHolder = (PostViewHolder) viewHolder;
            postViewHolder.titleText.setText(((PostItem) this.items.get(i)).title);
            postViewHolder.contentText.setText(((PostItem) this.items.get(i)).content);
            postViewHolder.authorText.setText(((PostItem) this.items.get(i)).author);
            postViewHolder.dateText.setText(((PostItem) this.items.get(i)).date);
            postViewHolder.timeText.setText(((PostItem) this.items.get(i)).time);
            postViewHolder.countText.setText(((PostItem) this.items.get(i)).count);
            postViewHolder.likeText.setText(((PostItem) this.items.get(i)).likes);
            postViewHolder.commentText.setText(((PostItem) this.items.get(i)).comment);
            // Lazily create the shared Picasso instance.
            if (Q3.v_2.j == null) {
                synchronized (Q3.v_2.class) {
                    if (Q3.v_2.j == null) {
                        Context providerContext = PicassoProvider.n;
                        // Throws when the provider has not yet recorded a context.
                        if (providerContext == null) {
                            throw new IllegalStateException("context == null");
                        }
                        Context applicationContext = providerContext.getApplicationContext();
                        v3.e_2 downloader = new v3.e_2(applicationContext);
                        M1.l_2 cache = new M1.l_2(applicationContext);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        PriorityBlockingQueue queue = new PriorityBlockingQueue<>();
                        P.l_2 threadFactory = new P.l_2(1);
                        // The pool has 3 core and 3 maximum threads, a 0 ms keep-alive, and a
                        // priority queue.
                        Q3.y_2 executor = new Q3.y_2(3, 3, 0L, unit, queue, threadFactory);
                        Q3.D_2 newStats = new Q3.D_2(cache);
                        Q3.t_2 transformer = Q3.v_2.i;
                        Q3.k_2 dispatcher = new Q3.k_2(applicationContext, executor, transformer, downloader, cache, newStats);
                        Q3.v_2.j = new Q3.v_2(applicationContext, dispatcher, cache, newStats);
                    }
                }
            }
            // Load the image resource into the avatar view, resized to 35x35 and center-cropped.
            Q3.v_2 picasso = Q3.v_2.j;
            picasso.getClass();
            Q3.B_2 request = new Q3.B_2(picasso);
            Q3.z_2 requestData = request.a;
            // Center crop with a 35x35 resize passes the check below; a 0x0 size with center crop
            // would throw there.
            requestData.c = true;
            requestData.d = 17;
            requestData.a = 35;
            requestData.b = 35;
            request.b = 2131231005;
            ImageView target = postViewHolder.avatarImage;
            System.nanoTime();
            StringBuilder keyBuilder = Q3.F_2.a;
            // Binding must run on the main thread; any other thread throws before any request
            // state changes.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Method call should happen from the main thread.");
            }
            if (target == null) {
                throw new IllegalArgumentException("Target must not be null.");
            }
            // The counter rises before the validation below, so a request that fails still uses up
            // a number.
            Q3.B_2.c.getAndIncrement();
            Q3.z_2 data = request.a;
            if (data.c && data.a == 0 && data.b == 0) {
                throw new IllegalStateException("Center crop requires calling resize with positive width and height.");
            }
            // A priority of 0 counts as unset and becomes 2.
            if (data.e == 0) {
                data.e = 2;
            }
            int width = data.a;
            int height = data.b;
            boolean centerCrop = data.c;
            int gravity = data.d;
            int priority = data.e;
            Q3.A_2 builtRequest = new Q3.A_2(centerCrop, width, height, gravity, priority);
            keyBuilder.ensureCapacity(50);
            // With these settings the key lists a resource number, then "resize:35x35" if
            // builtRequest.a() is true, then "centerCrop:17", one per line.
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
            // keyBuilder is a shared static, so it is cleared here so the next key starts empty;
            // the main-thread check above keeps calls from overlapping.
            keyBuilder.setLength(0);
            Q3.n_2 cacheEntry = (Q3.n_2) ((Q3.m_2) picasso.d.o).get(key);
            Bitmap bitmap;
            if (cacheEntry != null) {
                bitmap = cacheEntry.a;
            } else {
                bitmap = null;
            }
            Q3.D_2 stats = picasso.e;
            // The stats handler gets message 0 on a cache hit and 1 on a miss.
            if (bitmap != null) {
                stats.b.sendEmptyMessage(0);
            } else {
                stats.b.sendEmptyMessage(1);
            }
            if (bitmap != null) {
                picasso.a(target);
                Drawable drawable = target.getDrawable();
                // A running animation is stopped before its drawable is replaced on a cache hit.
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
                Context picassoContext = picasso.b;
                target.setImageDrawable(new Q3.w_2(picassoContext, bitmap, drawable, 1));
            } else {
                // On a miss the old image is cleared first, and a load keyed by key is then
                // submitted.
                target.setImageDrawable(null);
                if (target.getDrawable() instanceof Animatable) {
                    ((Animatable) target.getDrawable()).start();
                }
                int resourceId = request.b;
                picasso.c(new Q3.l_2(picasso, target, builtRequest, resourceId, key));
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Both images show only when author equals
            // comment, and a null author throws here.
            if (((PostItem) this.items.get(i)).author.equals(((PostItem) this.items.get(i)).comment)) {
                postViewHolder.avatarImage.setVisibility(0);
                postViewHolder.thumbImage.setVisibility(0);
            } else {
                postViewHolder.avatarImage.setVisibility(8);
                postViewHolder.thumbImage.setVisibility(8);
            }
            // Tags 0 and 1 tell the avatar listener from the thumbnail listener.
            postViewHolder.avatarImage.setOnClickListener(new SharingDialogClickListener(this, i, 0));
            postViewHolder.thumbImage.setOnClickListener(new SharingDialogClickListener(this, i, 1));
        }
    }

    @Override
    public final d0_2 d(ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558579, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                TextRowViewHolder textRowViewHolder = new TextRowViewHolder(view);
                View findViewById = view.findViewById(R.id.tvIdData);
                Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvIdData)");
                textRowViewHolder.idText = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvTitle)");
                textRowViewHolder.titleText = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.tvKeterangan);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvKeterangan)");
                textRowViewHolder.descriptionText = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.rlRow);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.rlRow)");
                textRowViewHolder.rowLayout = (RelativeLayout) findViewById4;
                View findViewById5 = view.findViewById(R.id.imgIcon);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.imgIcon)");
                ImageView iconView = (ImageView) findViewById5;
                return textRowViewHolder;
            case 1:
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558578, viewGroup, false);
                StreamRowViewHolder streamRowViewHolder = new StreamRowViewHolder(view2);
                CardView cardView = (CardView) view2.findViewById(2131361934);
                // Unlike mode 0, these lookups are unchecked, so a missing view leaves a null
                // field until c uses it.
                streamRowViewHolder.idText = (TextView) view2.findViewById(R.id.tvIdData);
                streamRowViewHolder.titleText = (TextView) view2.findViewById(R.id.tvTitle);
                streamRowViewHolder.descriptionText = (TextView) view2.findViewById(R.id.tvKeterangan);
                streamRowViewHolder.rowLayout = (RelativeLayout) view2.findViewById(R.id.rlRow);
                streamRowViewHolder.iconView = (ImageView) view2.findViewById(R.id.imgIcon);
                return streamRowViewHolder;
            default:
                View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558580, viewGroup, false);
                PostViewHolder postViewHolder = new PostViewHolder(view3);
                CardView cardView2 = (CardView) view3.findViewById(2131361934);
                postViewHolder.titleText = (TextView) view3.findViewById(2131362468);
                postViewHolder.contentText = (TextView) view3.findViewById(2131362461);
                postViewHolder.authorText = (TextView) view3.findViewById(2131362480);
                postViewHolder.dateText = (TextView) view3.findViewById(2131362462);
                postViewHolder.timeText = (TextView) view3.findViewById(2131362472);
                postViewHolder.countText = (TextView) view3.findViewById(2131362460);
                postViewHolder.likeText = (TextView) view3.findViewById(2131362477);
                postViewHolder.avatarImage = (ImageView) view3.findViewById(2131362134);
                postViewHolder.thumbImage = (ImageView) view3.findViewById(2131362133);
                postViewHolder.commentText = (TextView) view3.findViewById(2131362471);
                return postViewHolder;
        }
    }
}
