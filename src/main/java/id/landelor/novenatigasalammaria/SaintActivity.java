/*
 * Shows the story of one saint, chosen by the "idData" extra. onCreate slides the layout in, sets
 * up the toolbar with an up button, and applies the background color, font size and font color
 * saved in the "datapref" preferences. The id is trimmed and matched against "1" to "7", and each
 * match sets the action bar title, the HTML story text and a saint image, then returns. An
 * unmatched id opens the saint menu and closes this activity. Touching the scroll view sets extra
 * window flags.
 */
package id.landelor.novenatigasalammaria;

import app.ui.ActionClickListener;
import app.ui.ShowLayoutTask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.ActionBar;
import androidx.core.text.HtmlCompat;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class SaintActivity extends AppCompatActivity implements View.OnTouchListener {
  /**
   * Not read anywhere in this class.
   */
  public static final int initialCode = 0;

  /**
   * Assigned in onCreate; each matching id sets its image resource here.
   */
  public ImageView saintImage;
  /**
   * The page's scroll view; it carries the saved background color and this activity's touch
   * listener.
   */
  public NestedScrollView scrollView;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558439);


    final CoordinatorLayout coordinatorLayout = this.findViewById(2131362173);
    final Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
    // The slide-in animation starts at once, and a layout task for the same view is posted 300 ms
    // later on the main looper.
    coordinatorLayout.startAnimation(animation);
    (new Handler(Looper.getMainLooper())).postDelayed(new ShowLayoutTask(coordinatorLayout, 9), 300L);


    final Toolbar toolbar = this.findViewById(2131362444);
    this.setSupportActionBar(toolbar);
    toolbar.setTitleTextColor(this.getColor(2131099715));
    ActionBar supportActionBar = this.getSupportActionBar();
    // getSupportActionBar is only non-null after setSupportActionBar, so these checks depend on
    // the line above.
    Objects.requireNonNull(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar = this.getSupportActionBar();
    Objects.requireNonNull(supportActionBar);
    supportActionBar.setHomeButtonEnabled(true);
    toolbar.setNavigationIcon(2131230981);
    toolbar.setNavigationOnClickListener(new ActionClickListener(this, 8));


    // Preferences are read in private mode (0); font size defaults to 12 and the two colors to -1
    // and -16777216 when their keys were never saved.
    SharedPreferences sharedPreferences = this.getSharedPreferences("datapref", 0);
    final int savedFontSizeInt = sharedPreferences.getInt("myFontsize", 12);
    final int savedBackgroundInt = sharedPreferences.getInt("myBackground", -1);
    final int savedFontcolorValue = sharedPreferences.getInt("myFontcolor", -16777216);

    View view = this.findViewById(2131362320);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rlPage)");
    this.scrollView = (NestedScrollView)view;
    // The listener is attached here, so every touch on the page goes to onTouch below.
    scrollView.setOnTouchListener(this);

    if (this.scrollView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("currentLayout");
        throw null;
    }
    // The saved integer is used directly as the background color.
    this.scrollView.setBackgroundColor(savedBackgroundInt);
    TextView contentTextView = this.findViewById(2131362470);
    view = this.findViewById(2131362149);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.ivSaint)");
    this.saintImage = (ImageView)view;

    // Without extras none of the steps below run, so the page keeps its layout defaults and no
    // story text.
    if (this.getIntent().getExtras() != null) {
      String subString;
      subString = this.getIntent().getStringExtra("idData");
      // Extras may exist without "idData"; in that case this throws NullPointerException and the
      // activity fails to start.
      Objects.requireNonNull(subString);
      // trim leading and trailing whitespace and control characters
      int endPos = subString.length() - 1;
      int startPos = 0;
      boolean startFound = false;
      // Trims characters at or below a space from both ends: first startPos moves right to the
      // first visible character, then endPos moves left to the last. For "  3\n", startPos stops
      // at 2, endPos drops from 3 to 2, and the result is "3". A blank or empty id leaves startPos
      // past endPos and yields "".
      while (startPos <= endPos) {
        char current = subString.charAt(!startFound ? startPos : endPos);
        boolean isBlank = current <= ' ';
        if (!startFound) {
          if (!isBlank) {
            startFound = true;
            continue;
          }
          startPos++;
          continue;
        }
        if (!isBlank) {
          break;
        }
        endPos--;
      }
      // endPos + 1 is exclusive, so both trimmed bounds are kept.
      subString = subString.subSequence(startPos, endPos + 1).toString();

      // changes based on saintId
      if (subString != null) {
        // Each case performs the same steps: title, story text, font size and color, image, then
        // return; only the title, the string resource and the drawable differ.
        switch (subString) {
          case "7": {
            final ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle("Kesucian Santa Maria");

            final String htmlAsString = this.getString(2131886156); // R.string.content_kesucian_maria
            Intrinsics.checkNotNullExpressionValue(htmlAsString, "getString(R.string.content_kesucian_maria)");
            // Legacy mode renders the HTML stored in the string resource as styled text, with
            // block elements separated by blank lines.
            Spanned contentSpannedText = HtmlCompat.fromHtml(htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(contentSpannedText, "fromHtml(htmlAsString, H…at.FROM_HTML_MODE_LEGACY)");
            contentTextView.setText(contentSpannedText);

            // The unit is points, so the default 12 gives 12 pt text; the same saved size is
            // applied in every case.
            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, savedFontSizeInt);
            contentTextView.setTextColor(savedFontcolorValue);
            if (this.saintImage == null) {
              Intrinsics.throwUninitializedPropertyAccessException("ivSaint");
              throw null;
            }
            // The image is set last; the return then skips the menu fallback below.
            this.saintImage.setImageResource(2131230865);
            return;
          }
          // Same steps as case 7, for the Mechtildis story.
          case "1": {
            final ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle("St. Mechtildis");

            final String htmlAsString = this.getString(2131886161); // R.string.content_kisah_stmechtildis
            Intrinsics.checkNotNullExpressionValue(htmlAsString, "getString(R.string.content_kisah_stmechtildis)");
            Spanned contentSpannedText = HtmlCompat.fromHtml(htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(contentSpannedText, "fromHtml(htmlAsString, H…at.FROM_HTML_MODE_LEGACY)");
            contentTextView.setText(contentSpannedText);

            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, savedFontSizeInt);
            contentTextView.setTextColor(savedFontcolorValue);
            if (this.saintImage == null) {
              Intrinsics.throwUninitializedPropertyAccessException("ivSaint");
              throw null;
            }
            this.saintImage.setImageResource(2131231184);
            return;
          }
          // Same steps, for the Antonius of Padua story.
          case "2": {
            final ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle("St. Antonius dari Padua");

            final String htmlAsString = this.getString(2131886158); // R.string.content_kisah_stantoniuspadua
            Intrinsics.checkNotNullExpressionValue(htmlAsString, "getString(R.string.content_kisah_stantoniuspadua)");
            Spanned contentSpannedText = HtmlCompat.fromHtml(htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(contentSpannedText, "fromHtml(htmlAsString, H…at.FROM_HTML_MODE_LEGACY)");
            contentTextView.setText(contentSpannedText);

            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, savedFontSizeInt);
            contentTextView.setTextColor(savedFontcolorValue);
            if (this.saintImage == null) {
              Intrinsics.throwUninitializedPropertyAccessException("ivSaint");
              throw null;
            }
            this.saintImage.setImageResource(2131231181);
            return;
          }
          // Same steps, for the Leonardus story.
          case "3": {
            final ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle("St. Leonardus dari Porto Mauritio");

            final String htmlAsString = this.getString(2131886160); // R.string.content_kisah_stleonardus
            Intrinsics.checkNotNullExpressionValue(htmlAsString, "getString(R.string.content_kisah_stleonardus)");
            Spanned contentSpannedText = HtmlCompat.fromHtml(htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(contentSpannedText, "fromHtml(htmlAsString, H…at.FROM_HTML_MODE_LEGACY)");
            contentTextView.setText(contentSpannedText);

            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, savedFontSizeInt);
            contentTextView.setTextColor(savedFontcolorValue);
            if (this.saintImage == null) {
              Intrinsics.throwUninitializedPropertyAccessException("ivSaint");
              throw null;
            }
            this.saintImage.setImageResource(2131231183);
            return;
          }
          // Same steps, for the Brigita story.
          case "4": {
            final ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle("St. Brigita");

            final String htmlAsString = this.getString(2131886159); // R.string.content_kisah_stbrigita
            Intrinsics.checkNotNullExpressionValue(htmlAsString, "getString(R.string.content_kisah_stbrigita)");
            Spanned contentSpannedText = HtmlCompat.fromHtml(htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(contentSpannedText, "fromHtml(htmlAsString, H…at.FROM_HTML_MODE_LEGACY)");
            contentTextView.setText(contentSpannedText);

            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, savedFontSizeInt);
            contentTextView.setTextColor(savedFontcolorValue);
            if (this.saintImage == null) {
              Intrinsics.throwUninitializedPropertyAccessException("ivSaint");
              throw null;
            }
            this.saintImage.setImageResource(2131231182);
            return;
          }
          // Same steps, for the Alfonsus story.
          case "5": {
            final ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle("St. Alfonsus Maria de Liguori");

            final String htmlAsString = this.getString(2131886157); // R.string.content_kisah_stalfonsus
            Intrinsics.checkNotNullExpressionValue(htmlAsString, "getString(R.string.content_kisah_stalfonsus)");
            Spanned contentSpannedText = HtmlCompat.fromHtml(htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(contentSpannedText, "fromHtml(htmlAsString, H…at.FROM_HTML_MODE_LEGACY)");
            contentTextView.setText(contentSpannedText);

            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, savedFontSizeInt);
            contentTextView.setTextColor(savedFontcolorValue);
            if (this.saintImage == null) {
              Intrinsics.throwUninitializedPropertyAccessException("ivSaint");
              throw null;
            }
            this.saintImage.setImageResource(2131231180);
            return;
          }
          // Same steps, for the Peregrinus story.
          case "6": {
            final ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle("Santo Peregrinus");

            final String htmlAsString = this.getString(2131886162); // R.string.content_kisah_stperegrinus
            Intrinsics.checkNotNullExpressionValue(htmlAsString, "getString(R.string.content_kisah_stperegrinus)");
            Spanned contentSpannedText = HtmlCompat.fromHtml(htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(contentSpannedText, "fromHtml(htmlAsString, H…at.FROM_HTML_MODE_LEGACY)");
            contentTextView.setText(contentSpannedText);

            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, savedFontSizeInt);
            contentTextView.setTextColor(savedFontcolorValue);
            if (this.saintImage == null) {
              Intrinsics.throwUninitializedPropertyAccessException("ivSaint");
              throw null;
            }
            this.saintImage.setImageResource(2131231185);
            return;
          }
          default:
            {
              // Only unmatched ids fall through to the menu redirect; matched cases return before
              // reaching it.
              break;
            }
        }
      }
      // unknown saint id: go back to the saint menu
      final Intent menuActivity = new Intent(this, MenuSaintActivity.class);
      this.startActivity(menuActivity);
      // Finishing removes this activity, so going back from the menu does not land on an empty
      // page.
      this.finish();
      return;
    }
  }

  @Override
  public final boolean onTouch(final View v, final MotionEvent event) {
    Intrinsics.checkNotNullParameter(v, "v");
    Intrinsics.checkNotNullParameter(event, "event");
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this.getWindow().setFlags(256, 256);
      return false;
    } else {
      this.getWindow().setFlags(4, 4);
      return false;
    }
  }
}
