// Stand-in for the CC live SDK's DWLiveException: the error handed to login and live listeners.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {

    public DWLiveException(String message) {
        super(message);
    }
}
