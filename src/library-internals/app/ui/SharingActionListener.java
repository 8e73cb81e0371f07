package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import G3.q0_2;
import k0.Z_2;
import k0.l0_2;
import k0.m0_2;
import k0.p0_2;

            default:
                z1.h_2 owner = (z1.h_2) this.input;
                /**
                 * A null owner throws NullPointerException here, before the player is touched.
                 */
                owner.getClass();
                Z_2 player = (Z_2) this.view;

                // Nothing changes unless the player allows command 29.
                if (player.V(29)) {
                    p0_2 builder = player.K().a();
                    z1.p_2 option = (z1.p_2) this.dialog;
                    q0_2 indexList = G3.T_2.s(option.b);
                    l0_2 group = (l0_2) this.shareId;
                    // The player's parameters change before the menu text or popup is touched.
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
                    // The popup closes whatever the owner's mode, once the player change is
                    // applied.
                    owner.e.x.dismiss();
                }
                break;
