/*
 * Plain holder for one menu row's views. All four fields stay null until
 * MenuAdapter.onCreateViewHolder assigns them.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public RelativeLayout layout;
    public TextView nameView;
    public TextView idView;

    public MenuViewHolder(View view) {
        super(view);
    }
}
