/*
 * Turns a fling into a direction toast. onDown returns true, so the gesture detector keeps
 * tracking the gesture and later calls onFling. onFling compares the horizontal and vertical
 * distance between the start and end events and handles only the larger axis. It shows "Previous"
 * or "Next" only when both that distance and that axis's velocity are above 100. Every path
 * returns true.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureTouchListener touchListener;

    public SwipeGestureListener(GestureTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        try {
            float e2Y = e2.getY();
            Intrinsics.checkNotNull(event);
            float y = e2Y - event.getY();
            float x = e2.getX() - event.getX();
            // Ties go to the vertical branch. Example: a start at (0,0) and an end at (150,40)
            // with velocityX 300 give x = 150, larger than 40, and both values are over 100. x is
            // positive, so the toast says "Previous"; an end at (-150,40) gives "Next".
            if (Math.abs(x) > Math.abs(y)) {
                if (Math.abs(x) > 100.0f && Math.abs(velocityX) > 100.0f) {
                    if (x > 0.0f) {
                        GestureTouchListener touchListener = this.touchListener;
                        Toast.makeText(touchListener.context.getApplicationContext(), "Previous", 0).show();
                    } else {
                        GestureTouchListener touchListener2 = this.touchListener;
                        Toast.makeText(touchListener2.context.getApplicationContext(), "Next", 0).show();
                    }
                }
            } else if (Math.abs(y) > 100.0f && Math.abs(velocityY) > 100.0f) {
                // A downward fling, where y is positive, shows "Previous"; an upward one shows
                // "Next". A duration of 0 is Toast.LENGTH_SHORT.
                if (y > 0.0f) {
                    GestureTouchListener touchListener3 = this.touchListener;
                    Toast.makeText(touchListener3.context.getApplicationContext(), "Previous", 0).show();
                } else {
                    GestureTouchListener touchListener4 = this.touchListener;
                    Toast.makeText(touchListener4.context.getApplicationContext(), "Next", 0).show();
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null start event failing checkNotNull, is printed, and the
            // fling is still reported as handled.
            e.printStackTrace();
        }
        return true;
    }
}
