/*
 * Lets the user pick a text size and previews it. onCreate slides the layout in, sets up the
 * toolbar, and reads the saved size (default 12) from "datapref". It shows that size in a preview
 * label, in points, and places the seek bar at the same value. The bar's range is maxFontSize
 * divided by fontSizeStep, so one progress step equals one point. Changes are handled by a
 * listener that receives this activity and the same preferences object.
 */
package id.landelor.novenatigasalammaria;

import app.ui.ActionClickListener;
import app.ui.SeekBarChangeHandler;
import app.ui.ShowLayoutTask;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.ActionBar;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.text.MessageFormat;
import java.util.Objects;

public final class SetfontActivity extends AppCompatActivity {
  public static final int defaultIndex = 0;

  public TextView resultText;
  public SeekBar fontSeekBar;

  /**
   * The step divides the bar's range: with step 1 and maximum 20, the bar runs from 0 to 20.
   */
  public final int fontSizeStep = 1;
  public final int maxFontSize = 20;
  public int selectedSize;
  public int fontSize;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558440);


    final CoordinatorLayout coordinatorLayout = this.findViewById(2131362173);
    final Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
    coordinatorLayout.startAnimation(animation);
    (new Handler(Looper.getMainLooper())).postDelayed(new ShowLayoutTask(coordinatorLayout, 10), 300L);


    final Toolbar toolbar = this.findViewById(2131362444);
    this.setSupportActionBar(toolbar);
    toolbar.setTitleTextColor(this.getColor(2131099715));
    ActionBar supportActionBar = this.getSupportActionBar();
    Objects.requireNonNull(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar = this.getSupportActionBar();
    Objects.requireNonNull(supportActionBar);
    supportActionBar.setHomeButtonEnabled(true);
    toolbar.setNavigationIcon(2131230981);
    toolbar.setNavigationOnClickListener(new ActionClickListener(this, 9));


    // show previously saved data(font size)
    SharedPreferences sharedPreferences = this.getSharedPreferences("datapref", 0);
    final int savedFontSize = sharedPreferences.getInt("myFontsize", 12);

    TextView sizeText = this.findViewById(2131362466);
    Intrinsics.checkNotNullExpressionValue(sizeText, "findViewById(R.id.tvHasil)");
    this.resultText = (TextView) sizeText;
    getResultText().setTextSize(TypedValue.COMPLEX_UNIT_PT, savedFontSize);
    // MessageFormat inserts the number into the label, so a saved size of 12 reads "Font Size:
    // 12".
    getResultText().setText(MessageFormat.format("Font Size: {0}", savedFontSize));

    SeekBar seekBar = findViewById(2131362350);
    Intrinsics.checkNotNullExpressionValue(seekBar, "findViewById(R.id.seekBar1)");
    this.fontSeekBar = seekBar;
    // The maximum must be set before setProgress, because the bar clamps progress to its range; a
    // saved 25 would appear as 20.
    fontSeekBar.setMax(maxFontSize / fontSizeStep);

    if (fontSeekBar == null) {
      Intrinsics.throwUninitializedPropertyAccessException("seekBar");
      throw null;
    }

    fontSeekBar.setProgress(savedFontSize);

    // SeekBar
    if (fontSeekBar == null) {
      Intrinsics.throwUninitializedPropertyAccessException("seekBar");
      throw null;
    }
    // The listener receives the preferences, so it can read or write "myFontsize" without opening
    // them again.
    fontSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, sharedPreferences));
  }

  /**
   * Throws an uninitialized-property exception if called before onCreate assigns resultText.
   */
  public final TextView getResultText() {
    if (this.resultText == null) {
      Intrinsics.throwUninitializedPropertyAccessException("txtSeekBar");
      throw null;
    }

    return this.resultText;
  }
}
