/*
 * Keeps an activity's content frame as tall as the visible part of its window. The constructor
 * adds a global layout listener to the frame. On each layout pass, possiblyResizeChildOfContent
 * sets the frame's height to the visible height when the root view is more than 96dp taller, and
 * otherwise restores MATCH_PARENT.
 */
package sos.content.app;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    private View childOfContent;
    /**
     * Starts at 0, so the first pass with a nonzero visible height always resizes.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;
    /**
     * 96dp converted to pixels, for example 192 px at a density of 2.0.
     */
    private int maxNavBarHeight;
    private static final Rect TEMP_RECT = new Rect();

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        // Throws ClassCastException unless the content view is a FrameLayout; that frame itself is
        // the view that gets resized.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        childOfContent = content;
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = childOfContent.getLayoutParams();
        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        maxNavBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, metrics);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Acting only when the height changes keeps the requestLayout below from repeating on
        // every pass.
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = childOfContent.getRootView().getHeight();
            // With a 192 px threshold, a root of 1920 and a visible height of 1100 give 820, so
            // the height becomes 1100; a visible height of 1800 gives 120, so it becomes
            // MATCH_PARENT.
            int heightDifference = rootViewHeight - usableHeightNow;
            if (heightDifference > maxNavBarHeight) {
                // Keyboard probably just became visible
                frameLayoutParams.height = usableHeightNow;
            } else {
                // Keyboard is probably hidden
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = TEMP_RECT;
        childOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

}
