/*
 * Loads an image path or URL into an ImageView through Glide, and each method chooses its own
 * fallback drawables; Glide runs the load asynchronously and cancels an earlier request on the
 * same view.
 */
package com.zensatro.frame.zhibo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zensatro.frame.zhibo.R;

/**
 * 类描述：图片
 */

public class ImageLoadUtils {

    /**
     * Only an error drawable is set, so the view has no placeholder while loading.
     */
    public static void loadImage(Context context, String imgPath, ImageView imageView){
        Glide.with(context)
                .load(imgPath)
                .error(R.drawable.icon_default)
                .into(imageView);
    }

    /**
     * The avatar drawable serves as both placeholder and error image; dontAnimate turns off the
     * fade-in.
     */
    public static void loadHeadImage(Context context, String imgPath, ImageView imageView){
        Glide.with(context)
                .load(imgPath)
                .placeholder(R.drawable.icon_touxiang_109)
                .error(R.drawable.icon_touxiang_109)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Same look as loadHeadImage, but reports the outcome to callback, which may be null.
     */
    public static void showGiftImg(Context context, String imgPath, final ImageView imageView, Callback callback){
        Glide.with(context)
                .load(imgPath)
                .placeholder(R.drawable.icon_touxiang_109)
                .error(R.drawable.icon_touxiang_109)
                .dontAnimate()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if(callback != null){
                            callback.fail();
                        }
                        // Returning false leaves Glide to show the error drawable itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if(callback != null){
                            callback.callback();
                        }
                        // Returning false lets Glide still put the loaded image into the view.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * callback() runs when the image is ready and fail() runs when loading throws.
     */
    public interface Callback {
        void callback();
        void fail();
    }
}
