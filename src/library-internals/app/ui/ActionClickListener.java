package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import k0.Z_2;
import k0.q0_2;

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
