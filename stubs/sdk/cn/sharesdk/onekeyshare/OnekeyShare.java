// Stand-in for ShareSDK's OnekeyShare (share service): records the share in the log and shows a Toast.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class OnekeyShare {

    private String title;
    private String text;
    private String imagePath;
    private String url;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * This stub only logs and shows a Toast; the real OnekeyShare opens a share menu of platforms.
     */
    public void show(Context context) {
        Log.i("OnekeyShare", "share title=" + title + " text=" + text + " image=" + imagePath + " url=" + url);
        Toast.makeText(context, "分享：" + title + "\n" + url, Toast.LENGTH_SHORT).show();
    }
}
