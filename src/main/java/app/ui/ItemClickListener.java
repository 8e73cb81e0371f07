/*
 * One click handler shared by three kinds of owner, chosen by kind at construction. A click reads
 * the owner's list at the stored position and then either starts a screen for that row or removes
 * the matching item from the player's media controller. MenuAdapter creates kind 0 for each row it
 * binds, and the other owners pass their own kind.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import id.landelor.novenatigasalammaria.DoaActivity;
import id.landelor.novenatigasalammaria.DoaWebviewActivity;
import id.landelor.novenatigasalammaria.MenuDoaActivity;
import id.landelor.novenatigasalammaria.MenuSaintActivity;
import id.landelor.novenatigasalammaria.PlayerActivity;
import id.landelor.novenatigasalammaria.SharingActivity;
import id.landelor.novenatigasalammaria.StreamingActivity;

import androidx.media3.session.MediaController;

/**
 * position indexes the owner's list; kind picks the owner type: 0 MenuAdapter, 1 MenuListAdapter, 2
 * PlayerActivity.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final int kind;

    public ItemClickListener(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is fixed when the listener is created, but the list is read only at click
        // time, so the item used is whatever sits at that index when the click happens.
        int i = this.position;
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                MenuAdapter this$0 = (MenuAdapter) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                Object obj2 = this$0.ids.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "idMenu[position]");
                String str = (String) obj2;
                // These are separate ifs rather than else-ifs. The ids are distinct strings, so at
                // most one can match, and an id outside "1" to "5" starts nothing.
                if (str.equals("1")) {
                    view.getContext().startActivity(new Intent(view.getContext(), SharingActivity.class));
                }
                if (str.equals("2")) {
                    // Opens the same StreamingActivity as id "3"; only the serverStreaming extra
                    // set here tells the two cases apart.
                    Intent intent = new Intent(view.getContext(), StreamingActivity.class);
                    intent.putExtra("serverStreaming", "BookServer");
                    view.getContext().startActivity(intent);
                }
                if (str.equals("3")) {
                    view.getContext().startActivity(new Intent(view.getContext(), StreamingActivity.class));
                }
                if (str.equals("4")) {
                    // The serverMenu extra is the only input MenuDoaActivity gets from this click.
                    Intent intent2 = new Intent(view.getContext(), MenuDoaActivity.class);
                    intent2.putExtra("serverMenu", "ListDoa");
                    view.getContext().startActivity(intent2);
                }
                if (str.equals("5")) {
                    view.getContext().startActivity(new Intent(view.getContext(), MenuSaintActivity.class));
                    return;
                }
                return;
            case 1:
                MenuListAdapter this$02 = (MenuListAdapter) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                String str2 = ((DoaItem) this$02.items.get(i)).code;
                // areEqual also accepts null, so a null code fails both tests and opens
                // DoaActivity with a null idData extra. Codes "1" and "6" go to the web-view
                // screen instead.
                if (Intrinsics.areEqual(str2, "1") || Intrinsics.areEqual(str2, "6")) {
                    Intent intent3 = new Intent(view.getContext(), (Class<?>) DoaWebviewActivity.class);
                    intent3.putExtra("idData", str2);
                    view.getContext().startActivity(intent3);
                    return;
                } else {
                    Intent intent4 = new Intent(view.getContext(), (Class<?>) DoaActivity.class);
                    intent4.putExtra("idData", str2);
                    view.getContext().startActivity(intent4);
                    return;
                }
            case 2:
                PlayerActivity this$03 = (PlayerActivity) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                int i3 = PlayerActivity.defaultIndex;
                MediaController controller = this$03.getController();
                // With no controller the click does nothing, and the list is not refreshed.
                if (controller != null) {
                    // Removes the playlist entry at the row's index, so the row index and the
                    // controller's item index must match.
                    controller.removeMediaItem(i);
                    // Runs only after removeMediaItem has been issued, so the refresh follows the
                    // removal.
                    this$03.refreshMediaItems();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
