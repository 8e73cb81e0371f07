/*
 * Opens a dialog for the list row at position: an edit dialog in mode 0 and a delete confirmation
 * in any other mode. Each dialog is filled from that row's PostItem in the adapter's items list.
 * Each is non-cancelable and shown with a background drawable, and then its positive button's
 * click listener is replaced: SharingActionListener handles edit and ColorOrDeleteListener handles
 * delete. So the DialogButtonListener(0) given at build time is not what handles that button,
 * while the negative buttons cancel the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

// mode 0：编辑对话框；其他：删除对话框
public final class SharingDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final MenuListAdapter owner;
    /**
     * An index into owner.items that is read at click time, so it must still be in range then;
     * otherwise ArrayList.get throws.
     */
    public final int position;

    public SharingDialogClickListener(MenuListAdapter owner, int i, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = i;
    }

    @Override
    public void onClick(View paramView) {
        switch (this.mode) {
            case 0:
                MenuListAdapter adapter = this.owner;
                int i = this.position;
                View view = LayoutInflater
                        .from(paramView.getContext())
                        .inflate(2131558468, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(paramView.getContext());
                builder.setView(view);
                // Both views are cast to EditText; the content field is later handed to
                // SharingActionListener, which reads the user's edited text from it.
                TextView idSharing = (EditText) view.findViewById(2131362014);
                TextView content = (EditText) view.findViewById(2131362013);
                ArrayList sharing = adapter.items;
                // The id and current content are copied into the fields when the dialog opens. The
                // update listener gets this id String itself, so editing the id field does not
                // change what is sent.
                final String getIdshare = ((PostItem) sharing.get(i)).idShare;
                String contentText = ((PostItem) sharing.get(i)).content;
                idSharing.setText(getIdshare);
                content.setText(contentText);
                AlertDialog.Builder builder1 = builder.setTitle("Edit Sharing")
                        .setCancelable(false)
                        .setPositiveButton("Update", new DialogButtonListener(0))
                        .setNegativeButton("Batal", new DialogButtonListener(1));
                AlertDialog alertDialog = builder.create();
                // getButton(-1), which is BUTTON_POSITIVE, returns a button only after show(), so
                // the listener swap has to follow this call.
                alertDialog.show();
                Window window = alertDialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(2131230851);
                // The clicked row view is passed on so the update listener can start the next
                // activity from its Context.
                alertDialog.getButton(-1).setOnClickListener(new SharingActionListener(content, paramView, getIdshare, alertDialog, 0));
                break;

            default:
                MenuListAdapter adapter2 = this.owner;
                View view1 = LayoutInflater.from(paramView.getContext()).inflate(2131558467, null);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(paramView.getContext());
                builder2.setView(view1);
                TextView idSharing2 = (EditText) view1.findViewById(2131362014);
                // Delete mode reads only the id. The dialog displays it, and ColorOrDeleteListener
                // receives the same String with mode 2.
                final String getIdshare2 = ((PostItem) adapter2.items.get(this.position)).idShare;
                idSharing2.setText(getIdshare2);
                AlertDialog.Builder builder12 = builder2.setTitle("Hapus Sharing")
                        .setCancelable(false)
                        .setPositiveButton("Hapus", new DialogButtonListener(0))
                        .setNegativeButton("Batal", new DialogButtonListener(2));
                AlertDialog alertDialog2 = builder2.create();
                alertDialog2.show();
                Window window2 = alertDialog2.getWindow();
                Objects.requireNonNull(window2);
                window2.setBackgroundDrawableResource(2131230851);
                alertDialog2.getButton(-1).setOnClickListener(new ColorOrDeleteListener(paramView, getIdshare2, alertDialog2, 2));
                break;
        }
    }
}
