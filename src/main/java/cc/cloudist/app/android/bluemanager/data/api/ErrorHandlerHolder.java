/*
 * Holds the shared ErrorHandler; the JVM creates it once, on first access.
 */
package cc.cloudist.app.android.bluemanager.data.api;

class ErrorHandlerHolder {
    static final ErrorHandler INSTANCE = new ErrorHandler();
}
