// Stand-in for the CC push SDK's DWPushException: the error handed to the login listener.
package com.bokecc.sdk.mobile.push.exception;

public class DWPushException extends Exception {

    private final String errorMessage;

    public DWPushException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
