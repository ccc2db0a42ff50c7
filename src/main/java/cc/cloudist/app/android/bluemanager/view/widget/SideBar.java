/*
 * Vertical letter index that splits its height evenly among its letters and draws each one centred
 * in its slot. While touched, it reports each newly entered letter to a listener and an optional
 * hint view. choosenIndex lets onDraw highlight the touched slot, and a release or cancel clears
 * the highlight, background and hint.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cc.cloudist.app.android.bluemanager.R;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {

  private TextView hintView;
  /**
   * -1 means no letter is highlighted.
   */
  private int choosenIndex = -1;
  private OnLetterSelectedListener letterListener;
  private Context context;
  private Paint paint = new Paint();

  List<String> letters = new ArrayList<>();

  public SideBar(Context context) {
    super(context);
    this.context = context;
  }

  public SideBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
  }

  public void setLetterListener(OnLetterSelectedListener listener) {
    letterListener = listener;
  }

  public void setLetters(List<String> letters) {
    // The redraw is only queued here, so it still uses the new list.
    invalidate();
    this.letters = letters;
  }


  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    final int action = event.getAction();
    final float y = event.getY();
    final int oldChoosen = choosenIndex;
    final OnLetterSelectedListener listener = letterListener;
    // Slot from touch height: with 26 letters on a 520px bar, y=130 gives 130/520*26 = 6, the
    // seventh letter. A y past the bottom gives an index of at least the size and is ignored.
    final int chosenIndex = (int) (y / getHeight() * this.letters.size());

    switch (action) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        choosenIndex = -1;
        invalidate();
        if (hintView != null) {
          hintView.setVisibility(View.INVISIBLE);
        }
        break;
      default:
        setBackgroundResource(R.color.sidebarBG);
        // Only a change of slot fires, so holding one letter reports it once.
        if (oldChoosen != chosenIndex && chosenIndex >= 0 && chosenIndex < letters.size()) {
          if (listener != null) {
            listener.onLetterSelected(this.letters.get(chosenIndex));
          }
          if (hintView != null) {
            hintView.setText(this.letters.get(chosenIndex));
            hintView.setVisibility(View.VISIBLE);
          }
          choosenIndex = chosenIndex;
          invalidate();
        }
        break;
    }

    // Dispatch never reaches onTouchEvent or touch listeners; every event stops here as handled.
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    final int height = getHeight();
    final int width = getWidth();
    // An empty list divides by 1 to avoid zero, and the loop then draws nothing.
    final int singleHeight = height / (letters.size() == 0 ? 1 : letters.size());
    for (int i = 0; i < letters.size(); i++) {
      this.paint.setColor(ContextCompat.getColor(context, R.color.sidebarText));
      this.paint.setTypeface(Typeface.DEFAULT);
      this.paint.setAntiAlias(true);
      this.paint.setTextSize(dp2px(context, 12));
      if (i == this.choosenIndex) {
        this.paint.setColor(this.getResources().getColor(R.color.textButtonBlue));
        this.paint.setFakeBoldText(true);
      }
      float xPos = width / 2 - this.paint.measureText(letters.get(i)) / 2;
      float yPos = singleHeight * i + singleHeight / 2;
      canvas.drawText(letters.get(i), xPos, yPos, this.paint);
      // reset drops the highlight's colour and bold, which is why every paint setting is applied
      // again on each pass.
      paint.reset();
    }
  }

  /**
   * Rounds to the nearest pixel: 12dp at density 1.5 gives 18 + 0.5 = 18.5, which truncates to 18.
   */
  public static int dp2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }
}
