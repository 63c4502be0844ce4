/*
 * A two-button dialog that inflates a layout resource in onCreate and sends clicks on its confirm
 * and cancel views to one handler, which forwards them to an optional choice listener. Confirm
 * maps to onRight and cancel to onLeft.
 */
package com.zensatro.frame.zhibo.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/*
* 通用双选dialog
*
* */
public class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * Uses R.layout.dialog_view with no listener, so button clicks neither notify anyone nor
     * dismiss the dialog.
     */
    public CommonDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        this.layoutRes = R.layout.dialog_view;
    }

    Context context;
    int layoutRes;

    OnChoiceListener listener;

    public CommonDialog(@NonNull Context context, int themeResId, int resource, OnChoiceListener listener) {
        super(context, themeResId);
        this.context = context;
        this.layoutRes = resource;
        this.listener = listener;
    }

    private TextView confirmBtn;
    private TextView cancelBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout given must contain views with ids bt_conform and bt_cancle, or the
        // setOnClickListener calls below throw a NullPointerException.
        setContentView(layoutRes);

        confirmBtn = findViewById(R.id.bt_conform);
        confirmBtn.setOnClickListener(this);

        cancelBtn = findViewById(R.id.bt_cancle);
        cancelBtn.setOnClickListener(this);

    }

    public interface OnChoiceListener {
        void onLeft();

        void onRight();

    }

    @Override
    public void onClick(View v) {
        // Dismissal happens inside the null check, so without a listener the dialog stays open
        // after a click.
        switch (v.getId()) {
            case R.id.bt_conform:
                if (listener != null) {
                    listener.onRight();
                    CommonDialog.this.dismiss();
                }
                break;
            case R.id.bt_cancle:
                if (listener != null) {
                    listener.onLeft();
                    CommonDialog.this.dismiss();
                }
                break;
        }

    }
}
