/*
 * Empty class with no members, so it holds no state or behavior.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class EmptyHolder {
}
