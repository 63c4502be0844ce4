// Stand-in for the CC push SDK's whitening filter (package-private "a"): keeps the whitening amount set by b(float); draws nothing.
package com.bokecc.sdk.mobile.push.filter.videofilter;

class a extends BaseVideoFilter {

    private float level;

    void b(float level) {
        this.level = level;
    }
}
