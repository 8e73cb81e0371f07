/*
 * Makes a CoordinatorLayout visible when run. The index chooses a branch, but every branch does
 * the same thing.
 */
package app.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ShowLayoutTask implements Runnable {
    public final int index;
    public final CoordinatorLayout layout;

    /**
     * Index may be any int; values above 10 reach the default branch, which acts like the others.
     */
    public ShowLayoutTask(CoordinatorLayout coordinatorLayout, int index) {
        this.index = index;
        this.layout = coordinatorLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CoordinatorLayout coordinatorLayout = this.layout;
        switch (this.index) {
            case 0:
                // 0 is View.VISIBLE, so the layout is shown and takes part in layout again.
                coordinatorLayout.setVisibility(0);
                return;
            case 1:
                coordinatorLayout.setVisibility(0);
                return;
            case 2:
                coordinatorLayout.setVisibility(0);
                return;
            case 3:
                coordinatorLayout.setVisibility(0);
                return;
            case 4:
                coordinatorLayout.setVisibility(0);
                return;
            case 5:
                coordinatorLayout.setVisibility(0);
                return;
            case 6:
                coordinatorLayout.setVisibility(0);
                return;
            case 7:
                coordinatorLayout.setVisibility(0);
                return;
            case 8:
                coordinatorLayout.setVisibility(0);
                return;
            case 9:
                coordinatorLayout.setVisibility(0);
                return;
            case 10:
                coordinatorLayout.setVisibility(0);
                return;
            default:
                coordinatorLayout.setVisibility(0);
                return;
        }
    }
}
