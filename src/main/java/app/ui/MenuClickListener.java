/*
 * Click handler for two MainActivity actions, selected by kind. Kind 0 builds a plain-text
 * ACTION_SEND intent with a fixed subject and body and shows it in the system chooser. Any other
 * value opens KebijakanActivity and finishes MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import id.landelor.novenatigasalammaria.KebijakanActivity;
import id.landelor.novenatigasalammaria.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MenuClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Aplikasi Novena 3 Salam Maria");
                intent.putExtra("android.intent.extra.TEXT", "\n Aplikasi yang bagus, klik link ini untuk install dari PlayStore:\n\n https://play.google.com/store/apps/details?id=id.landelor.novenatigasalammaria\n\n");
                // Wrapping the intent in createChooser makes the user choose an app each time
                // rather than relying on a default.
                mainActivity.startActivity(Intent.createChooser(intent, "Dibagikan lewat?"));
                return;
            default:
                int i3 = MainActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, KebijakanActivity.class));
                // Finishing after the start takes MainActivity off the back stack, so pressing
                // back from the new screen does not return here.
                mainActivity.finish();
                return;
        }
    }
}
