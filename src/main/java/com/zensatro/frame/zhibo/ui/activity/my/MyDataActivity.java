/*
 * Edits the user's profile (nickname, sex and head picture), starting from the values kept in
 * ShareUtil. Tapping the head opens a gallery-or-camera choice handled by CropperManager. Its crop
 * result comes back through the CropperHandler callbacks, and onActivityResult forwards the system
 * results to it. A cropped picture is shown at once, encoded into mPhotoPath and uploaded, and the
 * server path it returns is kept in mImgPath. Saving posts the nickname, mSex and, if an upload
 * succeeded, that path. A successful save writes the returned values back to ShareUtil and closes
 * the screen.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.app.Activity;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeanboy.cropview.cropper.CropperHandler;
import com.jeanboy.cropview.cropper.CropperManager;
import com.jeanboy.cropview.cropper.CropperParams;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.UploadImgBean;
import com.zensatro.frame.zhibo.bean.UserInfoBean;
import com.zensatro.frame.zhibo.databinding.ActivityMyDataBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.BitmapUtils;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.TextUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 我的资料
 */

public class MyDataActivity extends BaseActivity implements CropperHandler {

    ActivityMyDataBinding binding;
    /**
     * Server path of the picture uploaded on this screen; it stays null until an upload succeeds.
     */
    private String mImgPath;
    /**
     * Holds at most one encoded picture string, since onCropped clears it before adding, and it is
     * the list passed to uploadImg.
     */
    private List<String> mPhotoPath;
    /**
     * Sex code sent on save: 1 and 2 are set by selectSex, and 0 comes from the default when
     * nothing is stored.
     */
    private int mSex;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_data);
        // Builds CropperManager with this activity, which implements CropperHandler and receives
        // onCropped, onCropCancel and onCropFailed. This runs before any pick, so the crop flow
        // has its handler.
        CropperManager.getInstance().build(MyDataActivity.this);
        initView();
    }

    private void initView() {
        binding.includeTitleBar.title.setText("我的资料");
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDataActivity.this.finish();
            }
        });

        mPhotoPath = new ArrayList<>();
        // Integer.parseInt throws NumberFormatException if the stored value is not a whole number;
        // with no value stored, the default "0" is parsed.
        mSex = Integer.parseInt(ShareUtil.getStringValue("spf_sex", "0"));

        ImageLoadUtils.loadHeadImage(this, ShareUtil.getStringValue("spf_photo"), binding.ivHead);
        binding.nickNameEt.setText(ShareUtil.getStringValue("spf_user_name"));
        // Any stored value other than "1" or "2", including none, shows 未填写.
        if ("1".equals(ShareUtil.getStringValue("spf_sex"))) {
            binding.sexTv.setText("男");
        } else if ("2".equals(ShareUtil.getStringValue("spf_sex"))) {
            binding.sexTv.setText("女");
        } else {
            binding.sexTv.setText("未填写");
        }
        // Boolean.parseBoolean yields true only for "true" in any letter case, so any other stored
        // value hides the number row.
        binding.zhiboNumberLl.setVisibility(Boolean.parseBoolean(ShareUtil.getStringValue("spf_is_auth", "false")) ? View.VISIBLE : View.GONE);
        binding.zhiboNumberTv.setText(ShareUtil.getStringValue("spf_athor_code"));

        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPostImg();
            }
        });

        binding.sexLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectSex();
            }
        });

        binding.succeedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed nickname is checked, and saveUserInfo sends the same trimmed text as
                // "name".
                if (!TextUtil.isEmpty(binding.nickNameEt.getText().toString().trim(), "昵称不能为空"))
                    saveUserInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void saveUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        // The photo is included only after uploadImg has stored a server path. Before that, the
        // request carries no photo key at all.
        if (!TextUtils.isEmpty(mImgPath)) {
            params.put("photo", mImgPath);
        }
        params.put("sex", mSex);
        params.put("name", binding.nickNameEt.getText().toString().trim());
        OkHttpUtils.doPost(this, "common/ZhiBoApi/UpdateUserInfo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                UserInfoBean bean = new Gson().fromJson(json, UserInfoBean.class);
                // Both the Result flag and the status code must match for the save to count.
                // Otherwise the server message is shown and the screen stays open.
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    ShareUtil.setValue("spf_user_name", bean.Data.UserName);
                    ShareUtil.setValue("spf_photo", bean.Data.Photo);
                    // Sex is stored as text so that the "1" and "2" string checks in initView
                    // match on the next visit.
                    ShareUtil.setValue("spf_sex", String.valueOf(bean.Data.Sex));
                    ToastUtils.toast("保存成功！");
                    finish();
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
            }
        });
    }


    private void selectPostImg() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(new String[]{"相册", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                // Position 0 is the gallery entry and 1 the camera entry, in the order of the
                // items array above.
                if (position == 0) {
                    CropperManager.getInstance().pickFromGallery();
                } else if (position == 1) {
                    CropperManager.getInstance().pickFromCamera();
                }
            }
        });
        dialog.show();
    }

    private void selectSex() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                if (position == 0) {
                    // Only mSex and the label change here; the new value reaches the server when
                    // the user saves.
                    mSex = 1;
                    binding.sexTv.setText("男");
                } else if (position == 1) {
                    mSex = 2;
                    binding.sexTv.setText("女");
                }
            }
        });
        dialog.show();
    }

    private void uploadImg() {
        // Sends the single encoded picture in mPhotoPath; onCropped fills it immediately before
        // calling this method.
        OkHttpUtils.uploadImg(this, "common/ZhiBoApi/UploadPicMobile", mPhotoPath, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                UploadImgBean bean = new Gson().fromJson(json, UploadImgBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // Keeps the returned path, which saveUserInfo then sends as "photo"; a later
                    // upload on the same screen replaces it.
                    mImgPath = bean.Data;
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                // The preview goes back to the picture a save would keep.
                ImageLoadUtils.loadHeadImage(MyDataActivity.this, TextUtils.isEmpty(mImgPath) ? ShareUtil.getStringValue("spf_photo") : mImgPath, binding.ivHead);
            }
        });
    }


    @Override
    public Activity getActivity() {
        // Gives CropperManager the activity it needs from the CropperHandler interface.
        return this;
    }

    @Override
    public CropperParams getParams_2() {
        return new CropperParams(1, 1);
    }

    @Override
    public void onCropped(Uri uri) {
        try {
            // The File is built only to take the name from the uri string; that name is then
            // looked up in the "Zhibo" folder of external storage.
            File file = new File(uri.toString());
            if (file != null) {
                mPhotoPath.clear();
                // The cropped file is decoded with 400 and 400 passed as the requested size, then
                // turned into a string by BitmapUtils.BitmapToString for the upload.
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(
                        Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Zhibo" + File.separator + file.getName(), 400, 400);
                mPhotoPath.add(BitmapUtils.BitmapToString(bitmap));
                // The preview loads straight from the crop uri, so it shows before the upload
                // replies.
                Glide.with(this).load(uri).centerCrop().into(binding.ivHead);
                uploadImg();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.toast("图片处理失败");
        }
    }

    @Override
    public void onCropCancel() {
        Log.d("=====onCropCancel====", "======裁切取消=====");
    }

    @Override
    public void onCropFailed(String msg) {
        Log.d("=====onCropFailed===", "=======裁切失败======" + msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to CropperManager. Without this call, gallery, camera and crop
        // results would never reach onCropped.
        CropperManager.getInstance().handlerResult(requestCode, resultCode, data);
    }
}
