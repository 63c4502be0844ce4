/*
 * Collects an application form (avatar, half-body photo, both sides of an ID card, phone number
 * with SMS code, name, sex, up to three tags and a description) and posts it to the MemberAuthor
 * endpoint. Each picked image is downsampled, encoded to a string, kept in its own single-entry
 * list and uploaded at once; the server path that comes back is stored in a matching field.
 * Submission sends those stored paths, so an image's path is empty until its upload callback has
 * succeeded. When started with a profile extra, initData pre-fills the text fields, sex, tags and
 * image views from it.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.GetInfoBean;
import com.zensatro.frame.zhibo.bean.UploadImgBean;
import com.zensatro.frame.zhibo.bean.ZhuBoRenZhengBean;
import com.zensatro.frame.zhibo.databinding.ActivityApplianchorBinding;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.my.mytrailer.AgreeMentActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.BitmapUtils;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.EmptyUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Request;

/**
 * Implements OnClickListener only for the warning text view; every other view gets its own
 * anonymous listener in initView.
 */
public class AppliAnchorActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initView runs, so every binding access below relies on that
     * order.
     */
    ActivityApplianchorBinding binding;

    /**
     * Kept mutually exclusive by setGirl_Boy and setBoy_Girl; both stay false until one is chosen,
     * which isGirlOrBoy rejects, and only isBoy is sent as "isman".
     */
    private boolean isGirl = false;
    private boolean isBoy = false;

    private String isSex = "";
    private TextView tv_waring;
    private LinearLayout ll_agree;
    /**
     * et_phone_num and et_name are looked up by the ids that data binding also exposes as
     * binding.etPhoneNum and binding.etName, so both references reach the same views.
     */
    private EditText et_phone_num, et_bq_one, et_bq_two, et_bq_three, et_name;


    /**
     * Each list holds at most one encoded image string once a pick returns. A size of 0 means that
     * image has not been chosen, or its upload failed and it must be chosen again.
     */
    private ArrayList<String> selectedPersonPhotos = new ArrayList<>();
    private ArrayList<String> selectedPersonSide = new ArrayList<>();//反面
    private ArrayList<String> selectedPersonpositive = new ArrayList<>();//正面
    private ArrayList<String> selectedPersonIcon = new ArrayList<>();//头像

    /**
     * Profile passed through the "info" extra; null when the activity was started by the overload
     * without a profile.
     */
    private GetInfoBean.DataBean data;

    /**
     * Each of these four paths stays empty until its upload succeeds; submitApplication sends
     * whatever value they hold at that moment.
     */
    private String mImgIconPath = "";// 头像上传从后台返回的地址
    private String mImgpersonPath = "";//半身照上传后台返回的地址
    private String mImgZhengPath = "";//身份证正面上传后台返回的地址
    private String mImgFanPath = "";//身份证反面上传后台返回的地址
    /**
     * Created anew after each successful SMS send and cancelled in onDestroy so its ticks stop
     * touching the binding.
     */
    private CountDownTimer mTimer;

    /**
     * Starts with no extra, so initData finds no profile and leaves the form blank.
     */
    public static void actionAct(Context context) {
        Intent intent = new Intent(context, AppliAnchorActivity.class);
        context.startActivity(intent);
    }

    /**
     * The bean goes in as a Serializable under "info", the same key initData reads back.
     */
    public static void actionAct(Context context, GetInfoBean.DataBean dataBean) {
        Intent intent = new Intent(context, AppliAnchorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", dataBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here before initView, since both findViewById and the
        // binding fields need the views to exist.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applianchor);
        initView();
        initData();
    }

    private void initView() {
        tv_waring = findViewById(R.id.tv_waring);
        // This view is shown only when a profile was passed in; its click is routed to onClick
        // below.
        tv_waring.setOnClickListener(this);
        ll_agree = findViewById(R.id.ll_agree);
        et_phone_num = findViewById(R.id.et_phone_num);
        // Phone input type brings up a numeric dial-pad keyboard for this field.
        et_phone_num.setInputType(InputType.TYPE_CLASS_PHONE);

        et_name = findViewById(R.id.et_name);
        ll_agree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AgreeMentActivity.actionAct(AppliAnchorActivity.this);
            }
        });
        binding.appliTitle.tvTitle.setText("申请主播");
        binding.appliTitle.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvGirl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setGirl_Boy();
            }
        });
        binding.tvBoy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setBoy_Girl();
            }
        });

        binding.imgBan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's request code is a static field, so it is set right before each
                // start; tapping the half-body image uses 1, the ID back 2, the ID front 3 and the
                // avatar 4, and onActivityResult uses that code to pick which list and upload to
                // use.
                PhotoPicker.REQUEST_CODE = 1;
                PhotoPreview.REQUEST_CODE = 1;
                // Limits the pick to one photo and allows the camera, so each result carries
                // exactly one path.
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(false)
                        .setSelected(selectedPersonPhotos).start(AppliAnchorActivity.this);
            }
        });
        // Code 2 routes the result to selectedPersonSide and uploadSideImg.
        binding.imgSfzFan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoPicker.REQUEST_CODE = 2;
                PhotoPreview.REQUEST_CODE = 2;
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(false)
                        .setSelected(selectedPersonSide).start(AppliAnchorActivity.this);
            }
        });
        // Code 3 routes the result to selectedPersonpositive and uploadPositiveImg.
        binding.imgSfzZheng.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoPicker.REQUEST_CODE = 3;
                PhotoPreview.REQUEST_CODE = 3;
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(false)
                        .setSelected(selectedPersonpositive).start(AppliAnchorActivity.this);
            }
        });
        // Code 4 routes the result to selectedPersonIcon and uploadIconImg.
        binding.uploadUserIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoPicker.REQUEST_CODE = 4;
                PhotoPreview.REQUEST_CODE = 4;
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(false)
                        .setSelected(selectedPersonIcon).start(AppliAnchorActivity.this);
            }
        });
        binding.tvSendCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here before the code request goes out.
                if (EmptyUtils.isNotEmpty(et_phone_num.getText().toString().trim())) {
                    getPhoneCode();

                } else {
                    ToastUtils.toast("请输入手机号");
                }
            }
        });
        binding.tvCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // isNotEmpty already shows a toast for the first missing item. The description is
                // optional, but once filled it must have at least 30 characters after trimming; 12
                // characters, for example, stops here with a toast.
                if (isNotEmpty()) {
                    if (EmptyUtils.isNotEmpty(binding.editText.getText().toString())) {
                        if (binding.editText.getText().toString().trim().length() < 30) {
                            ToastUtils.toast("个人简介请填写30-100字");
                            return;
                        }
                    }
                    submitApplication();
                }

            }
        });
    }

    /**
     * Marks female as chosen and swaps both icons and text colours; setBounds is required because
     * setCompoundDrawables draws with the drawable's existing bounds and does not size it itself.
     */
    private void setGirl_Boy() {
        isGirl = true;
        isBoy = false;
        Drawable drawable = getResources().getDrawable(R.drawable.girl_select);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvGirl.setCompoundDrawables(drawable, null, null, null);
        binding.tvGirl.setTextColor(getResources().getColor(R.color.boy_select));
        Drawable drawableBoy = getResources().getDrawable(R.drawable.boy_unclect);
        drawableBoy.setBounds(0, 0, drawableBoy.getMinimumWidth(), drawableBoy.getMinimumHeight());
        binding.tvBoy.setCompoundDrawables(drawableBoy, null, null, null);
        binding.tvBoy.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Mirror of setGirl_Boy: marks male as chosen and moves the highlighted icon and colour to the
     * boy view.
     */
    private void setBoy_Girl() {
        isGirl = false;
        isBoy = true;
        Drawable drawable = getResources().getDrawable(R.drawable.girl_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvGirl.setCompoundDrawables(drawable, null, null, null);
        binding.tvGirl.setTextColor(getResources().getColor(R.color.black));
        Drawable drawableBoy = getResources().getDrawable(R.drawable.boy_select);
        drawableBoy.setBounds(0, 0, drawableBoy.getMinimumWidth(), drawableBoy.getMinimumHeight());
        binding.tvBoy.setCompoundDrawables(drawableBoy, null, null, null);
        binding.tvBoy.setTextColor(getResources().getColor(R.color.boy_select));

    }

    private void initData() {

        // getSerializableExtra returns null when no "info" extra was sent, and the EmptyUtils
        // check then skips all pre-filling.
        data = (GetInfoBean.DataBean) getIntent().getSerializableExtra("info");
        if (EmptyUtils.isNotEmpty(data)) {
            tv_waring.setVisibility(View.VISIBLE);
            // Glide only shows the stored image URLs; the selected lists and path fields stay
            // empty, so isNotEmpty still requires each image to be picked again before submission.
            Glide.with(this)
                    .load(data.getPhoto())
                    .into(binding.uploadUserIcon);

            Glide.with(this)
                    .load(data.getPositivePath())
                    .into(binding.imgSfzZheng);

            Glide.with(this)
                    .load(data.getSidePath())
                    .into(binding.imgSfzFan);

            Glide.with(this)
                    .load(data.getImgPath())
                    .into(binding.imgBan);

            binding.etName.setText(data.getUserName());
            binding.editText.setText(data.getDescription());

            // The stored sex is applied through the same setters as a tap, so the flags and the
            // icons stay in step.
            if (data.isIsMan()) {
                setBoy_Girl();
            } else {
                setGirl_Boy();
            }
            // Tags arrive as one comma-joined string, the same format getBiaoqian builds for
            // submission.
            setTags(data.getTags());
        }
    }

    /**
     * String.split drops trailing empty parts: "a,b" fills the first two fields, "a,b," also gives
     * two parts, four parts such as "a,b,c,d" fall to the else branch and fill only the first
     * field, and an empty string gives one empty part.
     */
    private void setTags(String content) {
        String[] tags = content.split(",");
        if (tags.length == 3) {
            binding.etBqOne.setText(tags[0]);
            binding.etBqTwo.setText(tags[1]);
            binding.etBqThree.setText(tags[2]);
        } else if (tags.length == 2) {
            binding.etBqOne.setText(tags[0]);
            binding.etBqTwo.setText(tags[1]);
        } else {
            binding.etBqOne.setText(tags[0]);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK, so a cancelled pick keeps the earlier choice. Clearing the
        // list first keeps at most one entry in it, then the first path is decoded at reduced size
        // against 480 by 640, encoded to a string and uploaded.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                selectedPersonPhotos.clear();
                List<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(photos.get(0), 480, 640);
                selectedPersonPhotos.add(BitmapUtils.BitmapToString(bitmap));
                // The preview loads the original file path, not the downsampled bitmap that is
                // uploaded.
                Glide.with(this).load(photos.get(0)).into(binding.imgBan);
                // The upload runs asynchronously, so mImgpersonPath is set only later, in its
                // callback.
                uploadPersonImg();
            }
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            if (data != null) {
                selectedPersonSide.clear();
                List<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(photos.get(0), 480, 640);
                selectedPersonSide.add(BitmapUtils.BitmapToString(bitmap));
                Glide.with(this).load(photos.get(0)).into(binding.imgSfzFan);
                uploadSideImg();
            }
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            if (data != null) {
                selectedPersonpositive.clear();
                List<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(photos.get(0), 480, 640);
                selectedPersonpositive.add(BitmapUtils.BitmapToString(bitmap));
                Glide.with(this).load(photos.get(0)).into(binding.imgSfzZheng);
                uploadPositiveImg();
            }
        } else if (resultCode == RESULT_OK && requestCode == 4) {
            if (data != null) {
                selectedPersonIcon.clear();
                List<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(photos.get(0), 480, 640);
                selectedPersonIcon.add(BitmapUtils.BitmapToString(bitmap));
                Glide.with(this).load(photos.get(0)).into(binding.uploadUserIcon);
                uploadIconImg();
            }
        }
    }

    /**
     * The form passes only when every condition holds. Otherwise one toast names the first missing
     * item in the order avatar, phone, code, name, sex, tag, half-body photo, ID front, ID back.
     * isGirlOrBoy and hasBiaoQian also show their own toast whenever they return false.
     */
    private boolean isNotEmpty() {
        boolean result = false;
        if (EmptyUtils.isNotEmpty(et_phone_num.getText().toString().trim())
                && EmptyUtils.isNotEmpty(binding.inputCode.getText().toString().trim())
                && EmptyUtils.isNotEmpty(et_name.getText().toString().trim())
                && isGirlOrBoy()
                && hasBiaoQian()
                && selectedPersonIcon.size() > 0
                && selectedPersonPhotos.size() > 0
                && selectedPersonpositive.size() > 0
                && selectedPersonSide.size() > 0) {
            result = true;
        } else {
            if (selectedPersonIcon.size() <= 0) {
                ToastUtils.toast("请上传头像");
            } else if (!EmptyUtils.isNotEmpty(et_phone_num.getText().toString().trim())) {
                ToastUtils.toast("请输入手机号");
            } else if (!EmptyUtils.isNotEmpty(binding.inputCode.getText().toString().trim())) {
                ToastUtils.toast("请输入验证码");
            } else if (!EmptyUtils.isNotEmpty(et_name.getText().toString().trim())) {
                ToastUtils.toast("请输入直播名");
            } else if (!isGirlOrBoy()) {
                ToastUtils.toast("请选择性别");
            } else if (!hasBiaoQian()) {
                ToastUtils.toast("请至少填写一个标签");
            } else if (selectedPersonPhotos.size() <= 0) {
                ToastUtils.toast("请上传半身照");
            } else if (selectedPersonpositive.size() <= 0) {
                ToastUtils.toast("请上身份证正面");
            } else if (selectedPersonSide.size() <= 0) {
                ToastUtils.toast("请上身份证反面");

            }

        }

        return result;
    }

    /**
     * True once either sex flag has been set by a tap or by the pre-filled profile.
     */
    private boolean isGirlOrBoy() {
        boolean result = false;
        if (isBoy || isGirl) {
            result = true;
        } else {
            ToastUtils.toast("请选择性别");
            result = false;
        }
        return result;
    }

    /**
     * Passes when at least one of the three tag fields is non-blank after trimming.
     */
    private boolean hasBiaoQian() {
        boolean result = false;
        if (EmptyUtils.isNotEmpty(binding.etBqOne.getText().toString().trim())
                || EmptyUtils.isNotEmpty(binding.etBqTwo.getText().toString().trim())
                || EmptyUtils.isNotEmpty(binding.etBqThree.getText().toString().trim())) {
            result = true;
        } else {
            ToastUtils.toast("请输入标签");
            result = false;
        }
        return result;
    }

    /**
     * Uploads the encoded half-body image; a response with Result true and Status equal to
     * Constant.SUCCEED stores Data as the path, and any other response only shows the server
     * message and leaves the path unchanged.
     */
    private void uploadPersonImg() {
        OkHttpUtils.uploadImg(this, "common/ZhiBoApi/UploadPicMobile", selectedPersonPhotos, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                UploadImgBean bean = new Gson().fromJson(json, UploadImgBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    mImgpersonPath = bean.Data;
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                // A network failure empties the list, so isNotEmpty blocks submission until the
                // photo is picked again.
                selectedPersonPhotos.clear();
            }
        });
    }

    /**
     * Same flow as uploadPersonImg, but for the avatar list and mImgIconPath.
     */
    private void uploadIconImg() {
        OkHttpUtils.uploadImg(this, "common/ZhiBoApi/UploadPicMobile", selectedPersonIcon, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                UploadImgBean bean = new Gson().fromJson(json, UploadImgBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    mImgIconPath = bean.Data;
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                selectedPersonIcon.clear();
            }
        });
    }

    /**
     * Same flow as uploadPersonImg, but for the ID-front list and mImgZhengPath.
     */
    private void uploadPositiveImg() {
        OkHttpUtils.uploadImg(this, "common/ZhiBoApi/UploadPicMobile", selectedPersonpositive, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                UploadImgBean bean = new Gson().fromJson(json, UploadImgBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    mImgZhengPath = bean.Data;
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                selectedPersonpositive.clear();
            }
        });
    }

    /**
     * Same flow as uploadPersonImg, but for the ID-back list and mImgFanPath.
     */
    private void uploadSideImg() {
        OkHttpUtils.uploadImg(this, "common/ZhiBoApi/UploadPicMobile", selectedPersonSide, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                UploadImgBean bean = new Gson().fromJson(json, UploadImgBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    mImgFanPath = bean.Data;
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                selectedPersonSide.clear();
            }
        });
    }

    /**
     * Sends every form value in one request; the token and real name come from values kept in
     * ShareUtil, and isman is the boolean isBoy.
     */
    private void submitApplication() {

        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", ShareUtil.getStringValue("spf_token"));
        parmas.put("username", binding.etName.getText().toString().trim());
        parmas.put("realname", ShareUtil.getStringValue("spf_real_name"));
        parmas.put("photo", mImgIconPath);
        parmas.put("imgpath", mImgpersonPath);
        parmas.put("positivepath", mImgZhengPath);
        parmas.put("sidepath", mImgFanPath);
        // The description is sent untrimmed, unlike the other text fields.
        parmas.put("description", binding.editText.getText().toString());
        parmas.put("phone", binding.etPhoneNum.getText().toString().trim());
        parmas.put("code", binding.inputCode.getText().toString().trim());
        parmas.put("isman", isBoy);
        parmas.put("tags", getBiaoqian());


        // A failed request is silently ignored, so the commit button stays usable for another try.
        OkHttpUtils.doPost(this, "common/ZhiBoApi/MemberAuthor", parmas, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {

                ZhuBoRenZhengBean boRenZhengBean = new Gson().fromJson(json, ZhuBoRenZhengBean.class);
                if (boRenZhengBean.getStatus() == Constant.SUCCEED) {
                    // On success the stored auth flag becomes "true" before leaving this screen.
                    ShareUtil.setValue("spf_is_auth", "true");
                    ToastUtils.toast(boRenZhengBean.getMsg());
                    // NEW_TASK together with CLEAR_TASK removes this activity and the whole back
                    // stack, and HomeActivity opens on index 3.
                    Intent intent = new Intent(AppliAnchorActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                } else {
                    ToastUtils.toast(boRenZhengBean.getMsg());
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    private void getPhoneCode() {
        // Disabled before the request so repeated taps cannot send several codes; it is re-enabled
        // on an error response or a network failure, while a success leaves re-enabling to the
        // countdown.
        binding.tvSendCode.setClickable(false);
        Map<String, Object> parmas = new HashMap<>();
        // This request sends the phone text untrimmed, while the validation above trims it.
        parmas.put("phone", binding.etPhoneNum.getText().toString());
        parmas.put("type", "2");


        OkHttpUtils.doPost(this, "common/ZhiBoApi/SendSMSCode", parmas, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    ToastUtils.toast(bean.Msg);
                    countDown();
                } else {
                    ToastUtils.toast(bean.Msg);
                    binding.tvSendCode.setClickable(true);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                binding.tvSendCode.setClickable(true);

            }
        });
    }


    private void countDown() {
        // Runs for 120 seconds with one tick per second; the label shows the whole seconds left,
        // because integer division truncates, so 59500 ms displays 59.
        mTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(String.format("%d%s", millisUntilFinished / 1000, "秒"));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label is restored and the button can send a new
                // code.
                binding.tvSendCode.setText("获取");
                binding.tvSendCode.setClickable(true);
            }
        }.start();
    }

    /**
     * 获取标签
     */
    private String getBiaoqian() {
        // Joins the non-empty tag fields in screen order with commas and skips blank ones; for
        // example, with only fields two and three filled as "b" and "c" the result is "b,c".
        StringBuilder sb = new StringBuilder();
        if (EmptyUtils.isNotEmpty(binding.etBqOne.getText().toString().trim()) && !EmptyUtils.isNotEmpty(binding.etBqTwo.getText().toString()) && !EmptyUtils.isNotEmpty(binding.etBqThree.getText().toString())) {//一个标签
            sb.append(binding.etBqOne.getText().toString().trim());
            return sb.toString();
        } else if (!EmptyUtils.isNotEmpty(binding.etBqOne.getText().toString().trim()) && EmptyUtils.isNotEmpty(binding.etBqTwo.getText().toString()) && !EmptyUtils.isNotEmpty(binding.etBqThree.getText().toString())) {//only bq_two
            sb.append(binding.etBqTwo.getText().toString().trim());
            return sb.toString();
        } else if (!EmptyUtils.isNotEmpty(binding.etBqOne.getText().toString().trim()) && !EmptyUtils.isNotEmpty(binding.etBqTwo.getText().toString()) && EmptyUtils.isNotEmpty(binding.etBqThree.getText().toString())) {//only bq_three
            sb.append(binding.etBqThree.getText().toString().trim());
            return sb.toString();
        } else if (EmptyUtils.isNotEmpty(binding.etBqOne.getText().toString().trim()) && EmptyUtils.isNotEmpty(binding.etBqTwo.getText().toString()) && !EmptyUtils.isNotEmpty(binding.etBqThree.getText().toString())) {// bq1 bq2
            sb.append(binding.etBqOne.getText().toString().trim()).append(",").append(binding.etBqTwo.getText().toString().trim());
            return sb.toString();
        } else if (!EmptyUtils.isNotEmpty(binding.etBqOne.getText().toString().trim()) && EmptyUtils.isNotEmpty(binding.etBqTwo.getText().toString()) && EmptyUtils.isNotEmpty(binding.etBqThree.getText().toString())) {// bq2 bq3
            sb.append(binding.etBqTwo.getText().toString().trim()).append(",").append(binding.etBqThree.getText().toString().trim());
            return sb.toString();
        } else if (EmptyUtils.isNotEmpty(binding.etBqOne.getText().toString().trim()) && !EmptyUtils.isNotEmpty(binding.etBqTwo.getText().toString()) && EmptyUtils.isNotEmpty(binding.etBqThree.getText().toString())) {// bq1 bq3
            sb.append(binding.etBqOne.getText().toString().trim()).append(",").append(binding.etBqThree.getText().toString().trim());
            return sb.toString();
        } else {
            sb.append(binding.etBqOne.getText().toString().trim())
                    .append(",").append(binding.etBqTwo.getText().toString().trim())
                    .append(",").append(binding.etBqThree.getText().toString().trim())
            ;
            return sb.toString();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimer stays null when no code was ever sent, hence the check.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // The warning view is the only id handled here, and it opens NotAccessActivity.
        switch (view.getId()) {
            case R.id.tv_waring:
                NotAccessActivity.actionAct(this);
                break;
        }
    }
}
