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
                // 不做处理（确认按钮的点击另行设置）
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
