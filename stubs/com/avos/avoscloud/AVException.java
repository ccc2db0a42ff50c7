// Stand-in for LeanCloud's com.avos.avoscloud.AVException (the LeanCloud SDK is not served here).
package com.avos.avoscloud;

public class AVException extends Exception {
    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
