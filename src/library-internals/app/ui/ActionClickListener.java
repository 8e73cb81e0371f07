package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.landelor.novenatigasalammaria.AboutActivity;
import id.landelor.novenatigasalammaria.DoaActivity;
import id.landelor.novenatigasalammaria.DoaWebviewActivity;
import id.landelor.novenatigasalammaria.EmptyActivity;
import id.landelor.novenatigasalammaria.KebijakanActivity;
import id.landelor.novenatigasalammaria.MainActivity;
import id.landelor.novenatigasalammaria.MenuDoaActivity;
import id.landelor.novenatigasalammaria.MenuSaintActivity;
import id.landelor.novenatigasalammaria.PengaturanActivity;
import id.landelor.novenatigasalammaria.SaintActivity;
import id.landelor.novenatigasalammaria.SetfontActivity;
import id.landelor.novenatigasalammaria.SharingActivity;
import id.landelor.novenatigasalammaria.SharingTulisActivity;
import id.landelor.novenatigasalammaria.StreamingActivity;

import k0.Z_2;
import k0.q0_2;

/**
 * One click handler shared by many screens; kind selects the action and fixes the runtime type
 * target must have, so a mismatched pair fails with a ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    AboutActivity aboutActivity = (AboutActivity) this.target;
                    // Most back-style kinds start the parent screen and then finish the current
                    // one, so it does not stay on the back stack.
                    aboutActivity.startActivity(new Intent(aboutActivity, MainActivity.class));
                    aboutActivity.finish();
                    return;
                case 1:
                    DoaActivity doaActivity = (DoaActivity) this.target;
                    doaActivity.startActivity(new Intent(doaActivity, MenuDoaActivity.class));
                    doaActivity.finish();
                    return;
                case 2:
                    DoaWebviewActivity doaWebviewActivity = (DoaWebviewActivity) this.target;
                    doaWebviewActivity.startActivity(new Intent(doaWebviewActivity, MenuDoaActivity.class));
                    doaWebviewActivity.finish();
                    return;
                case 3:
                    EmptyActivity emptyActivity = (EmptyActivity) this.target;
                    emptyActivity.startActivity(new Intent(emptyActivity, MainActivity.class));
                    emptyActivity.finish();
                    return;
                case 4:
                    KebijakanActivity kebijakanActivity = (KebijakanActivity) this.target;
                    kebijakanActivity.startActivity(new Intent(kebijakanActivity, MainActivity.class));
                    kebijakanActivity.finish();
                    return;
                case 5:
                    MenuDoaActivity menuDoaActivity = (MenuDoaActivity) this.target;
                    menuDoaActivity.startActivity(new Intent(menuDoaActivity, MainActivity.class));
                    menuDoaActivity.finish();
                    return;
                case 6:
                    MenuSaintActivity menuSaintActivity = (MenuSaintActivity) this.target;
                    menuSaintActivity.startActivity(new Intent(menuSaintActivity, MainActivity.class));
                    menuSaintActivity.finish();
                    return;
                case 7:
                    // Here target is the record id, not an activity, and the start uses the
                    // clicked view's context.
                    String idData = (String) this.target;
                    Intent intent = new Intent(view.getContext(), SaintActivity.class);
                    intent.putExtra("idData", idData);
                    view.getContext().startActivity(intent);
                    return;
                case 8:
                    SaintActivity saintActivity = (SaintActivity) this.target;
                    saintActivity.startActivity(new Intent(saintActivity, MenuSaintActivity.class));
                    saintActivity.finish();
                    return;
                case 9:
                    SetfontActivity setfontActivity = (SetfontActivity) this.target;
                    setfontActivity.startActivity(new Intent(setfontActivity, PengaturanActivity.class));
                    setfontActivity.finish();
                    return;
                case 10:
                    SharingTulisActivity sharingTulisActivity = (SharingTulisActivity) this.target;
                    sharingTulisActivity.startActivity(new Intent(sharingTulisActivity, SharingActivity.class));
                    sharingTulisActivity.finish();
                    return;
                case 11:
                    StreamingActivity streamingActivity = (StreamingActivity) this.target;
                    x1.E_2 controller = streamingActivity.getMediaController();
                    // The controller or its session activity can be absent; the click then does
                    // nothing.
                    if (controller != null) {
                        PendingIntent sessionActivity = controller.X();
                        if (sessionActivity != null) {
                            // send() can throw a checked cancellation exception, which is rethrown
                            // below unwrapped.
                            sessionActivity.send();
                            return;
                        }
                        return;
                    }
                    return;
                case 12:
                    com.google.android.material.datepicker.n_2 picker = (com.google.android.material.datepicker.n_2) this.target;
                    picker.K();
                    // This kind always ends by throwing, after K() runs.
                    throw null;
                case 13:
                    z1.r_2 playerControlView = (z1.r_2) this.target;
                    playerControlView.k(!playerControlView.x0);
                    return;
                case 14:
                    z1.h_2 adapter = (z1.h_2) this.target;
                    z1.r_2 controlView = adapter.g;
                    Z_2 session = controlView.w0;
                    // Only acts when a player exists and reports support for command 29; otherwise
                    // the click is ignored and the popup stays open.
                    if (session != null && session.V(29)) {
                        q0_2 params = controlView.w0.K();
                        Z_2 player = controlView.w0;
                        player.H(params.a().d(1).l(1).b());
                        String string = controlView.getResources().getString(2131886238);
                        // Updates the second entry of the settings list so the menu shows the
                        // newly chosen value.
                        controlView.s.e[1] = string;
                        controlView.x.dismiss();
                        return;
                    }
                    return;
                case 15:
                    z1.m_2 viewHolder = (z1.m_2) this.target;
                    E1.E_2 boundAdapter = viewHolder.s;
                    // Stays -1 unless the holder is bound to the adapter currently attached to its
                    // list and has a valid position.
                    int position = -1;
                    if (boundAdapter != null) {
                        RecyclerView recyclerView = viewHolder.r;
                        if (recyclerView != null) {
                            E1.E_2 currentAdapter = recyclerView.getAdapter();
                            if (currentAdapter != null) {
                                int adapterPosition = viewHolder.r.J(viewHolder);
                                if (adapterPosition != -1 && viewHolder.s == currentAdapter) {
                                    position = adapterPosition;
                                }
                            }
                        }
                    }
                    z1.r_2 controlView2 = viewHolder.x;
                    View anchor = controlView2.M;
                    // Position 0 and 1 open their submenus at the same anchor; any other position,
                    // including unresolved -1, just closes the popup.
                    if (position == 0) {
                        controlView2.d(controlView2.t, anchor);
                        return;
                    } else if (position == 1) {
                        controlView2.d(controlView2.v, anchor);
                        return;
                    } else {
                        controlView2.x.dismiss();
                        return;
                    }
                case 16:
                    z1.h_2 adapter2 = (z1.h_2) this.target;
                    z1.r_2 controlView3 = adapter2.g;
                    Z_2 player2 = controlView3.w0;
                    if (player2 != null && player2.V(29)) {
                        q0_2 params2 = controlView3.w0.K();
                        controlView3.w0.H(params2.a().d(3).g().i().k().b());
                        controlView3.x.dismiss();
                        return;
                    }
                    return;
                case 17:
                    z1.w_2 animationHelper = (z1.w_2) this.target;
                    animationHelper.g();
                    // g() runs first for both buttons; the view id then picks which of the two
                    // animations starts, and other ids start none.
                    if (view.getId() == 2131362057) {
                        animationHelper.q.start();
                        return;
                    } else {
                        if (view.getId() == 2131362056) {
                            animationHelper.r.start();
                            return;
                        }
                        return;
                    }
                case 18:
                    z3.d_2 clearTextDelegate = (z3.d_2) this.target;
                    EditText editText = clearTextDelegate.i;
                    // With no field attached nothing happens, including no call to q().
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        clearTextDelegate.q();
                        return;
                    }
                    return;
                case 19:
                    ((z3.j_2) this.target).u();
                    return;
                default:
                    z3.t_2 passwordDelegate = (z3.t_2) this.target;
                    TextView textView = passwordDelegate.f;
                    if (textView != null) {
                        // The cursor position is saved because swapping the transformation method
                        // resets the selection.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = passwordDelegate.f;
                        // Toggles between masked and plain text; a null view here would be masked,
                        // though the outer check already rules that out.
                        if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            passwordDelegate.f.setTransformationMethod(null);
                        }
                        // A negative value means there was no selection, so none is restored.
                        if (selectionEnd >= 0) {
                            passwordDelegate.f.setSelection(selectionEnd);
                        }
                        passwordDelegate.q();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Checked throwables from the cases above propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as a cancelled pending intent without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
