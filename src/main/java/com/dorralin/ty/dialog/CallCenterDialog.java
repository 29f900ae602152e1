/*
 * Full-screen dialog offering a call button. Tapping the button runs the supplied callback and
 * then cancels the dialog. A touch released above the bottom panel, the back key or an outside tap
 * also cancels it. Views are bound in init, so layoutBottom and btnCall exist once any constructor
 * returns.
 */
package com.dorralin.ty.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorralin.ty.R;
import com.dorralin.ty.interfaces.CallCenterCallback;

public class CallCenterDialog extends Dialog {
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.btn_call)
    Button btnCall;
    private CallCenterCallback callback;

    /**
     * Only this constructor stores a callback. It is set after init, which works because the
     * callback is read only on click.
     */
    public CallCenterDialog(Context context, CallCenterCallback callBack) {
        this(context, R.style.FullScreenDialog);
        callback = callBack;
    }

    public CallCenterDialog(@NonNull Context context) {
        this(context, R.style.FullScreenDialog);
    }

    public CallCenterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_call_center);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setLayout(int w, int h) {
        getWindow().setLayout(w, h);
    }

    @OnClick(R.id.btn_call)
    public void clickCall() {
        // With no callback, as with the other two constructors, the click only closes the dialog.
        if (callback != null){
            callback.callCenter();
        }
        cancel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getY() < layoutBottom.getY()) {
                cancel();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
