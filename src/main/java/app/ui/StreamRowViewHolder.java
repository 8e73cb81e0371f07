package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row views for mode 1, plus the icon; MenuListAdapter.onCreateViewHolder assigns the fields
 * after construction.
 */
public final class StreamRowViewHolder extends RecyclerView.ViewHolder {
    public TextView descriptionText;
    public ImageView iconView;
    public TextView idText;
    public RelativeLayout rowLayout;
    public TextView titleText;

    public StreamRowViewHolder(View view) {
        super(view);
    }
}
