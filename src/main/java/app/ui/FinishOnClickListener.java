/*
 * Dialog button listener that closes the MainActivity it was given, whatever button was pressed,
 * since the button index is never read.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import id.landelor.novenatigasalammaria.MainActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FinishOnClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity this$0 = this.activity;
        // A null activity makes this throw before finish is reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
