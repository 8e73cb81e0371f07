package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row views for mode 0; MenuListAdapter.onCreateViewHolder assigns the fields after construction.
 */
public final class TextRowViewHolder extends RecyclerView.ViewHolder {
    public TextView descriptionText;
    public TextView idText;
    public RelativeLayout rowLayout;
    public TextView titleText;

    public TextRowViewHolder(View view) {
        super(view);
    }
}
