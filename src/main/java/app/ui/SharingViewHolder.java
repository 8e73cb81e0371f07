/*
 * Holds the text and image views of one sharing row. The constructor only passes the row view up,
 * so every field stays null until code elsewhere assigns it.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class SharingViewHolder extends RecyclerView.ViewHolder {
    public TextView commentText;
    public TextView countText;
    public ImageView avatarImage;
    public ImageView thumbImage;
    public TextView titleText;
    public TextView contentText;
    public TextView dateText;
    public TextView timeText;
    public TextView authorText;
    public TextView likeText;

    public SharingViewHolder(View view) {
        super(view);
    }
}
