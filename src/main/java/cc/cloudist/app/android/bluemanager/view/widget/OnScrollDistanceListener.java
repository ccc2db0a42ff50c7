/*
 * Callback receiving the vertical pixel step of each intercepted drag move.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

public interface OnScrollDistanceListener {
    void onScrollDistance(int distance);
}
