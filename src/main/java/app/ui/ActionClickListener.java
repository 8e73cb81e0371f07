/*
 * Handles taps for many screens through one listener class. The constructor pairs a kind code with
 * a target object, and onClick switches on that kind to cast the target and act on it. Most kinds
 * start a fixed destination screen from the target activity and then finish that activity, so Back
 * does not return to it. One kind opens a detail screen for an id string, and one forwards to the
 * media session's own activity. Any exception thrown while acting is rethrown unchanged.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import androidx.media3.session.MediaBrowser;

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

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 11 have actions, and any other value does
     * nothing.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind, for example an AboutActivity for kind 0 or a String id
     * for kind 7. A mismatch fails with ClassCastException, and only when the view is tapped.
     */
    public final Object target;

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                // Kinds 0 through 10, apart from 7, follow one pattern: start the destination
                // screen, then finish the current one so it leaves the back stack.
                case 0:
                    AboutActivity aboutActivity = (AboutActivity) this.target;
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
                    // Here the target is an item id, not an activity, so the context comes from
                    // the tapped view. Nothing is finished, so the current screen stays under the
                    // new one.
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
                    // If there is no browser yet, or it has no session activity set, the tap is
                    // ignored.
                    MediaBrowser controller = streamingActivity.getBrowser();
                    if (controller != null) {
                        PendingIntent sessionActivity = controller.getSessionActivity();
                        if (sessionActivity != null) {
                            // send() can throw PendingIntent.CanceledException, a checked
                            // exception, which the catch below passes on unchanged.
                            sessionActivity.send();
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as a cancelled pending intent without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing. The caller infers T as an unchecked
        // type, which lets checked exceptions through without a throws clause.
        throw (T) thrown;
    }
}
