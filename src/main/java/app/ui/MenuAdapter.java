/*
 * RecyclerView adapter over three parallel lists (menu ids, display names and image resource ids)
 * that are all read at the same index. onCreateViewHolder inflates a row and stores its four child
 * views in a MenuViewHolder. onBindViewHolder then fills those views for one position and attaches
 * a kind-0 ItemClickListener, which routes the tap by that row's id.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import id.landelor.novenatigasalammaria.R;

import java.util.ArrayList;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList ids;
    public final ArrayList names;
    public final ArrayList images;

    public MenuAdapter(ArrayList idMenu, ArrayList numberName, ArrayList numberImage) {
        Intrinsics.checkNotNullParameter(idMenu, "idMenu");
        Intrinsics.checkNotNullParameter(numberName, "numberName");
        Intrinsics.checkNotNullParameter(numberImage, "numberImage");
        this.ids = idMenu;
        this.names = numberName;
        this.images = numberImage;
    }

    @Override
    public final int getItemCount() {
        // The count comes from names alone, so ids and images must each hold at least as many
        // entries, or binding throws IndexOutOfBoundsException.
        return this.names.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MenuViewHolder viewHolderNovena = (MenuViewHolder) viewHolder;
        // Each id is both shown as text here and later cast to String by the click listener, so
        // every entry in ids must be a String.
        viewHolderNovena.idView.setText((CharSequence) this.ids.get(i));
        viewHolderNovena.nameView.setText((CharSequence) this.names.get(i));
        Object obj = this.images.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "numberImage[position]");
        // Each images entry must be a non-null Number used as a drawable resource id. A null entry
        // makes checkNotNullExpressionValue throw.
        int iValue = ((Number) obj).intValue();
        viewHolderNovena.imageView.setImageResource(iValue);
        // A fresh listener is made on every bind, so a recycled holder clicks through with its
        // current position rather than the one it was first bound to.
        viewHolderNovena.layout.setOnClickListener(new ItemClickListener(this, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row itself. The holder's fields are
        // set after construction, in the lines that follow.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558577, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        MenuViewHolder viewHolder = new MenuViewHolder(view);
        View viewFindViewById = view.findViewById(R.id.menuLayout);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "itemView.findViewById(R.id.menuLayout)");
        viewHolder.layout = (RelativeLayout) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.idMenu);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "itemView.findViewById(R.id.idMenu)");
        viewHolder.idView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.imgThumbnail);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "itemView.findViewById(R.id.imgThumbnail)");
        viewHolder.imageView = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "itemView.findViewById(R.id.textView)");
        viewHolder.nameView = (TextView) viewFindViewById4;
        return viewHolder;
    }
}
