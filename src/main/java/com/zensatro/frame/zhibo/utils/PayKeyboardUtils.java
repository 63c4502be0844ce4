/*
 * Shows a full-screen popup with a ten-digit keypad and six password slots, and hands the entered
 * six-digit string to a listener. showPayPopupWindow builds the popup, wiring every digit key to
 * setPassContent and the delete key to deletePassContent. The sixth digit triggers the listener
 * and closes the popup, and any dismissal clears the slots. The popup and the listener live in
 * static fields, so only one popup is tracked at a time and setPayListener must be called before a
 * password is completed. The type value, where 1 means payment password, is passed through to
 * onPay unchanged.
 */
package com.zensatro.frame.zhibo.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.databinding.PopupPayLayoutBinding;
import com.zensatro.frame.zhibo.ui.activity.my.saveaccount.TiXianActivity;
import com.zensatro.frame.zhibo.views.SupportPopupWindow;

public class PayKeyboardUtils {
    /**
     * Replaced on every showPayPopupWindow call; setPassContent and the shade click dismiss
     * whichever popup is current.
     */
    private static SupportPopupWindow popupWindow;
    /**
     * Static even though setPayListener is an instance method, so the last listener set from any
     * instance receives every password.
     */
    private static PayListener PayListener;

    /**
     * For type 1 the user must be logged in (isLogin itself toasts and opens login), and the
     * stored spf_have_pay_pass flag must be the string "true", else the user is sent to
     * TiXianActivity. Any other type skips both checks and shows the viewing-password prompt.
     */
    public static void showPayPopupWindow(Context mContext, int type, View v) {
//        1为支付密码，其他为观看密码
        //判断是否登录
        if(type ==1){
            if (!ToolsUtils.isLogin(mContext)) {
                return;
            }
        }
        //判断是否设置密码
        if (type == 1 &&
                !ShareUtil.getStringValue("spf_have_pay_pass", "false").equals("true")) {
            ToastUtils.toast("请先设置支付密码！");
            TiXianActivity.actionAct(mContext);
            return;
        }

        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_pay_layout, null);
        final PopupPayLayoutBinding binding = DataBindingUtil.bind(contentView);

        popupWindow = new SupportPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        binding.tipsTv.setText(type == 1 ? "请输入支付密码" : "请输入观看密码");
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        binding.shadeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        keyboardListener(binding, type);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.pass1.setText("");
                binding.pass2.setText("");
                binding.pass3.setText("");
                binding.pass4.setText("");
                binding.pass5.setText("");
                binding.pass6.setText("");
            }
        });

        // v only supplies the window to attach to; the popup sits at the bottom of that window.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0,0);
    }

    private static void keyboardListener(final PopupPayLayoutBinding binding, final int type) {
        binding.keyboard1.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboard2.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboard3.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboard4.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboard5.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboard6.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboard7.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboard8.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboard9.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboard0.setOnClickListener(new MyOnClickListener(binding, type));
        binding.keyboardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePassContent(binding);
            }
        });
    }

    /**
     * Writes the digit into the first empty slot, scanning left to right. Example: with slots 1 to
     * 5 holding 1,2,3,4,5, pressing 6 fills slot 6, builds "123456", calls onPay with it and type,
     * then dismisses. With all six full nothing happens.
     */
    private static void setPassContent(PopupPayLayoutBinding binding,
                                       String number, int type) {
        if (TextUtils.isEmpty(binding.pass1.getText().toString().trim())) {
            binding.pass1.setText(number);
        } else if (TextUtils.isEmpty(binding.pass2.getText().toString().trim())) {
            binding.pass2.setText(number);
        } else if (TextUtils.isEmpty(binding.pass3.getText().toString().trim())) {
            binding.pass3.setText(number);
        } else if (TextUtils.isEmpty(binding.pass4.getText().toString().trim())) {
            binding.pass4.setText(number);
        } else if (TextUtils.isEmpty(binding.pass5.getText().toString().trim())) {
            binding.pass5.setText(number);
        } else if (TextUtils.isEmpty(binding.pass6.getText().toString().trim())) {
            binding.pass6.setText(number);
            String pass = binding.pass1.getText().toString() +
                    binding.pass2.getText().toString() +
                    binding.pass3.getText().toString() +
                    binding.pass4.getText().toString() +
                    binding.pass5.getText().toString() +
                    binding.pass6.getText().toString();
            PayListener.onPay(pass, type);
            popupWindow.dismiss();
        }
    }

    /**
     * Clears the rightmost filled slot, so repeated deletes undo digits in reverse order; with all
     * slots empty it does nothing.
     */
    private static void deletePassContent(PopupPayLayoutBinding binding) {
        if (!TextUtils.isEmpty(binding.pass6.getText().toString().trim())) {
            binding.pass6.setText("");
        } else if (!TextUtils.isEmpty(binding.pass5.getText().toString().trim())) {
            binding.pass5.setText("");
        } else if (!TextUtils.isEmpty(binding.pass4.getText().toString().trim())) {
            binding.pass4.setText("");
        } else if (!TextUtils.isEmpty(binding.pass3.getText().toString().trim())) {
            binding.pass3.setText("");
        } else if (!TextUtils.isEmpty(binding.pass2.getText().toString().trim())) {
            binding.pass2.setText("");
        } else if (!TextUtils.isEmpty(binding.pass1.getText().toString().trim())) {
            binding.pass1.setText("");
        }
    }

    public void setPayListener(PayListener mPayListener) {
        PayListener = mPayListener;
    }



    public interface PayListener {
        void onPay(String password, int type);
    }

    /**
     * The entered digit is read from the clicked key's own label text, so the layout's key texts
     * decide what goes into the slots.
     */
    private static class MyOnClickListener implements View.OnClickListener {
        PopupPayLayoutBinding binding;
        private int mType;

        public MyOnClickListener(PopupPayLayoutBinding binding, int type) {
            this.binding = binding;
            mType = type;
        }

        @Override
        public void onClick(View v) {
            setPassContent(binding, ((TextView)v).getText().toString().trim(), mType);
        }
    }

}
