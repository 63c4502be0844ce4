/*
 * Shows one room's details: a cover image, a list of past videos, a title and description, and a
 * list of trailers. actionStart passes the room id under key_id; initView reads it into mId and
 * wires the back button and the three tab headers, and only then does getData post it to
 * GetRoomInfo, so the order in onCreate matters. A reply with Result true and the success status
 * goes to bindingData; any other reply, or a failed request, leaves the page unfilled. Each tab
 * header calls scrollTitle with 0, 1 or 2, which shows one panel, hides the other two and restyles
 * the headers through setTitleStyle.
 */
package com.zensatro.frame.zhibo.ui.activity.room;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.ForeShowAdapter;
import com.zensatro.frame.zhibo.adapter.HistoryAdapter;
import com.zensatro.frame.zhibo.bean.RoomDetailsBean;
import com.zensatro.frame.zhibo.databinding.ActivityRoomDetailsBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 房间详情
 */

public class RoomDetailsActivity extends BaseActivity {

    private long mId;

    ActivityRoomDetailsBinding binding;

    public static void actionStart(Context context, long id) {
        Intent it = new Intent(context, RoomDetailsActivity.class);
        it.putExtra("key_id", id);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_details);
        initView();
        getData();
    }

    private void initView() {
        // A missing extra gives 0, and the request is still sent with Id 0.
        mId = getIntent().getLongExtra("key_id", 0);
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeTitleBar.title.setText("房间详情");
        // Tab numbering: 0 is the video list, 1 the introduction, 2 the trailers; scrollTitle uses
        // the same numbers.
        binding.zhiboListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTitle(0);
            }
        });
        binding.introLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTitle(1);
            }
        });
        binding.foreShowLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTitle(2);
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", mId);
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetRoomInfo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String body) {
                RoomDetailsBean roomDetailsBean = new Gson().fromJson(body, RoomDetailsBean.class);
                // Both flags must hold; otherwise nothing is shown and no message is given.
                if (roomDetailsBean.Result && roomDetailsBean.Status == Constant.SUCCEED) {
                    bindingData(roomDetailsBean);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    /**
     * All three tabs are filled at once, and switching tabs only changes visibility. The video
     * list is shown here only while its tab is the marked one, so a tab picked before the reply
     * keeps its panel alone.
     */
    private void bindingData(RoomDetailsBean bean) {
        ImageLoadUtils.loadImage(this, bean.Data.CoverImg, binding.bannerIv);

        // Example: if the user tapped the introduction header before the reply, zhiboListLine is
        // INVISIBLE, so the video list is set GONE and the introduction stays the only visible
        // panel.
        binding.zhiboListRecyclerView.setVisibility(binding.zhiboListLine.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The list does not take focus when it is filled.
        binding.zhiboListRecyclerView.setFocusable(false);
        // Overriding canScrollVertically keeps the list from scrolling its rows itself.
        binding.zhiboListRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.zhiboListRecyclerView.setAdapter(new HistoryAdapter(this, bean.Data.Videos));

        binding.introTitleTv.setText(bean.Data.Title);
        binding.introContentTv.setText(bean.Data.Description);

        // Same non-focusable, non-scrolling setup as the video list; its visibility is not set
        // here, so it keeps what the layout or an earlier tab choice gave it.
        binding.foreShowRecyclerView.setFocusable(false);
        binding.foreShowRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.foreShowRecyclerView.setAdapter(new ForeShowAdapter(this, bean.Data.Trailers));
    }

    /**
     * Each case sets all three panels so exactly one is visible; a position outside 0 to 2 matches
     * no case and changes nothing.
     */
    private void scrollTitle(int position) {
        switch (position) {
            case 0:
                binding.zhiboListRecyclerView.setVisibility(View.VISIBLE);
                binding.introLayout.setVisibility(View.GONE);
                binding.foreShowRecyclerView.setVisibility(View.GONE);
                setTitleStyle(binding.zhiboListTv,
                        binding.zhiboListLine,
                        binding.introTv,
                        binding.foreShowTv,
                        binding.introLine,
                        binding.foreShowLine);
                break;
            case 1:
                binding.introLayout.setVisibility(View.VISIBLE);
                binding.zhiboListRecyclerView.setVisibility(View.GONE);
                binding.foreShowRecyclerView.setVisibility(View.GONE);
                setTitleStyle(binding.introTv,
                        binding.introLine,
                        binding.zhiboListTv,
                        binding.foreShowTv,
                        binding.zhiboListLine,
                        binding.foreShowLine);
                break;
            case 2:
                binding.foreShowRecyclerView.setVisibility(View.VISIBLE);
                binding.zhiboListRecyclerView.setVisibility(View.GONE);
                binding.introLayout.setVisibility(View.GONE);
                setTitleStyle(binding.foreShowTv,
                        binding.foreShowLine,
                        binding.zhiboListTv,
                        binding.introTv,
                        binding.zhiboListLine,
                        binding.introLine);
                break;
        }
    }

    /**
     * The first text and line mark the chosen tab; the other two lines become INVISIBLE rather
     * than GONE, so they keep their space and the headers do not shift.
     */
    private void setTitleStyle(TextView checkTv, View checkLine, TextView normal1,
                               TextView normal2, View line1, View line2) {
        checkTv.setTextColor(ContextCompat.getColor(this, R.color.text_DAB16D));
        checkLine.setVisibility(View.VISIBLE);
        normal1.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
        line1.setVisibility(View.INVISIBLE);
        normal2.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
        line2.setVisibility(View.INVISIBLE);
    }


}
