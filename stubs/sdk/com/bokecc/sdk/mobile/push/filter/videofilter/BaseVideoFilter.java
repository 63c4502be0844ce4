// Stand-in for the CC push SDK's BaseVideoFilter: the base of the GL video filters (frame size and lifecycle only; the stand-in filters draw nothing).
package com.bokecc.sdk.mobile.push.filter.videofilter;

import java.nio.FloatBuffer;

public class BaseVideoFilter {

    /** Frame width and height, set by onInit. */
    protected int dw;
    protected int dx;

    public void onInit(int width, int height) {
        dw = width;
        dx = height;
    }

    public void onDraw(int textureId, int targetFrameBuff, FloatBuffer shapeBuff, FloatBuffer textureBuff) {
    }

    public void onDestroy() {
    }

    public void onDirectionUpdate(int type) {
    }
}
