/*
 * Nested scroll view that claims a gesture once the finger has moved vertically past the system
 * touch slop from its down point. Children then lose the vertical drag, and in every other case
 * the base class decides.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CustomNestedScrollView extends NestedScrollView {

    private int downX;
    private int downY;
    /**
     * Scaled touch slop from ViewConfiguration, read in every constructor so it matches the screen
     * density.
     */
    private int touchSlop;

    public CustomNestedScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                // Horizontal motion is ignored: with a slop of 16px, moving 17px above or below
                // the down point intercepts, and moving 16px does not.
                if (Math.abs(moveY - downY) > touchSlop) {
                    return true;
                }
        }

        return super.onInterceptTouchEvent(event);
    }

}
