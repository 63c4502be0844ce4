/*
 * Reports taps, long presses and finger down/up on a RecyclerView to one OnItemClickListener.
 * onInterceptTouchEvent sees each touch on the list, calls the down/up callbacks, then feeds the
 * event to a GestureDetector. The detector's single-tap and long-press handlers look up the child
 * view under the touch point and pass it on with its adapter position.
 */
package com.zensatro.frame.zhibo.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView条目点击、长按及按下/抬起监听
 * Touches are only watched, never consumed, so the list still scrolls.
 */
public class ClickItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    private final RecyclerView mRecyclerView;
    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public ClickItemTouchListener(RecyclerView recyclerView, OnItemClickListener listener) {
        mRecyclerView = recyclerView;
        mListener = listener;
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on empty space, such as below the last item, finds no child, so no click
                // is reported.
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a child
                    // that is being removed, and that value is passed on as is.
                    mListener.onItemClick(child, mRecyclerView.getChildAdapterPosition(child));
                }
                // This return only tells the detector the tap was handled; it does not consume the
                // touch.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    mListener.onItemLongClick(child, mRecyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Down and up reach the listener before the detector runs, so for a tap the order is
        // onTouchEventDown, onTouchEventUp, then onItemClick, which fires while the up event is in
        // the detector.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mListener.onTouchEventDown();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            mListener.onTouchEventUp();
        }
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onTouchEventUp();

        void onTouchEventDown();
    }
}
