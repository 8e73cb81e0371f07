/*
 * Feeds every touch on a view into a GestureDetector whose callbacks come from a
 * SwipeGestureListener built around this listener. This lets the swipe handling reach the
 * SharingActivity held here.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import id.landelor.novenatigasalammaria.SharingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener implements View.OnTouchListener {

    public final SharingActivity context;
    public final GestureDetector gestureDetector;

    public GestureTouchListener(SharingActivity fragment, SharingActivity activity) {
        this.context = fragment;
        // The detector uses the second activity as its Context, while the first is kept in context
        // for code that holds this listener.
        gestureDetector = new GestureDetector(activity, new SwipeGestureListener(this));
    }

    /** Forwards touch events to the gesture detector. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // The detector's result tells the view whether the event was consumed.
        return gestureDetector.onTouchEvent(event);
    }
}
