package app.ui;

import G3.q0_2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import id.landelor.novenatigasalammaria.SharingUpdateActivity;

import k0.Z_2;
import k0.l0_2;
import k0.m0_2;
import k0.p0_2;

public final class SharingActionListener implements View.OnClickListener {

    public final int mode;

    public final Object input;
    public final Object view;
    public final Object shareId;
    public final Object dialog;

    /**
     * The same four fields hold different objects per mode: mode 0 uses an EditText, view, id
     * string and dialog.
     */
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
                // Whitespace-only input counts as empty; the error is shown and the dialog stays
                // open.
                boolean bisicontent = text.getText().toString().trim().isEmpty();
                if (bisicontent) {
                    text.setError("Tidak boleh kosong!");
                    text.requestFocus();
                }
                if (!bisicontent) {
                    // The text is sent untrimmed; trimming applies only to the emptiness check.
                    String konten = text.getText().toString();
                    View paramView1 = (View) this.view;
                    Intent intent = new Intent(paramView1.getContext(), SharingUpdateActivity.class);
                    intent.putExtra("idshare", (String) this.shareId);
                    intent.putExtra("content", konten);
                    paramView1.getContext().startActivity(intent);
                    AlertDialog alertDialog = (AlertDialog) this.dialog;
                    alertDialog.dismiss();
                }
                break;

            default:
                z1.h_2 owner = (z1.h_2) this.input;
                owner.getClass();
                Z_2 player = (Z_2) this.view;

                // Nothing changes unless the player allows command 29.
                if (player.V(29)) {
                    p0_2 builder = player.K().a();
                    z1.p_2 option = (z1.p_2) this.dialog;
                    q0_2 indexList = G3.T_2.s(option.b);
                    l0_2 group = (l0_2) this.shareId;
                    player.H(builder.h(new m0_2(group, indexList)).l(option.a.b.c).b());
                    int i4 = owner.f;
                    String name = option.c;
                    switch (i4) {
                        case 0:
                            // Only mode 0 of the owner updates the shown name.
                            owner.g.s.e[1] = name;
                            break;

                        default:
                            break;
                    }
                    owner.e.x.dismiss();
                }
                break;
        }
        return;
    }
}
