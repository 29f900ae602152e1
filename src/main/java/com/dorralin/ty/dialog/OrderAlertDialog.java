package com.dorralin.ty.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;

import com.dorralin.ty.R;

/**
 * Note behind the status icon of an order awaiting confirmation (the text is in
 * dialog_order_alert). A tap on it, or outside it, closes it.
 */
public class OrderAlertDialog extends Dialog {

    public OrderAlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_alert, null, false);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
