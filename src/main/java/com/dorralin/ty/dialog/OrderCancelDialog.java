/*
 * Confirmation dialog for cancelling one order. Confirm sends a cancel request with the order id
 * given to setOrderId and the current user's id. It then toasts the outcome, refreshes the order
 * list on success and closes the dialog. The other button closes the dialog without a request. The
 * dialog stays open while the request is in flight.
 */
package com.dorralin.ty.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.presenter.iview.IOrderView;

public class OrderCancelDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private IOrderView orderView;
    /**
     * Defaults to 0, so setOrderId must be called before confirm is tapped or 0 is sent.
     */
    private int orderId;

    public OrderCancelDialog(@NonNull Context context, IOrderView orderView) {
        this(context, R.style.DarkFullScreenDialog, orderView);
        this.orderView = orderView;
        this.context = context;
        init();
    }

    public OrderCancelDialog(@NonNull Context context, @StyleRes int themeResId, IOrderView orderView) {
        super(context, themeResId);
        this.orderView = orderView;
        this.context = context;
        init();
    }

    public void setOrderId(int id) {
        this.orderId = id;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.order_cancel_dialog, null, false);
        setContentView(view);
        Button sure = view.findViewById(R.id.od_cancel_sure);
        Button cancel = view.findViewById(R.id.od_cancel_cancel);
        TextView tipTv = view.findViewById(R.id.textView3);
        // The layout's texts are replaced here; logoutDialog inflates the same layout with its own
        // strings.
        tipTv.setText(context.getString(R.string.order_cancel_dialog_content));
        sure.setText(context.getString(R.string.order_cancel_dialog_sure));
        cancel.setText(context.getString(R.string.order_cancel_dialog_later));
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.od_cancel_sure:
                //确认
                DytHttp.cancelOrderByOrderId(this.orderId, orderView.getThisApp().getCurrentUser().getId(), new DYTListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // A reply can arrive without a network error yet report failure. In that
                        // case the server's message is shown and the list is left as is.
                        if (baseResponse.isIsSuccess()) {
                            ToastUtil.show(context.getString(R.string.order_cancel_success));
                            orderView.refreshListView();
                        } else {
                            ToastUtil.show(baseResponse.getMessage());
                        }
                        // Runs for both values of the success flag, so any delivered reply closes
                        // the dialog.
                        dismissDialog();
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        super.onError(volleyError);
                        // A network error also closes the dialog, after the listener's own error
                        // handling, and the list is not refreshed.
                        dismissDialog();
                    }
                });
                break;
            case R.id.od_cancel_cancel:
                //下次再说
                dismissDialog();
                break;
        }
    }
}
