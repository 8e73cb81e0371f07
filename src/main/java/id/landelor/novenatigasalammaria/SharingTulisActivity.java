/*
 * Shows a form for writing a shared post. onCreate sets up the toolbar and its navigation
 * listener, hides the progress bar, and keeps four input fields public. A save button listener is
 * given this activity and the "datapref" preferences, so it can read the inputs and the stored
 * values. Touching the form's scroll view sets full-screen window flags.
 */
package id.landelor.novenatigasalammaria;

import app.ui.ActionClickListener;
import app.ui.SaveClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class SharingTulisActivity extends AppCompatActivity implements View.OnTouchListener {

  /**
   * Not read anywhere in this class.
   */
  public static final int defaultIndex = 0;
  public EditText titleInput;
  public EditText authorInput;
  public EditText dateInput;
  public EditText bodyInput;
  public ProgressBar progressBar;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    this.setContentView(2131558443);
    final Toolbar toolbar = (Toolbar) findViewById(2131362444);
    this.setSupportActionBar(toolbar);
    toolbar.setTitleTextColor(getResources().getColor(2131099715));
    ActionBar supportActionBar = this.getSupportActionBar();
    Objects.requireNonNull(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar = this.getSupportActionBar();
    Objects.requireNonNull(supportActionBar);
    supportActionBar.setHomeButtonEnabled(true);
    toolbar.setNavigationIcon(2131230981);
    toolbar.setNavigationOnClickListener(new ActionClickListener(this, 10));

    progressBar = (ProgressBar) findViewById(2131362303);
    // The progress bar starts hidden when the form opens.
    progressBar.setVisibility(8);
    // The form's scroll view gets the touch listener that toggles full screen.
    NestedScrollView scrollView = findViewById(2131362337);
    scrollView.setOnTouchListener(this);
    // Kept as public fields, so the save listener can read them through the activity.
    titleInput = (EditText) findViewById(2131362015);
    authorInput = (EditText) findViewById(2131362012);
    dateInput = (EditText) findViewById(2131362013);
    bodyInput = (EditText) findViewById(2131362016);
    SharedPreferences prefs = this.getSharedPreferences("datapref", 0);
    FloatingActionButton saveButton = (FloatingActionButton) findViewById(2131361925);
    // The listener receives this activity, the preferences and the code 1.
    saveButton.setOnClickListener(new SaveClickListener(this, prefs,  1));
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      this.getWindow().setFlags(1024, 1024);
      return false;
    } else {
      this.getWindow().setFlags(2048, 2048);
      return false;
    }
  }
}
