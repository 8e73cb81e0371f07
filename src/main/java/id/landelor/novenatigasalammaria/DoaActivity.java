/*
 * Shows one prayer, chosen by the "idData" string extra. Each known id sets the action-bar title,
 * renders an HTML string resource into the main text view with the stored font size and colour,
 * and fills or blanks a second text view; id "4" also sets an image. Any other id opens
 * MenuDoaActivity and finishes this screen. Setup otherwise matches the About screen: slide-in, a
 * delayed ShowLayoutTask, a toolbar back arrow, the "datapref" display settings, and touch
 * handling that sets window flags.
 */
package id.landelor.novenatigasalammaria;

import app.ui.ActionClickListener;
import app.ui.ShowLayoutTask;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.text.HtmlCompat;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class DoaActivity extends AppCompatActivity implements View.OnTouchListener {
    public static final int DEFAULT_ZERO = 0;

    public NestedScrollView scrollView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doa);

        CoordinatorLayout layout = findViewById(R.id.bg_layout);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        layout.startAnimation(anim);

        // Kind 2 is passed after 300 ms, where AboutActivity passes kind 0.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowLayoutTask(layout, 2), 300);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(getColor(R.color.white));

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        // Kind 1 here; AboutActivity passes kind 0 to the same listener class.
        toolbar.setNavigationOnClickListener(new ActionClickListener(DoaActivity.this, 1));

        SharedPreferences sharedPreferences = getSharedPreferences("datapref",
                Context.MODE_PRIVATE);

        // display preferences
        int fontSize = sharedPreferences.getInt("myFontsize", 12);
        int fontBg = sharedPreferences.getInt("myBackground",
                Color.WHITE);
        int fontColor = sharedPreferences.getInt("myFontcolor", Color.BLACK);

        //ini view
        View currentLayout = findViewById(R.id.rlPage);
        scrollView = (NestedScrollView) currentLayout;
        scrollView.setOnTouchListener(this);
        currentLayout.setBackgroundColor(fontBg);

        // text_doa holds the prayer body and text_doa2 holds a note or blank text; the image is
        // set only for id "4".
        TextView text_doa = findViewById(R.id.txt_doa);
        TextView text_doa2 = findViewById(R.id.txt_doa2);
        ImageView imgDoaSegalaBangsa = findViewById(R.id.img_doa_segala_bangsa);

        // With no extras at all, none of the cases run, and the title and text views keep whatever
        // the layout gives them.
        if(getIntent().getExtras() != null) {
            // If extras exist but "idData" is absent, getStringExtra returns null and trim()
            // throws. trim() lets " 3 " select case "3".
            switch(getIntent().getStringExtra("idData").trim()) {
                case "2":
                    Objects.requireNonNull(getSupportActionBar()).setTitle("Doa Penyerahan Kepada Maria");

                    String htmlAsString2 = getString(R.string.content_penyerahan);

                    // Ids "2" to "4" blank the second view by resource id and leave its colour
                    // unchanged.
                    text_doa2.setText(R.string.txt_empty);

                    Spanned htmlAsSpanned2 = HtmlCompat.fromHtml(htmlAsString2, HtmlCompat.FROM_HTML_MODE_LEGACY); // used by TextView
                    text_doa.setText(htmlAsSpanned2);
                    text_doa.setTextSize(3, fontSize);
                    text_doa.setTextColor(fontColor);
                    break;
                case "3":

                    Objects.requireNonNull(getSupportActionBar()).setTitle("Litani St. Perawan Maria");

                    String htmlAsString3 = getString(R.string.content_litani);

                    text_doa2.setText(R.string.txt_empty);

                    Spanned htmlAsSpanned3 = HtmlCompat.fromHtml(htmlAsString3, HtmlCompat.FROM_HTML_MODE_LEGACY); // used by TextView
                    text_doa.setText(htmlAsSpanned3);
                    text_doa.setTextSize(3, fontSize);
                    text_doa.setTextColor(fontColor);
                    break;
                case "4":

                    Objects.requireNonNull(getSupportActionBar()).setTitle("Doa Bunda Segala Bangsa");

                    String htmlAsString4 = getString(R.string.content_doa_bundasegalabangsa);

                    text_doa2.setText(R.string.txt_empty);
                    // Only this id sets the image; other ids leave the image view as the layout
                    // declares it.
                    imgDoaSegalaBangsa.setImageResource(R.drawable.bunda_segala_segala);

                    Spanned htmlAsSpanned4 = HtmlCompat.fromHtml(htmlAsString4, HtmlCompat.FROM_HTML_MODE_LEGACY); // used by TextView
                    text_doa.setText(htmlAsSpanned4);
                    text_doa.setTextSize(3, fontSize);
                    text_doa.setTextColor(fontColor);
                    break;
                case "5":

                    Objects.requireNonNull(getSupportActionBar()).setTitle("Doa Mukjizat");

                    String htmlAsString5 = getString(R.string.content_doa_mujizat);
                    Spanned htmlAsSpanned5 = HtmlCompat.fromHtml(htmlAsString5, HtmlCompat.FROM_HTML_MODE_LEGACY); // used by TextView


                    text_doa.setText(htmlAsSpanned5);
                    text_doa.setTextSize(3, fontSize);
                    text_doa.setTextColor(fontColor);

                    // The note is coloured but not resized, so text_doa2 keeps the size from the
                    // layout.
                    String noteMujizat = getString(R.string.note_mujizat);
                    Spanned htmlAsSpanned6 = HtmlCompat.fromHtml(noteMujizat, HtmlCompat.FROM_HTML_MODE_LEGACY); // used by TextView

                    text_doa2.setText(htmlAsSpanned6);
                    text_doa2.setTextColor(fontColor);
                    break;
                case "7":

                    Objects.requireNonNull(getSupportActionBar()).setTitle("Bunda Maria Pengurai Simpul Masalah");

                    String htmlAsString7 = getString(R.string.content_bunda_maria_pengurai_masalah);
                    Spanned htmlAsSpanned7 = HtmlCompat.fromHtml(htmlAsString7, HtmlCompat.FROM_HTML_MODE_LEGACY); // used by TextView


                    text_doa.setText(htmlAsSpanned7);
                    text_doa.setTextSize(3, fontSize);
                    text_doa.setTextColor(fontColor);

                    // Unlike ids "2" to "4", id "7" runs txt_empty through HtmlCompat and also
                    // recolours text_doa2.
                    String txtEmpty = getString(R.string.txt_empty);
                    Spanned htmlAsSpanned8 = HtmlCompat.fromHtml(txtEmpty, HtmlCompat.FROM_HTML_MODE_LEGACY); // used by TextView

                    text_doa2.setText(htmlAsSpanned8);
                    text_doa2.setTextColor(fontColor);
                    break;
                // Ids such as "1", "6" or "" land here. The menu screen is started and this
                // activity finishes without showing a prayer.
                default:
                    startActivity(new Intent(DoaActivity.this, MenuDoaActivity.class));
                    finish();
            }
        }


    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Same handling as AboutActivity: ACTION_DOWN sets FLAG_LAYOUT_IN_SCREEN and any other
        // action sets FLAG_BLUR_BEHIND. Returning false keeps scrolling working.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        }
        else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                    WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        }
        return false;
    }
}
