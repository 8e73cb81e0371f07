package app.ui;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;

    /**
     * 0 ignores the click; any other mode cancels the dialog.
     */
    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                // Nothing to do here: the confirm button gets its own click listener.
                break;

            case 1:
                dialog.cancel();
                break;

            default:
                dialog.cancel();
                break;
        }
    }
}
