package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import id.landelor.novenatigasalammaria.SharingActivity;

/**
 * Sends every touch to a gesture detector whose listener holds this object.
 */
public final class GestureTouchListener implements View.OnTouchListener {

    public final SharingActivity activity;
    public final GestureDetector gestureDetector;

    /**
     * The first argument is stored; the second only supplies the detector's context.
     */
    public GestureTouchListener(SharingActivity fragment, SharingActivity activity) {
        this.activity = fragment;
        gestureDetector = new GestureDetector(activity, new SharingGestureListener(this));
    }

    /** Forwards touch events to the gesture detector. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both arguments are checked for null before the event is forwarded.
        c4.d_2.e(v, "v");
        c4.d_2.e(event, "event");
        return gestureDetector.onTouchEvent(event);
    }
}
