// Replacement for donglua PhotoPicker's PhotoPreview: only the request code its caller assigns.
package me.iwf.photopicker;

public class PhotoPreview {

    public static int REQUEST_CODE = 666;
}
