package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view the sharing screens build in code to receive their touch listener.
 */
public class TouchScrollView extends NestedScrollView {
    public TouchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
