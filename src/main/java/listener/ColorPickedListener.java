package listener;

import id.landelor.novenatigasalammaria.BackgroundActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The background picker's listener: OK keeps the colour in the activity and shows it in the
 * preview.
 */
public final class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final BackgroundActivity activity;
    public final int kind;

    public ColorPickedListener(BackgroundActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the activity field and the preview change.
        activity.backgroundColor = color;
        activity.previewView.setBackgroundColor(color);
    }

    /**
     * Cancel leaves the colour and the preview as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
