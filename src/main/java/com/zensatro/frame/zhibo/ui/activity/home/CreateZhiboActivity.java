/*
 * Runs the form for creating a live stream. The user picks a room, a pricing mode, a theme and a
 * cropped cover image, then submits to the server and moves on to the push-login screen. On start
 * the activity registers itself with the cropper, loads the creation fee and preloads the room
 * list; each resume with a stored token refreshes VIP state. The fee and VIP responses both rerun
 * updataVipStatus to redraw the cost line. The cover goes from selectPostImg through the cropper
 * to onCropped and uploadImg, which stores the server path in mImgPath; mType, mIsFree and
 * mCheckedRoomId then feed create.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeanboy.cropview.cropper.CropperHandler;
import com.jeanboy.cropview.cropper.CropperManager;
import com.jeanboy.cropview.cropper.CropperParams;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.CreateVideoFee;
import com.zensatro.frame.zhibo.bean.CreateZhiboBean;
import com.zensatro.frame.zhibo.bean.RoomListBean;
import com.zensatro.frame.zhibo.bean.UploadImgBean;
import com.zensatro.frame.zhibo.bean.VipTimeBean;
import com.zensatro.frame.zhibo.databinding.ActivityCreateZhiboBinding;
import com.zensatro.frame.zhibo.ui.activity.my.GetMembershipActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPushLoginActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class CreateZhiboActivity extends BaseActivity implements CropperHandler {

    ActivityCreateZhiboBinding binding;
    /**
     * Order matters: showFreeList maps index 0, 1 and 2 to mType 0 (free), 1 (paid) and 2
     * (password).
     */
    private String[] mFreeText = new String[]{"免费", "收费", "凭密码观看"};
    /**
     * Parallel to mRoomId: getRoomList fills both together, so index i of one matches index i of
     * the other.
     */
    private String[] mRoomText;
    /**
     * Stays null until the first successful room load; the room click uses this to decide between
     * showing the dialog and fetching first.
     */
    private long[] mRoomId;
    /**
     * Sent to the server as "isfree"; true only after the free option is picked.
     */
    private boolean mIsFree = false;
    /**
     * Holds at most one encoded bitmap string, because onCropped clears it before adding.
     */
    private List<String> mPhotoPath;
    /**
     * Server path of the uploaded cover; null until an upload succeeds, and submit refuses to
     * proceed while it is empty.
     */
    private String mImgPath;
    /**
     * Stays 0 until a room is picked; submit validation checks the room text rather than this id.
     */
    private long mCheckedRoomId;
    /**
     * Stays 0 until GetCreateVideoFee answers, so the cost line shows 0 until then.
     */
    private int mCreateFee;
    /**
     * 0 = free, 1 = paid, 2 = password; starts at 1 to match mIsFree being false and the paid
     * layout.
     */
    private int mType = 1;

    public static void actionStart(Context context) {
        Intent it = new Intent(context, CreateZhiboActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_zhibo);
        // Must run before any gallery or camera pick, since the cropper calls back into this
        // activity through the CropperHandler methods below.
        CropperManager.getInstance().build(this);
        initView();
        getCreateFee();
        // false preloads the rooms without opening the dialog.
        getRoomList(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from GetMembershipActivity picks up a new VIP
        // state.
        if (!TextUtils.isEmpty(ShareUtil.getStringValue("spf_token"))) {
            getVipTime();
        }
    }

    private void initView() {
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeTitleBar.title.setText("创建直播");
        mPhotoPath = new ArrayList<>();

        // mCreateFee is still 0 here, so a non-VIP first sees "0金币/次" until getCreateFee answers
        // and redraws.
        updataVipStatus();

        binding.dredgeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetMembershipActivity.actionStart(CreateZhiboActivity.this);
            }
        });

        // 选择房间
        binding.roomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the list has not loaded yet, fetch it and open the dialog from the response.
                if (mRoomId != null) {
                    showRoomList();
                } else {
                    getRoomList(true);
                }
            }
        });

        // 选择收费方式
        binding.isfreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFreeList();
            }
        });

        // 上传直播封面
        binding.imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPostImg();
            }
        });

        // 添加直播
        binding.succeedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Short-circuit chain checked in order: room, theme, then price or password
                // (skipped when the price layout is hidden in free mode), then cover; each check
                // hands its prompt text to TextUtil.isEmpty, and the first failure stops the
                // chain.
                if (!TextUtil.isEmpty(binding.roomTv.getText().toString().trim(), "请选择房间") &&
                        !TextUtil.isEmpty(binding.themeEt.getText().toString().trim(), "请输入主题") &&
                        (binding.priceLayout.getVisibility() == View.GONE || (mType == 2 ?
                                !TextUtil.isEmpty(binding.priceEt.getText().toString().trim(), "请输入观看密码") :
                                !TextUtil.isEmpty(binding.priceEt.getText().toString().trim(), "请输入价格"))) &&
                        !TextUtil.isEmpty(mImgPath, "请上传封面")) {
                    // Only the trimmed length is checked here: "12345" is rejected, and any six
                    // characters pass.
                    if (mType == 2 && binding.priceEt.getText().toString().trim().length() != 6) {
                        ToastUtils.toast("观看密码为6位数字组成");
                    } else {
                        //选择直播方式
                        new AlertDialog.Builder(CreateZhiboActivity.this).setItems(new String[]{"创建视频直播", "创建音频直播"},
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // which is 0 for video and 1 for audio; create adds 1
                                        // before sending.
                                        create(mImgPath, which);
                                    }
                                }).show();

                    }
                }
            }
        });
    }

    /**
     * Reads the cached VIP flag as a string, defaulting to "false" when it is absent, and rewrites
     * priceRb in both branches before colouring it.
     */
    private void updataVipStatus() {
        //是否是VIP,如果是vip隐藏收费功能，且创建视频消耗0金币
        if ("true".equals(ShareUtil.getStringValue("spf_is_vip", "false"))) {
            binding.freeLayout.setVisibility(View.GONE);
            binding.pricePayLl.setVisibility(View.GONE);
            binding.priceRb.setText("0金币/次");
            binding.memberLl.setVisibility(View.VISIBLE);
            binding.noMemberLl.setVisibility(View.GONE);
            // Colours characters 0 to 3 of "0金币/次", that is "0金币".
            setCostTextColor(0, 3);
        } else {
            binding.freeLayout.setVisibility(View.VISIBLE);
            binding.pricePayLl.setVisibility(View.VISIBLE);
            binding.priceRb.setText(mCreateFee + "金币/次");
            binding.noMemberLl.setVisibility(View.VISIBLE);
            binding.memberLl.setVisibility(View.GONE);
            // The range covers the fee and "金币": with a fee of 10, "10金币/次" gets "10金币" coloured.
            setCostTextColor(0, (mCreateFee + "金币").length());
        }

        // 下滑线
        binding.dredgeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 消除锯齿
        binding.dredgeTv.getPaint().setAntiAlias(true);
    }

    /**
     * 创建主播
     **/
    public void create(String img, int kind) {
        // The room id comes from the last dialog pick and the theme from the trimmed input. In
        // free mode the price field holds "0", so coins is sent as "0".
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("roomid", mCheckedRoomId);
        params.put("theme", binding.themeEt.getText().toString().trim());
        params.put("isfree", mIsFree);
        params.put("img", img);
        // Only one of "code" or "coins" is sent, depending on the pricing mode.
        if (mType == 2) {
            //凭密码观看
            params.put("code", binding.priceEt.getText().toString().trim());
        } else {
            //免费观看或收费观看
            params.put("coins", binding.priceEt.getText().toString().trim());
        }
        params.put("Kind", kind + 1); //类型 1视频,2音频
        OkHttpUtils.doPost(this, "common/ZhiBoApi/CreateVideo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String result) {
                CreateZhiboBean bean = new Gson().fromJson(result, CreateZhiboBean.class);
                // Both Result and a Status equal to Constant.SUCCEED are needed; otherwise the
                // server message is shown.
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // RQ_CREATE_ZHIBO is the request code onActivityResult checks to close this screen.
                    CCPushLoginActivity.actionStart(CreateZhiboActivity.this, bean.Data.UserId, bean.Data.RoomId, bean.Data.UserName,
                            bean.Data.PassWord, bean.Data.Id, Constant.RQ_CREATE_ZHIBO);
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            // Network failures are ignored here, so the user gets no message.
            @Override
            public void onFail(Request request, IOException e) {
            }
        });
    }

    /**
     * 创建主播需要的金币
     */
    private void getCreateFee() {
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetCreateVideoFee", null, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String result) {
                CreateVideoFee bean = new Gson().fromJson(result, CreateVideoFee.class);
                // On success it stores the fee and redraws, so a non-VIP sees, for example,
                // "30金币/次" once a fee of 30 arrives.
                if (bean.Result && bean.Status == 200) {
                    mCreateFee = bean.getData();
                    updataVipStatus();
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        }, false);
    }

    /**
     * 获取主播房间列表
     */
    private void getRoomList(final boolean isShow) {
        Map<String, Object> params = new HashMap<>();
        // "num" is sent as an empty string.
        params.put("num", "");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetAllRoom", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String result) {
                RoomListBean bean = new Gson().fromJson(result, RoomListBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // Each successful load replaces both arrays, sized from the response list.
                    mRoomText = new String[bean.Data.size()];
                    mRoomId = new long[bean.Data.size()];
                    for (int i = 0; i < bean.Data.size(); i++) {
                        mRoomText[i] = bean.Data.get(i).Title;
                        mRoomId[i] = bean.Data.get(i).Id;
                    }

                    // isShow is true only on the click path, where the list was not loaded yet.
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
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(mRoomText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Sets both the id sent by create and the visible title that submit validation
                // checks.
                mCheckedRoomId = mRoomId[i];
                binding.roomTv.setText(mRoomText[i]);
            }
        });
        dialog.show();
    }

    /**
     * 设置是否收费
     */
    private void showFreeList() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(mFreeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Each option sets mIsFree, mType, the labels and whether the price layout is
                // shown.
                if (i == 0) {
                    mIsFree = true;
                    mType = 0;
                    binding.isfreeTv.setText("免费");
                    binding.priceTv.setText("价格:");
                    binding.priceTipsTv.setVisibility(View.VISIBLE);
                    binding.priceLayout.setVisibility(View.GONE);
                } else if (i == 1) {
                    mIsFree = false;
                    mType = 1;
                    binding.isfreeTv.setText("收费");
                    binding.priceTv.setText("价格:");
                    binding.priceTipsTv.setVisibility(View.VISIBLE);
                    binding.priceLayout.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    //密码观看
                    mIsFree = false;
                    mType = 2;
                    binding.isfreeTv.setText("凭密码观看");
                    binding.priceTv.setText("设置观看密码:");
                    // Clears the field so an earlier price is not reused as a password.
                    binding.priceEt.setText("");
                    binding.priceTipsTv.setVisibility(View.GONE);
                    binding.priceLayout.setVisibility(View.VISIBLE);
                }

                // Free mode puts "0" in the field and stops it taking focus; the other modes make
                // it focusable again. Switching from free back to paid leaves the "0" in place.
                if (mIsFree) {
                    binding.priceEt.setText("0");
                    binding.priceEt.setFocusable(false);
                } else {
                    binding.priceEt.setFocusableInTouchMode(true);
                    binding.priceEt.setFocusable(true);
                }
            }
        });
        dialog.show();
    }


    /**
     * 选择封面
     */
    private void selectPostImg() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // 0 opens the gallery and 1 the camera; the result comes back through onActivityResult and
        // the cropper to onCropped.
        dialog.setItems(new String[]{"相册", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == 0) {
                    CropperManager.getInstance().pickFromGallery();
                } else if (i == 1) {
                    CropperManager.getInstance().pickFromCamera();
                }
            }
        });
        dialog.show();
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Sends the encoded cover in mPhotoPath; only a successful response sets mImgPath and so
        // allows submit.
        OkHttpUtils.uploadImg(this, "common/ZhiBoApi/UploadPicMobile", mPhotoPath, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String result) {
                UploadImgBean bean = new Gson().fromJson(result, UploadImgBean.class);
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

    /**
     * 获取用户VIP状态
     */
    private void getVipTime() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));

        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetMemberVipTime", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String result) {
                VipTimeBean bean = new Gson().fromJson(result, VipTimeBean.class);
                if (bean.Result && bean.Status == 200) {
                    // IsVip is stored as text, so updataVipStatus can compare it with "true".
                    ShareUtil.setValue("spf_is_vip", bean.Data.IsVip + "");
                    ShareUtil.setValue("spf_expiration_time", bean.Data.ExpirationTime);
                    updataVipStatus();
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        }, false);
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
            // Only the file name is taken from the uri; the bitmap is re-read by that name from a
            // "Zhibo" folder under external storage, requesting a size of 400 by 400.
            File file = new File(uri.toString());
            if (file != null) {
                // Cleared first so only the newest crop is uploaded.
                mPhotoPath.clear();
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "Zhibo" + File.separator + file.getName(), 400, 400);

                mPhotoPath.add(BitmapUtils.BitmapToString(bitmap));

                // The preview appears before the upload finishes; the previous cover is dropped, so
                // submit waits for this one's upload and refuses if it fails.
                Glide.with(this).load(uri).centerCrop().into(binding.imageIv);
                mImgPath = null;
                uploadImg();
            }
        } catch (Exception e) {
            // Any exception is only logged, and no upload starts.
            e.printStackTrace();
        }

    }

    @Override
    public void onCropCancel() {
        // Cancelling only logs, so the earlier cover and mImgPath stay as they were.
        Log.d("=====onCropCancel====", "======裁切取消=====");
    }

    @Override
    public void onCropFailed(String message) {
        // Failure only logs; the earlier cover and mImgPath are kept.
        Log.d("=====onCropFailed===", "=======裁切失败======" + message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the cropper first so gallery and camera picks are handled. Only
        // RQ_CREATE_ZHIBO is handled here.
        CropperManager.getInstance().handlerResult(requestCode, resultCode, data);

        if (requestCode == Constant.RQ_CREATE_ZHIBO && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * 设置字体颜色
     */
    private void setCostTextColor(int startPrice, int endPrice) {
        // Rebuilds from the current plain text, so it must run after priceRb.setText. endPrice is
        // exclusive: 3 colours characters 0, 1 and 2.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(binding.priceRb.getText().toString());
        //设置部分字体颜色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_F81111));
        //SPAN_EXCLUSIVE_EXCLUSIVE从哪个字符开始，到哪个字符结束
        spanBuilder.setSpan(redSpan, startPrice, endPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.priceRb.setText(spanBuilder);
    }
}
