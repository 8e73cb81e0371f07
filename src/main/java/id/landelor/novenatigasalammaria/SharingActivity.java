/*
 * Lists shared posts fetched from the network and lets the user add one. onCreate sets up the
 * toolbar and, on API 26 and later, a notification channel. It logs any intent extras, makes the
 * recycler vertical, and calls loadSharedItems for the first page. It then attaches gesture,
 * scroll, add-button and navigation listeners. loadSharedItems shows a progress bar, reads the
 * saved token, and queues a sharing request whose callbacks receive this activity, the token, the
 * scroll view and the request arguments. Touching the scroll view sets full-screen window flags.
 */
package id.landelor.novenatigasalammaria;

import requests.RequestQueueHolder;

import app.ui.CommandCallbackAdapter;
import app.ui.DataSharingCallback;
import app.ui.DataSharingRequest;
import app.ui.GestureTouchListener;
import app.ui.ScrollChangeListener;
import app.ui.ShareButtonClickListener;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

public class SharingActivity extends AppCompatActivity implements View.OnTouchListener {
  /**
   * Not read anywhere in this class.
   */
  public static final int defaultIndex = 0;

  public Button buttonOne;
  public Button buttonTwo;
  public Button buttonThree;
  public int currentIndex;
  public String firstId;
  public String secondId;
  public String thirdId;
  public NestedScrollView scrollView;
  public FloatingActionButton addButton;

  public RecyclerView recyclerView;
  /**
   * Raw list kept on the activity; nothing in this class fills it, so it starts empty.
   */
  public final ArrayList items = new ArrayList<>();
  public ProgressBar progressBar;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets the enter and exit animations for the transition into this activity.
    this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    this.setContentView(2131558442);
    final Toolbar toolbar = findViewById(2131362444);
    this.setSupportActionBar(toolbar);
    toolbar.setTitleTextColor(this.getResources().getColor(2131099715));
    this.scrollView = (NestedScrollView) this.findViewById(2131362337);
    // The touch listener goes on the layout's scroll view, so touching it toggles full screen.
    this.scrollView.setOnTouchListener(this);
    ActionBar supportActionBar = this.getSupportActionBar();
    Objects.requireNonNull(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar = this.getSupportActionBar();
    Objects.requireNonNull(supportActionBar);
    supportActionBar.setHomeButtonEnabled(true);
    toolbar.setNavigationIcon(2131230981);
    // Notification channels exist only from API 26, so older devices skip creating one.
    if (Build.VERSION.SDK_INT >= 26) {
      final String channelId = this.getString(2131886170);
      final String channelName = this.getString(2131886171);
      this.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
    }

    if (this.getIntent().getExtras() != null) {
      // Each extra's key and value are written to the debug log under the tag "FcmActivity".
      for (String key : this.getIntent().getExtras().keySet()) {
        Log.d("FcmActivity", "Key: " + key + " Value: " + this.getIntent().getExtras().get(key));
      }
    }

    this.recyclerView = (RecyclerView) this.findViewById(2131362326);
    this.recyclerView.setHasFixedSize(true);
    // Vertical orientation (1), not reversed, so items stack top to bottom.
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    this.recyclerView.setLayoutManager(layoutManager);
    // The first load asks for item "0", page "0" and the third argument "1".
    this.loadSharedItems("0", "0", "1");
    this.recyclerView.setOnTouchListener(new GestureTouchListener(this, this));
    // The same scroll view id is looked up again; the field ends up referring to the same view.
    this.scrollView = (NestedScrollView) this.findViewById(2131362337);
    this.addButton = (FloatingActionButton) this.findViewById(2131361924);
    // The scroll listener receives this activity and the code 3.
    this.scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 3));
    this.addButton.setOnClickListener(new ShareButtonClickListener(this, 0));
    // The navigation icon uses the share-button listener class with code 1, while the add button
    // uses code 0.
    toolbar.setNavigationOnClickListener(new ShareButtonClickListener(this, 1));
  }

  @Override
  public final void onDestroy() {
    Log.i("MAINACT", "onDestroy!");
    super.onDestroy();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      // A press adds flag 1024 and any other action adds 2048; since setFlags with the same mask
      // only sets bits, the first flag is not cleared on release. Returning false lets the scroll
      // view handle the touch too.
      this.getWindow().setFlags(1024, 1024);
      return false;
    } else {
      this.getWindow().setFlags(2048, 2048);
      return false;
    }
  }

  /**
   * Each call shows the progress bar and looks up the buttons again before the request is queued.
   */
  public final void loadSharedItems(String itemId, String pageNumber, String notInt) {
    final NestedScrollView scrollViewEx = this.findViewById(2131362337);
    this.progressBar = (ProgressBar) this.findViewById(2131362303);
    this.progressBar.setVisibility(0);

    final SharedPreferences sharedPreferences = this.getSharedPreferences("datapref", 0);
    // A missing token is read as an empty string and passed on as is.
    final String userToken = sharedPreferences.getString("myToken", "");
    this.buttonOne = (Button) this.findViewById(2131362251);
    this.buttonTwo = (Button) this.findViewById(2131362301);
    this.buttonThree = (Button) this.findViewById(2131362475);

    // The request constructor takes pageNumber, itemId, notInt in that order, which is not this
    // method's parameter order; the error adapter gets them in the method's order.
    final DataSharingRequest dataShare = new DataSharingRequest(new DataSharingCallback(this, userToken, scrollViewEx, 4), new CommandCallbackAdapter(this, itemId, pageNumber, notInt), pageNumber, itemId, notInt);
    // The request is queued on the holder obtained with the application context rather than the
    // activity.
    RequestQueueHolder.getInstance(this.getApplicationContext()).add(dataShare);
  }
}
