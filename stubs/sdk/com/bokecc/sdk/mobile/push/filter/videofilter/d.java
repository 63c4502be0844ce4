// Stand-in for the CC push SDK's icon (watermark) filter (package-private "d"): keeps the icon and where it goes; draws nothing.
package com.bokecc.sdk.mobile.push.filter.videofilter;

import android.graphics.Bitmap;
import android.graphics.Rect;

class d extends BaseVideoFilter {

    private Bitmap icon;
    private Rect rect;

    void setIcon(Bitmap icon, Rect rect) {
        this.icon = icon;
        this.rect = rect;
    }
}
