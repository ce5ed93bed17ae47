/*
 * Wraps another gesture listener and forwards each callback to it, with the same arguments and the
 * same result. The one exception is onScroll: a call whose current event is null is dropped and
 * reported as unhandled.
 */
package io.torronix.display.theatre.misc;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class CarefulOnGestureListener implements GestureDetector.OnGestureListener {
    /**
     * Receives every forwarded call; it must be non-null, since each method dereferences it.
     */
    private final GestureDetector.OnGestureListener delegate;

    public CarefulOnGestureListener(GestureDetector.OnGestureListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return delegate.onDown(e);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        delegate.onShowPress(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return delegate.onSingleTapUp(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A scroll without a current motion event is ignored instead of being passed on.
        if (e2 == null) {
            return false;
        }
        return delegate.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        delegate.onLongPress(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // onFling has no such check and passes e1 and e2 through as given.
        return delegate.onFling(e1, e2, velocityX, velocityY);
    }
}
