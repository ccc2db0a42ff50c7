/*
 * Frame layout that takes mostly-vertical drags away from its children and reports each move's
 * vertical step to a listener, leaving other drags to the children. The last touch point is kept
 * between events, so each move is measured against the previous one.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CustomCalendarLayout extends FrameLayout {

    private OnScrollDistanceListener scrollListener = null;

    int lastX = 0;
    int lastY = 0;

    public CustomCalendarLayout(Context context) {
        super(context);
    }

    public CustomCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCalendarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(OnScrollDistanceListener l) {
        scrollListener = l;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // Vertical must be strictly larger: dx=3, dy=5 reports 5 and intercepts, while
                // dx=5, dy=5 does not. The listener must be set before such a move arrives.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    scrollListener.onScrollDistance(deltaY);
                    intercept = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        // Stored for every action, down included, so the first move is measured from the
        // touch-down point.
        lastX = x;
        lastY = y;

        return intercept;
    }

}
