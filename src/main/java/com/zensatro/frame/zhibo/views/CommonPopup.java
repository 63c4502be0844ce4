/*
 * Builds a confirm dialog entirely in code: a white card with 8 dp rounded corners holds a padded
 * tip text, a divider and a row of two equal buttons, and is handed to BasePopupWindow as centred
 * content 280 dp wide. A tap on either button only forwards to the listener set for it. Neither
 * button closes the popup, so a listener has to call dismiss if it should close. The views exist
 * from the constructor on, so texts and listeners may be set at any time before or after show.
 */
package com.zensatro.frame.zhibo.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.utils.ToolsUtils;

/**
 * 通用确认弹窗: a tip above 取消 / 确定 buttons
 */
public class CommonPopup extends BasePopupWindow {
    private TextView mTipTv;
    private TextView mOkTv;
    private TextView mCancelTv;
    /**
     * Either listener may stay null; that button's tap then does nothing.
     */
    private OnOkClickListener mOnOkClickListener;
    private OnCancelClickListener mOnCancelClickListener;

    public CommonPopup(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ToolsUtils.dip2px(context, 8));
        content.setBackground(bg);

        mTipTv = newText(context, "#333333");
        int padding = ToolsUtils.dip2px(context, 24);
        mTipTv.setPadding(padding, padding, padding, padding);
        content.addView(mTipTv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // A 1 px tall line across the card separates the tip from the buttons.
        content.addView(newLine(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        int height = ToolsUtils.dip2px(context, 45);
        mCancelTv = newText(context, "#666666");
        mCancelTv.setText("取消");
        // Width 0 with weight 1 on both buttons splits the row equally around the 1 px vertical
        // line between them.
        buttons.addView(mCancelTv, new LinearLayout.LayoutParams(0, height, 1));
        buttons.addView(newLine(context), new LinearLayout.LayoutParams(1, height));
        mOkTv = newText(context, "#DAB16D");
        mOkTv.setText("确定");
        buttons.addView(mOkTv, new LinearLayout.LayoutParams(0, height, 1));
        content.addView(buttons);

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onCancel();
                }
            }
        });
        mOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOkClickListener != null) {
                    mOnOkClickListener.onOk();
                }
            }
        });
        // Registered last, once the card is complete; setContentView makes the card clickable so
        // taps on it are not taken as outside taps.
        setContentView(content, ToolsUtils.dip2px(context, 280));
    }

    /**
     * Shared factory for the tip and button texts: centred, 16 sp, with the colour parsed from a
     * #RRGGBB string.
     */
    private static TextView newText(Context context, String color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    private static View newLine(Context context) {
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        return line;
    }

    public void setTip(String tip) {
        mTipTv.setText(tip);
    }

    public void setOKText(String text) {
        mOkTv.setText(text);
    }

    public void setCancelText(String text) {
        mCancelTv.setText(text);
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        mOnOkClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        mOnCancelClickListener = listener;
    }

    public interface OnOkClickListener {
        void onOk();
    }

    public interface OnCancelClickListener {
        void onCancel();
    }
}
