// Stand-in for the CC push SDK's DeviceUtil: every device counts as able to run the skin-blur filter.
package com.bokecc.sdk.mobile.push.tools;

public class DeviceUtil {

    public static boolean isCompatibleSkinBlur() {
        return true;
    }
}
