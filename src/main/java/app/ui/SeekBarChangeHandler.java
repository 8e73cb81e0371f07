/*
 * Lets the user pick a font size with a seek bar: while dragging, the preview text grows by each
 * change in progress, and when the drag ends the preview snaps to the seek bar value, which is
 * saved under "myFontsize" and announced in a toast.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import id.landelor.novenatigasalammaria.SetfontActivity;

import java.text.MessageFormat;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final SetfontActivity activity;
    public final SharedPreferences preferences;

    public SeekBarChangeHandler(SetfontActivity activity, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        SetfontActivity context = this.activity;
        // Adds the step since the last call; e.g. fontSize 12, selectedSize 8 and progress 10 make
        // fontSize 14 and selectedSize 10.
        context.fontSize += progress - context.selectedSize;
        context.getResultText().setText(MessageFormat.format("Font Size: {0}", context.fontSize));
        context.selectedSize = progress;
        context.getResultText().setTextSize(TypedValue.COMPLEX_UNIT_PT, context.fontSize);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        SetfontActivity context = this.activity;
        context.getResultText().setTextSize(TypedValue.COMPLEX_UNIT_PT, context.selectedSize);
        context.getResultText().setText(MessageFormat.format("Font Size: {0}", context.selectedSize));
        SharedPreferences.Editor editor = preferences.edit();
        // The stored value is at least 5 even when the bar sits lower; e.g. progress 3 saves 5
        // while the preview and toast show 3.
        editor.putInt("myFontsize", Math.max(context.selectedSize, 5));
        editor.apply();
        Toast.makeText(context, "Font Size: " + context.selectedSize, Toast.LENGTH_SHORT).show();
    }
}
