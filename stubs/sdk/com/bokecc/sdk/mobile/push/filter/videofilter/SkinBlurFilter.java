// Stand-in for the CC push SDK's SkinBlurFilter: keeps the blur step scale; draws nothing.
package com.bokecc.sdk.mobile.push.filter.videofilter;

public class SkinBlurFilter extends BaseVideoFilter {

    private float stepScale = 1f;

    public void setStepScale(float stepScale) {
        this.stepScale = stepScale;
    }
}
