/*
 * Popup listing order filter choices, either dates or statuses. It picks the matching adapter and
 * hands it both this popup, as IOrderConditionDialog, and the order view, so a row can close the
 * popup. Every dismissal goes through dialogDismiss and resets the order view's tab color.
 */
package com.dorralin.ty.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorralin.ty.R;
import com.dorralin.ty.adapter.OrderConditionDateAdapter;
import com.dorralin.ty.adapter.OrderConditionStatusAdapter;
import com.dorralin.ty.presenter.iview.IOrderConditionDialog;
import com.dorralin.ty.presenter.iview.IOrderView;

import java.util.List;

public class OrderConditionPopWin extends PopupWindow implements IOrderConditionDialog {
    private List<?> bean;
    private Context context;
    private IOrderView orderView;
    private boolean isDateBean;
    ListView lv;

    public OrderConditionPopWin(Context context, List<?> bean, boolean isDateBean, IOrderView orderView) {
        super(context);
        this.bean = bean;
        this.context = context;
        this.isDateBean = isDateBean;
        this.orderView = orderView;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.order_condition_dialog, null, false);
        setContentView(view);
        lv = view.findViewById(R.id.condition_dialog_lv);
        // isDateBean decides the element type. The list is cast to a raw List unchecked, so its
        // items must suit the chosen adapter, or the mismatch surfaces only inside that adapter.
        if (isDateBean) {
            OrderConditionDateAdapter dateAdapter = new OrderConditionDateAdapter(context, (List) bean, this, orderView);
            lv.setAdapter(dateAdapter);

        } else {
            OrderConditionStatusAdapter statusAdapter = new OrderConditionStatusAdapter(context, (List) bean, this, orderView);
            lv.setAdapter(statusAdapter);
        }
        // Outside taps and other dismissals also route through dialogDismiss, which keeps the tab
        // color reset in one place.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dialogDismiss();
            }
        });
    }

    @Override
    public void dialogDismiss() {
        orderView.resetTabColor();
        dismiss();
    }
}
