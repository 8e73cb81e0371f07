package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import c4.d_2;
import id.landelor.novenatigasalammaria.PlayableFolderActivity;
import id.landelor.novenatigasalammaria.PlayerActivity;
import id.landelor.novenatigasalammaria.R;
import k0.I;
import x1.E_2;

import java.util.ArrayList;

/**
 * Serves two list layouts chosen by viewMode: 0 for the folder screen, 1 for the player screen;
 * host must match the constructor used, because getView casts it.
 */
public final class PlaylistAdapter extends ArrayAdapter<I> {
    public final int viewMode;
    public final h.g_2 host;

    // Constructor for PlayableFolderActivity
    public PlaylistAdapter(PlayableFolderActivity activity, PlayableFolderActivity context, ArrayList<I> mediaItemList) {
        super(context, R.layout.playlist_item_folder, mediaItemList);
        this.viewMode = 0;
        d_2.e(mediaItemList, "mediaItemList");
        this.host = activity;
    }

    // Constructor for PlayerActivity
    public PlaylistAdapter(PlayerActivity activity, PlayerActivity context, ArrayList<I> mediaItemList) {
        // This raw layout id is passed to the superclass, while getView inflates
        // R.layout.playlist_item for the same mode.
        super(context, 2131558480, mediaItemList);
        this.viewMode = 1;
        d_2.e(mediaItemList, "mediaItemList");
        this.host = activity;
    }

    @Override
    public final View getView(int i, View playlistItemView, ViewGroup viewGroup) {
        h.g_2 baseActivity = this.host;

        d_2.e(viewGroup, "parent");

        switch (this.viewMode) {
            case 0: // PlayableFolderActivity
                {
                    Object item = getItem(i);
                    d_2.b(item);
                    I mediaItem = (I) item;
                    // Recycled rows are reused as given, so every mode-specific property below
                    // must be set on each call.
                    if (playlistItemView == null) {
                        playlistItemView = LayoutInflater.from(getContext())
                                                         .inflate(R.layout.playlist_item_folder, viewGroup, false);
                    }
                    ((TextView) playlistItemView.findViewById(R.id.item_title)).setText(mediaItem.d.a);
                    // Basic click listener for folder item
                    ((TextView) playlistItemView.findViewById(R.id.item_folderhost))
                            .setOnClickListener(new PlaylistItemClickListener((PlayableFolderActivity) baseActivity, mediaItem, 0));
                    return playlistItemView;
                }
            // Any viewMode other than 0 takes this branch and casts host to PlayerActivity.
            default: // PlayerActivity
                {
                    Object item2 = getItem(i);
                    d_2.b(item2);
                    I mediaItem2 = (I) item2;
                    if (playlistItemView == null) {
                        playlistItemView = LayoutInflater.from(getContext())
                                                         .inflate(R.layout.playlist_item, viewGroup, false);
                    }
                    ((TextView) playlistItemView.findViewById(R.id.item_title)).setText(mediaItem2.d.a);
                    Button button = (Button) playlistItemView.findViewById(R.id.item_drag);
                    int index = PlayerActivity.defaultIndex;
                    PlayerActivity playerActivity = (PlayerActivity) baseActivity;
                    E_2 controller = playerActivity.getPlayerController();

                    // The currently playing item is highlighted and has no action button
                    if (controller != null && i == controller.D()) {
                        // Both branches set background, text color and button visibility so a
                        // recycled row never keeps the state of its previous position.
                        playlistItemView.setBackgroundColor(getContext().getColor(R.color.keyHighLightColor));
                        ((TextView) playlistItemView.findViewById(R.id.item_title)).setTextColor(getContext().getColor(R.color.binedDefaultColor));
                        button.setVisibility(View.GONE);
                    } else {
                        playlistItemView.setBackgroundColor(getContext().getColor(R.color.keyCombinationColor));
                        ((TextView) playlistItemView.findViewById(R.id.item_title)).setTextColor(getContext().getColor(R.color.binedDefaultColor));
                        button.setVisibility(View.VISIBLE);
                        // A fresh listener per bind captures the current position i, so a reused
                        // button acts on its new row.
                        button.setOnClickListener(new PlaylistDragTouchListener(playerActivity, i, 2));
                    }
                    return playlistItemView;
                }
        }
    }
}
