package app.ui;

import androidx.core.widget.NestedScrollView;

import id.landelor.novenatigasalammaria.SharingActivity;

/**
 * The sharing list's scroll listener: the add button hides while the list scrolls down and shows
 * again when it scrolls up.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final SharingActivity activity;
    public final int kind;

    public ScrollChangeListener(SharingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Scrolling toward the end raises scrollY.
     */
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Equal positions, as with a horizontal-only change, leave the button as it is.
        if (scrollY > oldScrollY) {
            activity.addButton.hide();
        } else if (scrollY < oldScrollY) {
            activity.addButton.show();
        }
    }
}
