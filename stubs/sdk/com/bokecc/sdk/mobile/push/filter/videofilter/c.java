// Stand-in for the CC push SDK's beauty wrapper filter (package-private "c"): passes its lifecycle on to the filter it wraps.
package com.bokecc.sdk.mobile.push.filter.videofilter;

import java.nio.FloatBuffer;

class c<T extends BaseVideoFilter> extends BaseVideoFilter {

    private final T inner;

    c(T inner) {
        this.inner = inner;
    }

    @Override
    public void onInit(int width, int height) {
        super.onInit(width, height);
        inner.onInit(width, height);
    }

    @Override
    public void onDraw(int textureId, int targetFrameBuff, FloatBuffer shapeBuff, FloatBuffer textureBuff) {
        inner.onDraw(textureId, targetFrameBuff, shapeBuff, textureBuff);
    }

    @Override
    public void onDestroy() {
        inner.onDestroy();
    }

    @Override
    public void onDirectionUpdate(int type) {
        inner.onDirectionUpdate(type);
    }
}
