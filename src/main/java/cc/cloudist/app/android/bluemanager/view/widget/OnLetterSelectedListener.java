/*
 * Callback receiving the letter that a side index touch newly lands on.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

public interface OnLetterSelectedListener {
  void onLetterSelected(String letter);
}
