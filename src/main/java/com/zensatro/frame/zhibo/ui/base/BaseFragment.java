/*
 * Gives each fragment a context field holding the host activity while attached, for code that
 * needs an Activity.
 */
package com.zensatro.frame.zhibo.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * 所有Fragment的基类
 */
public class BaseFragment extends Fragment {

    /**
     * The host Activity, set in onAttach.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
    }
}
