/*
 * Builds a full-width popup from the pop_reserve layout over a semi-transparent dark background,
 * with ButterKnife filling layoutPrompt from the inflated view. A touch listener on the content
 * view closes the popup when a tap is released above layoutPrompt, so the strip over the prompt
 * acts as empty space.
 */
package com.dorralin.ty.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralin.ty.R;

/**
 * 预约小窗口
 *
 */
public class ReservePopwindow extends PopupWindow {

    private View view;
    @BindView(R.id.layout_prompt)
    LinearLayout layoutPrompt;


    public ReservePopwindow(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.pop_reserve, null);

        // Binding must happen before the touch listener runs, since the listener reads
        // layoutPrompt.
        ButterKnife.bind(this, view);

        setContentView(view);
        //设置弹出窗体的View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        setFocusable(true);
        setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
        //设置弹出窗体动画效果


        ColorDrawable dw = new ColorDrawable(0x4D000000);
        //实例化一个ColorDrawable颜色为半透明
        setBackgroundDrawable(dw);
        //设置弹出窗体的背景
        setOutsideTouchable(true);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw y is compared with layoutPrompt's top in the root view's coordinates; with a
                // top of 120, a release at y 40 dismisses and one at y 150 does not.
                int height = layoutPrompt.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y  < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including those that do not
                // dismiss.
                return true;
            }
        });
    }
}
