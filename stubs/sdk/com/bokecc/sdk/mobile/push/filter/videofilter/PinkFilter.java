// Stand-in for the CC push SDK's PinkFilter: keeps the mix colour (r, g, b, alpha); draws nothing.
package com.bokecc.sdk.mobile.push.filter.videofilter;

public class PinkFilter extends BaseVideoFilter {

    private final float[] mixColor = new float[4];

    public PinkFilter(float r, float g, float b, float a) {
        setMixColor(r, g, b, a);
    }

    public void setMixColor(float r, float g, float b, float a) {
        mixColor[0] = r;
        mixColor[1] = g;
        mixColor[2] = b;
        mixColor[3] = a;
    }
}
