/*
 * Shows one MainActivity menu item while the app bar is fully collapsed, and hides it again on the
 * first offset change after the bar leaves that state.
 */
package app.ui;

import android.view.Menu;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import id.landelor.novenatigasalammaria.MainActivity;

public final class MenuVisibilityListener implements AppBarLayout.OnOffsetChangedListener {
    public boolean collapsed;
    public final MainActivity activity;
    public int scrollRange;

    public MenuVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        // -1 marks the range as not yet read; it is fetched on the first callback and reused after
        // that.
        this.scrollRange = -1;
    }

    @Override // AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        if (this.scrollRange == -1) {
            this.scrollRange = appBarLayout.getTotalScrollRange();
        }
        // Offsets run from 0 down to minus the range. With a range of 300, an offset of -300 sums
        // to 0 and counts as collapsed.
        if (this.scrollRange + verticalOffset == 0) {
            this.collapsed = true;
            Menu menu = this.activity.menu;
            if (menu != null) {
                menu.findItem(2131362205).setVisible(true);
                return;
            } else {
                // Reached when the activity's menu has not been set before the bar moves.
                Intrinsics.throwUninitializedPropertyAccessException("menu");
                throw null;
            }
        }
        // The collapsed flag makes the item hide only once on leaving the collapsed state, not on
        // every later callback.
        if (this.collapsed) {
            this.collapsed = false;
            int i = MainActivity.INITIAL_POSITION;
            Menu menu2 = this.activity.menu;
            if (menu2 != null) {
                menu2.findItem(2131362205).setVisible(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("menu");
                throw null;
            }
        }
    }
}
