/*
 * A SwipeRefreshLayout whose pull gesture can be switched off: while paused is true,
 * onInterceptTouchEvent declines each touch, so events reach the child views and no refresh swipe
 * starts.
 */
package my.gov.norlenix.sukmasarawak.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handle pause when using swipe to refresh
 */
public class HalleySwipeToRefresh extends SwipeRefreshLayout {
    /**
     * This is false by default, so swiping works until setPaused(true) is called.
     */
    public boolean paused;

    public HalleySwipeToRefresh(Context context) {
        super(context);
    }

    public HalleySwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaused(boolean value) {
        paused = value;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (paused) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
