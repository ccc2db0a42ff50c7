/*
 * Search field that shows a clear icon at its right edge only while it holds text, and empties
 * itself when a touch is released in its rightmost strip. init registers a SearchTextWatcher and
 * sets the icon for the starting text. Every touch release also asks for the soft keyboard.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.DisplayUtil;
import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;

public class CustomSearchEditTextView extends EditText {
    private Drawable clearDrawable;
    private Context context;

    public CustomSearchEditTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CustomSearchEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CustomSearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {

        // Loaded once; updateClearIcon attaches or removes this same drawable.
        clearDrawable = context.getResources().getDrawable(R.mipmap.search_button_clear);

        addTextChangedListener(new SearchTextWatcher(this));

        // Runs after the watcher is added, so text already set by the super constructor gets the
        // icon.
        updateClearIcon();
    }


    final void updateHint() {
        if (length() < 1) {
            setHint(getResources().getString(R.string.toolbar_search_hint));
        } else {
            setHint("");
        }
    }

    final void updateClearIcon() {
        // Empty text removes all compound drawables; any text puts the clear icon on the right
        // with 15dp of padding.
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null);
            setCompoundDrawablePadding(DisplayUtil.dpToPx(getContext(), 15.0F));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != clearDrawable && event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            // the rightmost 90px act as the clear button
            rect.left = rect.right - 90;
            // A release inside the strip clears the text even when the icon is hidden, and the
            // event still goes on to the base class.
            if (rect.contains(eventX, eventY)) {
                setText("");
            }

            // Runs on every release, inside the strip or not.
            KeyboardUtils.showKeyboard(context, this);
        }

        return super.onTouchEvent(event);
    }


}
