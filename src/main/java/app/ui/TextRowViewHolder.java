package app.ui;

import E1.d0_2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row views for mode 0; MediaListAdapter.d assigns the fields after construction.
 */
public final class TextRowViewHolder extends d0_2 {
    public TextView descriptionText;
    public TextView idText;
    public RelativeLayout rowLayout;
    public TextView titleText;

    public TextRowViewHolder(View view) {
        super(view);
    }
}
