// Replacement for jeanboy Android-CropView: what the picking screen supplies and receives.
package com.jeanboy.cropview.cropper;

import android.app.Activity;
import android.net.Uri;

public interface CropperHandler {

    Activity getActivity();

    /**
     * Named getParams_2, as its callers implement it: a getParams() here would clash with
     * Context.getParams() (API 31+), which every implementing Activity inherits.
     */
    CropperParams getParams_2();

    void onCropped(Uri uri);

    void onCropCancel();

    void onCropFailed(String message);
}
