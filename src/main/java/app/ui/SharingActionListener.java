/*
 * Handles the Update button of the edit-sharing dialog. If the typed content is not blank, it
 * opens SharingUpdateActivity with the sharing id and the content, then dismisses the dialog.
 * Blank input marks the field with an error and leaves the dialog open. Fields are untyped and
 * cast according to the mode, and only mode 0 does anything.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import id.landelor.novenatigasalammaria.SharingUpdateActivity;

public final class SharingActionListener implements View.OnClickListener {

    public final int mode;

    /**
     * In mode 0, input must be the content EditText, view a View that supplies the Context,
     * shareId a String and dialog an AlertDialog; other types fail at the casts.
     */
    public final Object input;
    public final Object view;
    public final Object shareId;
    public final Object dialog;

    public SharingActionListener(Object bl, Object view, Object shareId, Object dialog, int mode) {
        this.mode = mode;
        this.input = bl;
        this.view = view;
        this.shareId = shareId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View paramView) {
        switch (this.mode) {
            case 0:
                // isi
                EditText text = (EditText) this.input;
                // Trimming means whitespace-only text counts as empty, so "   " is rejected. The
                // content sent on, however, is the untrimmed text.
                boolean bisicontent = text.getText().toString().trim().isEmpty();
                if (bisicontent) {
                    text.setError("Tidak boleh kosong!");
                    text.requestFocus();
                }
                if (!bisicontent) {
                    String konten = text.getText().toString();
                    View paramView1 = (View) this.view;
                    Intent intent = new Intent(paramView1.getContext(), SharingUpdateActivity.class);
                    intent.putExtra("idshare", (String) this.shareId);
                    intent.putExtra("content", konten);
                    paramView1.getContext().startActivity(intent);
                    // The dialog is dismissed only on success, so after an error it stays open for
                    // correction. This listener replaces the positive button's automatic dismiss.
                    AlertDialog alertDialog = (AlertDialog) this.dialog;
                    alertDialog.dismiss();
                }
                break;

            default:
                break;
        }
        return;
    }
}
