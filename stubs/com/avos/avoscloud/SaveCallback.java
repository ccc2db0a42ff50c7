// Stand-in for LeanCloud's com.avos.avoscloud.SaveCallback (the LeanCloud SDK is not served here).
package com.avos.avoscloud;

public abstract class SaveCallback {
    /** Called on the main thread once the save is done; e is null on success. */
    public abstract void done(AVException e);
}
