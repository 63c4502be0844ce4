/*
 * Collects a room, theme, description, cover image and start time and posts them as a trailer,
 * closing the screen when the server accepts it. The room list is fetched once at start without
 * being shown. The room field then either opens a picker from the cached arrays or fetches the
 * list and shows it. The cover goes through CropperManager: a gallery or camera pick returns
 * through onActivityResult, onCropped encodes a downsampled bitmap into mPhotoPath, and uploadImg
 * stores the server's path in mImgPath. The submit button checks each field in order and requires
 * mImgPath, so publishing needs a finished cover upload.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeanboy.cropview.cropper.CropperHandler;
import com.jeanboy.cropview.cropper.CropperManager;
import com.jeanboy.cropview.cropper.CropperParams;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.RoomListBean;
import com.zensatro.frame.zhibo.bean.UploadImgBean;
import com.zensatro.frame.zhibo.databinding.ActivityReleaseForeShowBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.BitmapUtils;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.TextUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ReleaseForeShowActivity extends BaseActivity implements CropperHandler {
    ActivityReleaseForeShowBinding binding;
    /**
     * Titles and ids are filled together from one reply, so the same index names the same room.
     * Both stay null until a room list succeeds, and the room field uses that to decide whether to
     * fetch.
     */
    private String[] mRoomText;
    private long[] mRoomId;
    /**
     * Id sent as roomid. It is 0 until a room is chosen, and submit requires the room text to be
     * set before sending it.
     */
    private long mCheckedRoomId;
    /**
     * Server path of the uploaded cover, sent as img. It is null while no upload has succeeded for
     * the latest crop.
     */
    private String mImgPath;
    /**
     * Holds the single encoded cover image that uploadImg sends; it is cleared before each new
     * crop is added.
     */
    private List<String> mPhotoPath;

    public static void actionStart(Context context) {
        Intent it = new Intent(context, ReleaseForeShowActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_fore_show);
        // Registers this activity, which implements CropperHandler, with CropperManager before any
        // pick can start.
        CropperManager.getInstance().build(this);
        initView();
        // false caches the rooms without opening the picker.
        getRoomList(false);
    }

    private void initView() {
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.includeTitleBar.title.setText("发布预告");
        mPhotoPath = new ArrayList<>();
        binding.roomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cached list opens at once; otherwise the list is fetched and the picker opens
                // when the reply arrives.
                if (mRoomId != null) {
                    showRoomList();
                } else {
                    getRoomList(true);
                }
            }
        });
        binding.imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPostImg();
            }
        });
        binding.timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogPick(binding.timeTv);
            }
        });
        binding.succeedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order room, theme, description, cover, time, and stop at the
                // first empty one. The cover check uses mImgPath, which stays null until the
                // upload reply succeeds.
                if (!TextUtil.isEmpty(binding.roomTv.getText().toString().trim(), "请选择房间")) {
                    if (!TextUtil.isEmpty(binding.themeEt.getText().toString().trim(), "请输入主题")) {
                        if (!TextUtil.isEmpty(binding.descriptionEt.getText().toString().trim(), "请输入描述")) {
                            if (!TextUtil.isEmpty(mImgPath, "请上传封面")) {
                                if (!TextUtil.isEmpty(binding.timeTv.getText().toString().trim(), "请设置开播时间")) {
                                    releaseForeShow(mImgPath);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void selectPostImg() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ReleaseForeShowActivity.this);
        dialog.setItems(new String[]{"相册", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                if (position == 0) {
                    CropperManager.getInstance().pickFromGallery();
                } else if (position == 1) {
                    CropperManager.getInstance().pickFromCamera();
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends mPhotoPath. On success the returned Data becomes mImgPath; otherwise the message is
     * shown and mImgPath stays null.
     */
    private void uploadImg() {
        OkHttpUtils.uploadImg(this, "common/ZhiBoApi/UploadPicMobile", mPhotoPath, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String data) {
                UploadImgBean bean = new Gson().fromJson(data, UploadImgBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    mImgPath = bean.Data;
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    private void releaseForeShow(String img) {
        Map<String, Object> params = new HashMap<>();
        // starttime is the picker text exactly as shown: the date, a space, then HH:mm. token is
        // read from shared preferences.
        params.put("starttime", binding.timeTv.getText().toString().trim());
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("roomid", mCheckedRoomId);
        params.put("theme", binding.themeEt.getText().toString().trim());
        params.put("img", img);
        params.put("description", binding.descriptionEt.getText().toString().trim());
        OkHttpUtils.doPost(this, "common/ZhiBoApi/CreateTrailer", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String data) {
                BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                if (baseBean.Result && baseBean.Status == Constant.SUCCEED) {
                    ToastUtils.toast("发布预告成功！");
                    // The screen closes only on an accepted reply; on a rejected one the form
                    // stays filled so it can be sent again.
                    finish();
                } else {
                    ToastUtils.toast(baseBean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    private void getRoomList(final boolean isShow) {
        Map<String, Object> params = new HashMap<>();
        // num is sent empty.
        params.put("num", "");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetAllRoom", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String data) {
                RoomListBean bean = new Gson().fromJson(data, RoomListBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // Arrays are sized to the reply, so index i of both holds the title and id of
                    // the same room.
                    mRoomText = new String[bean.Data.size()];
                    mRoomId = new long[bean.Data.size()];
                    for (int i = 0; i < bean.Data.size(); i++) {
                        mRoomText[i] = bean.Data.get(i).Title;
                        mRoomId[i] = bean.Data.get(i).Id;
                    }
                    // true only when the fetch was started by tapping the room field.
                    if (isShow) {
                        showRoomList();
                    }
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    private void showRoomList() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ReleaseForeShowActivity.this);
        dialog.setItems(mRoomText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                // The id and the visible title come from the same index, keeping what is shown and
                // what is sent in step.
                mCheckedRoomId = mRoomId[position];
                binding.roomTv.setText(mRoomText[position]);
            }
        });
        dialog.show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public CropperParams getParams_2() {
        return new CropperParams(1, 1);
    }

    @Override
    public void onCropped(Uri uri) {
        try {
            // The File is built only to take the cropped file's name, which is then read from a
            // Zhibo folder in external storage.
            File file = new File(uri.toString());
            if (file != null) {
                mPhotoPath.clear();
                // Decoded downsampled for 400 by 400 and turned into a string by BitmapToString.
                // mPhotoPath was cleared first, so only this image is sent.
                Bitmap bmp = BitmapUtils.decodeSampledBitmapFromFd(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "Zhibo"
                        + File.separator + file.getName(), 400, 400);
                mPhotoPath.add(BitmapUtils.BitmapToString(bmp));
                // The preview is shown from the uri before the upload finishes. The previous cover
                // is dropped, so publishing waits for this one's upload.
                Glide.with(ReleaseForeShowActivity.this).load(uri).centerCrop().into(binding.imageIv);
                mImgPath = null;
                uploadImg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCropCancel() {
        Log.d("=====onCropCancel====", "======裁切取消=====");
    }

    @Override
    public void onCropFailed(String message) {
        Log.d("=====onCropFailed===", "=======裁切失败======" + message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the cropper receives the gallery and camera results.
        CropperManager.getInstance().handlerResult(requestCode, resultCode, data);
    }

    private void showDialogPick(final TextView timeText) {
        // A new buffer for each call collects the date first and the time second. The text is set
        // only once a time is chosen, so cancelling the time picker leaves the field unchanged.
        final StringBuffer time = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        final TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Hour and minute are padded to two digits, so 9 and 5 give 09:05; month
                        // and day are not padded.
                        String strHour = "" + hourOfDay;
                        String strMinute = "" + minute;
                        if (hourOfDay < 10) {
                            strHour = "0" + hourOfDay;
                        }
                        if (minute < 10) {
                            strMinute = "0" + minute;
                        }
                        time.append(" " + strHour + ":" + strMinute);
                        timeText.setText(time);
                    }
                }, hour, minute, true);

        // the date is picked first, then the time picker is opened to complete the text
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear starts at 0, so the picker's 2 is written as 3.
                        time.append(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                        timePickerDialog.show();
                    }
                }, year, month, day);
        // Both pickers open at the current date and time, and the time picker uses the 24-hour
        // format.
        datePickerDialog.show();
    }
}
