/*
 * Shows one video's room name, cover and time, fetched from the server by the id passed in, and
 * lets the user start a broadcast from it. MyVideoActivity opens it for a result. After a
 * successful reply, the start button launches CCPushLoginActivity with request code 100. When that
 * returns RESULT_OK, this screen reports RESULT_OK back and closes, so the result passes up both
 * screens.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.PlaybackBean;
import com.zensatro.frame.zhibo.databinding.ActivityVideoLiveBinding;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPushLoginActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class VideoLiveActivity extends BaseActivity {


    ActivityVideoLiveBinding binding;

    private long mId;

    /**
     * Takes MyVideoActivity rather than a plain Context because it needs startActivityForResult.
     * The id travels under "key_id", which initView reads back.
     */
    public static void actionStart(MyVideoActivity context, long id, int requestCode) {
        Intent it = new Intent(context, VideoLiveActivity.class);
        it.putExtra("key_id", id);
        context.startActivityForResult(it, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_live);
        initView();
        getData();
    }

    private void initView() {
        // A missing extra yields 0, which is still sent to the server as the id.
        mId = getIntent().getLongExtra("key_id", 0);

        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeTitleBar.title.setText("视频直播");
    }


    /**
     * The start button gets its listener only after a successful reply, so until then tapping it
     * does nothing. A reply whose Result or Status fails shows the server's message instead.
     */
    private void getData() {

        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("token", ShareUtil.getStringValue("spf_token"));
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetVideoInfo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // Final so the click listener below can capture it and read the CC ids and user
                // name when tapped.
                final PlaybackBean bean = new Gson().fromJson(json, PlaybackBean.class);
                if(bean.Result&&bean.Status==Constant.SUCCEED){
                    binding.nameTv.setText(bean.Data.RoomName);
                    ImageLoadUtils.loadImage(VideoLiveActivity.this,bean.Data.CoverImg,binding.coverIv);
                    binding.timeTv.setText(bean.Data.TimeMarker);
                    binding.startTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CCPushLoginActivity.actionStart(VideoLiveActivity.this,bean.Data.CCUserId,bean.Data.CCRoomId,bean.Data.UserName,null,mId,100);
                        }
                    });
                }else{
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the one passed to CCPushLoginActivity above. Other codes or a cancelled
        // result leave this screen open.
        if(requestCode == 100 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
