// Stand-in for the CC live SDK's DocView (the slide/document view): the app passes none, so it shows nothing.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.view.View;

public class DocView extends View {

    public DocView(Context context) {
        super(context);
    }
}
