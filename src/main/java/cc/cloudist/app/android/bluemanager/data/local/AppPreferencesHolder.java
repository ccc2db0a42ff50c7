/*
 * Holds the single AppPreferences, built by the JVM's class initializer the first time getInstance
 * reads it.
 */
package cc.cloudist.app.android.bluemanager.data.local;

final class AppPreferencesHolder {
    static final AppPreferences instance = new AppPreferences();
}
