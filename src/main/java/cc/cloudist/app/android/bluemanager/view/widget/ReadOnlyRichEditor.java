/*
 * Rich editor made display-only: every constructor turns off focusability so it cannot take focus,
 * and touches are reported as unhandled.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import jp.wasabeef.richeditor.RichEditor;

public class ReadOnlyRichEditor extends RichEditor {

  public ReadOnlyRichEditor(Context context) {
    super(context);
    setFocusable(false);
    setFocusableInTouchMode(false);
  }

  public ReadOnlyRichEditor(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFocusable(false);
    setFocusableInTouchMode(false);
  }

  public ReadOnlyRichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setFocusable(false);
    setFocusableInTouchMode(false);
  }

  /**
   * Returning false without calling super drops every touch, so the base editor does no touch
   * handling of its own.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // forbid edit
    return false;
  }
}
