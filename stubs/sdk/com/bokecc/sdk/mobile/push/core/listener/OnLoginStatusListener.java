// Stand-in for the CC push SDK's OnLoginStatusListener: the publisher login result.
package com.bokecc.sdk.mobile.push.core.listener;

import com.bokecc.sdk.mobile.push.exception.DWPushException;

public interface OnLoginStatusListener {

    void failed(DWPushException error);

    void successed();
}
