/*
 * Binds one of three row kinds into a RecyclerView, chosen once by the mode given at construction.
 * onCreateViewHolder inflates the mode's layout and stores its child views in a holder.
 * onBindViewHolder casts the holder and the item at the position to the mode's types, fills the
 * text views and attaches click listeners. Mode 1 rows also pick an icon from the item code. Rows
 * of any other mode load an image with Picasso and show or hide two image views by comparing two
 * item fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Picasso;

import id.landelor.novenatigasalammaria.R;

import java.util.ArrayList;

/**
 * Adapter with three layouts chosen by mode: 0 shows DoaItem rows, 1 shows SaintItem rows, and
 * any other value shows PostItem rows. items must hold the type that matches the mode, and it must
 * be set before the first count, or getItemCount() throws NullPointerException.
 */
public final class MenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both create and bind branch on this value, so the holder made for a mode is the one its bind
     * branch casts to.
     */
    public final int mode;
    /**
     * The raw list is cast per mode on every read. An element of the wrong type throws
     * ClassCastException during bind, not when the list is set.
     */
    public ArrayList items;

    public MenuListAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // All three branches return the same size, whatever the mode.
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
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // iconRes is assigned only in the mode 1 branch.
        int iconRes;
        int mode = this.mode;
        if (mode == 0) {
            // Each field re-reads items.get(i). The listener receives this adapter, the position i
            // as it was at bind time, and 1.
            TextRowViewHolder textRowViewHolder = (TextRowViewHolder) viewHolder;
            textRowViewHolder.idText.setText(((DoaItem) this.items.get(i)).code);
            textRowViewHolder.titleText.setText(((DoaItem) this.items.get(i)).title);
            textRowViewHolder.descriptionText.setText(((DoaItem) this.items.get(i)).description);
            textRowViewHolder.rowLayout.setOnClickListener(new ItemClickListener(this, i, 1));
        } else if (mode == 1) {
            StreamRowViewHolder streamRowViewHolder = (StreamRowViewHolder) viewHolder;
            streamRowViewHolder.idText.setText(((SaintItem) this.items.get(i)).code);
            streamRowViewHolder.titleText.setText(((SaintItem) this.items.get(i)).title);
            streamRowViewHolder.descriptionText.setText(((SaintItem) this.items.get(i)).description);
            String code = ((SaintItem) this.items.get(i)).code;
            // This listener is built from the item's code and 7, not from the position.
            streamRowViewHolder.rowLayout.setOnClickListener(new ActionClickListener(code, 7));
            // getClass() makes a null code throw NullPointerException before the string switch.
            code.getClass();
            int iconIndex;
            // Two steps: codes "1" to "6" become indexes 0 to 5, and each index picks an icon. For
            // example, code "3" gives index 2 and the third icon case. Any other code, such as "7"
            // or "01", gives -1 and the default icon.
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
            SharingViewHolder postViewHolder = (SharingViewHolder) viewHolder;
            postViewHolder.titleText.setText(((PostItem) this.items.get(i)).title);
            postViewHolder.contentText.setText(((PostItem) this.items.get(i)).content);
            postViewHolder.authorText.setText(((PostItem) this.items.get(i)).author);
            postViewHolder.dateText.setText(((PostItem) this.items.get(i)).date);
            postViewHolder.timeText.setText(((PostItem) this.items.get(i)).time);
            postViewHolder.countText.setText(((PostItem) this.items.get(i)).count);
            postViewHolder.likeText.setText(((PostItem) this.items.get(i)).likes);
            postViewHolder.commentText.setText(((PostItem) this.items.get(i)).comment);
            // Load the edit icon into the avatar view, resized to 35x35 and center-cropped.
            Picasso.get().load(2131231018).resize(35, 35).centerCrop().error(2131231005)
                    .into(postViewHolder.avatarImage);
            // Both image views are shown only when author equals comment, and author must be
            // non-null or equals throws. 0 and 8 are View.VISIBLE and View.GONE. Both branches set
            // visibility, so a recycled holder never keeps the previous row's state.
            if (((PostItem) this.items.get(i)).author.equals(((PostItem) this.items.get(i)).comment)) {
                postViewHolder.avatarImage.setVisibility(0);
                postViewHolder.thumbImage.setVisibility(0);
            } else {
                postViewHolder.avatarImage.setVisibility(8);
                postViewHolder.thumbImage.setVisibility(8);
            }
            // The two listeners share the adapter and position and differ only in the last
            // argument: 0 for the avatar, 1 for the thumb.
            postViewHolder.avatarImage.setOnClickListener(new SharingDialogClickListener(this, i, 0));
            postViewHolder.thumbImage.setOnClickListener(new SharingDialogClickListener(this, i, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored. The layout depends only on mode, so every holder one adapter
        // creates has the same type.
        switch (this.mode) {
            case 0:
                // From here on, each checkNotNullExpressionValue throws as soon as a lookup
                // returns null, and its message names the view lookup.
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
                // field until onBindViewHolder uses it.
                streamRowViewHolder.idText = (TextView) view2.findViewById(R.id.tvIdData);
                streamRowViewHolder.titleText = (TextView) view2.findViewById(R.id.tvTitle);
                streamRowViewHolder.descriptionText = (TextView) view2.findViewById(R.id.tvKeterangan);
                streamRowViewHolder.rowLayout = (RelativeLayout) view2.findViewById(R.id.rlRow);
                streamRowViewHolder.iconView = (ImageView) view2.findViewById(R.id.imgIcon);
                return streamRowViewHolder;
            default:
                // These lookups are unchecked as well. Each field set here is read in the default
                // branch of onBindViewHolder, where a null one throws.
                View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558580, viewGroup, false);
                SharingViewHolder postViewHolder = new SharingViewHolder(view3);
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
