// Stand-in for the CC push SDK's DWTextureView: the camera preview surface; no camera here, so it stays blank.
package com.bokecc.sdk.mobile.push.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class DWTextureView extends TextureView {

    public DWTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
