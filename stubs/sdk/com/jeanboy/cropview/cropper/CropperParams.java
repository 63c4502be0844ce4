// Replacement for jeanboy Android-CropView: the crop's aspect ratio.
package com.jeanboy.cropview.cropper;

public class CropperParams {

    public final int aspectX;
    public final int aspectY;

    public CropperParams(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }
}
