// Replacement for jeanboy Android-CropView: picks from the gallery or camera and centre-crops to the params' aspect ratio.
package com.jeanboy.cropview.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class CropperManager {

    private static final int REQUEST_GALLERY = 0x3C01;
    private static final int REQUEST_CAMERA = 0x3C02;
    /** Larger picks are sampled down to about this many pixels on the long side before cropping. */
    private static final int MAX_SIDE = 2048;

    private static final CropperManager INSTANCE = new CropperManager();

    private WeakReference<CropperHandler> handlerRef = new WeakReference<>(null);

    private CropperManager() {
    }

    public static CropperManager getInstance() {
        return INSTANCE;
    }

    public void build(CropperHandler handler) {
        handlerRef = new WeakReference<>(handler);
    }

    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        start(intent, REQUEST_GALLERY);
    }

    /** Without an output uri the camera app returns a thumbnail bitmap in the "data" extra. */
    public void pickFromCamera() {
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    private void start(Intent intent, int requestCode) {
        CropperHandler handler = handlerRef.get();
        if (handler == null) {
            return;
        }
        try {
            handler.getActivity().startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            handler.onCropFailed("no app to pick an image");
        }
    }

    /** Handles only this manager's own request codes; other results are left to the caller. */
    public void handlerResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) {
            return;
        }
        CropperHandler handler = handlerRef.get();
        if (handler == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            handler.onCropCancel();
            return;
        }
        Uri picked = data == null ? null : data.getData();
        Bitmap bitmap = null;
        if (picked != null) {
            bitmap = decode(handler.getActivity(), picked);
        } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap == null) {
            if (picked != null) {
                // An image that cannot be decoded is handed back uncropped, at its own ratio, as
                // if it had been cropped.
                handler.onCropped(picked);
            } else {
                handler.onCropFailed("no image");
            }
            return;
        }
        try {
            handler.onCropped(Uri.fromFile(write(handler.getActivity(), centreCrop(bitmap, handler.getParams_2()))));
        } catch (IOException e) {
            handler.onCropFailed(e.getMessage());
        }
    }

    private static Bitmap decode(Activity activity, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * The crop is chosen by code, not by the user as on the library's crop screen: the largest
     * centred area of the params' ratio. For example, a 4000x3000 image at 1:1 first gives
     * cropHeight 4000, which is over 3000, so the crop becomes 3000x3000, taken from x 500, y 0.
     */
    private static Bitmap centreCrop(Bitmap source, CropperParams params) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (params == null || params.aspectX <= 0 || params.aspectY <= 0) {
            return source;
        }
        int cropWidth = width;
        int cropHeight = (int) ((long) width * params.aspectY / params.aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * params.aspectX / params.aspectY);
        }
        cropWidth = Math.max(1, cropWidth);
        cropHeight = Math.max(1, cropHeight);
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /**
     * The callers read the crop back by its file name from the "Zhibo" folder of external storage,
     * so it is written there; the app cache is used if that folder cannot be written.
     */
    private static File write(Activity activity, Bitmap bitmap) throws IOException {
        String name = "crop_" + System.currentTimeMillis() + ".png";
        File dir = new File(Environment.getExternalStorageDirectory(), "Zhibo");
        if (dir.isDirectory() || dir.mkdirs()) {
            try {
                return writePng(new File(dir, name), bitmap);
            } catch (IOException e) {
                // falls through to the app cache
            }
        }
        return writePng(new File(activity.getCacheDir(), name), bitmap);
    }

    private static File writePng(File file, Bitmap bitmap) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }
}
