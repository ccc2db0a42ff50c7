/*
 * Frame layout that extends the touch area of the first CheckBox inside it to the whole frame.
 * After inflation, a breadth-first search picks the check box. Each measure pass then installs a
 * TouchDelegate sized to the measured bounds, so a tap anywhere in the frame reaches the check
 * box.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FrameLayoutCheckBox extends FrameLayout {

  CompoundButton checkBox;

  public FrameLayoutCheckBox(Context context) {
    super(context);
  }

  public FrameLayoutCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FrameLayoutCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // breadth-first search for the first CheckBox in the view tree
  private CheckBox findCheckBox(View root) {
    // Used as a FIFO queue: the root is tested first, then its children level by level. The
    // shallowest match wins, and within a level the earlier child wins.
    List<View> childrens = new ArrayList<>();
    childrens.add(root);
    while (!childrens.isEmpty()) {
      View view = childrens.remove(0);
      if (view instanceof CheckBox) {
        return (CheckBox) view;
      }
      if (view instanceof ViewGroup) {
        ViewGroup parent = (ViewGroup) view;
        for (int i = 0; i < parent.getChildCount(); i++) {
          childrens.add(parent.getChildAt(i));
        }
      }
    }
    return null;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // With no children nothing is searched and checkBox stays null, so onMeasure installs no
    // delegate.
    if (getChildCount() > 0) {
      CheckBox view = findCheckBox(this);
      if (view instanceof CompoundButton) {
        checkBox = (CompoundButton) view;
      }
    }
  }



  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (checkBox != null) {
      // Rebuilt on every measure so the delegate area follows size changes. It covers the
      // whole measured size, padding included.
      Rect bounds =
              new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
      TouchDelegate touchDelegate = new TouchDelegate(bounds, checkBox);
      setTouchDelegate(touchDelegate);
    }
  }
}
