package app.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import id.landelor.novenatigasalammaria.BackgroundActivity;
import id.landelor.novenatigasalammaria.FontcolorActivity;
import id.landelor.novenatigasalammaria.MainActivity;
import id.landelor.novenatigasalammaria.PengaturanActivity;
import id.landelor.novenatigasalammaria.SetfontActivity;

/**
 * A click listener for settings navigation buttons that starts the appropriate activity.
 */
public final class SettingsNavigationListener implements View.OnClickListener {

  public final int action;
  public final PengaturanActivity activity;

  public SettingsNavigationListener(PengaturanActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Actions 0, 1 and 2 open the main, set font and font color screens. Any other value,
    // including negative ones, opens background.
    switch (action) {
      case 0:
        onClickMainActivity();
        break;
      case 1:
        onClickSetfontActivity();
        break;
      case 2:
        onClickFontcolorActivity();
        break;
      default:
        onClickBackgroundActivity();
    }
  }

  /**
   * Starts the main activity and finishes the settings activity.
   */
  private void onClickMainActivity() {
    PengaturanActivity activity = this.activity;
    // Throws if the listener was built with a null activity, before anything starts.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.startActivity(new Intent(activity, MainActivity.class));
    // Each handler finishes the settings screen right after starting the next one, so Back does
    // not return to it.
    activity.finish();
  }

  /**
   * Starts the set font activity and finishes the settings activity.
   */
  private void onClickSetfontActivity() {
    PengaturanActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.startActivity(new Intent(activity, SetfontActivity.class));
    activity.finish();
  }

  /**
   * Starts the background activity and finishes the settings activity.
   */
  private void onClickBackgroundActivity() {
    PengaturanActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.startActivity(new Intent(activity, BackgroundActivity.class));
    activity.finish();
  }

  /**
   * Starts the font color activity and finishes the settings activity.
   */
  private void onClickFontcolorActivity() {
    PengaturanActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.startActivity(new Intent(activity, FontcolorActivity.class));
    activity.finish();
  }
}
