/*
 * An ArrayAdapter whose behavior depends on which constructor built it. Mode 0 shows a list of
 * MediaItems, each in an inflated row that displays its title. Mode 1 shows a plain array through
 * the standard text row and reports positions as stable ids.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.media3.common.MediaItem;

import java.util.List;

public final class ItemListAdapter extends ArrayAdapter {
    public final int mode;

    public ItemListAdapter(int resource, Context context, List items) {
        super(context, resource, items);
        this.mode = 0;
    }

    public ItemListAdapter(Context context, int resource, int textResource, Object[] items) {
        super(context, resource, textResource, items);
        this.mode = 1;
    }

    @Override
    public long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return super.getItemId(position);
            default:
                // In mode 1 the id is just the position, and hasStableIds below reports true for
                // it.
                return position;
        }
    }

    @Override
    public boolean hasStableIds() {
        switch (this.mode) {
            case 0:
                return super.hasStableIds();
            default:
                return true;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (this.mode) {
            case 0:
                MediaItem item = (MediaItem) getItem(position);
                // A recycled row is reused as is, and only a null convertView inflates a new one.
                // The title must therefore be set on every call, as the next lines do.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(2131558480, parent, false);
                }
                View titleView = convertView.findViewById(2131362202);
                ((TextView) titleView).setText(item.mediaMetadata.title);
                return convertView;
            default:
                return super.getView(position, convertView, parent);
        }
    }
}
