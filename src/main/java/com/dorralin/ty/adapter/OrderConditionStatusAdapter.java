/*
 * Lists status filter choices for an order condition dialog, highlighting the last picked one with
 * the main color and a check icon and hiding the icon on the rest. The caller's list is held, not
 * copied, so the lastChecked flags set on a click remain on those objects. A click hands the
 * chosen key to setStatusCondition, then calls resetStatusAuth and refreshListView on the order
 * view before dismissing the dialog.
 */
package com.dorralin.ty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.ty.R;
import com.dorralin.ty.bean.OrderConditionStatusBean;
import com.dorralin.ty.presenter.iview.IOrderConditionDialog;
import com.dorralin.ty.presenter.iview.IOrderView;

import java.util.List;

public class OrderConditionStatusAdapter extends BaseAdapter {

    private Context context;
    private List<OrderConditionStatusBean> conditionList;
    private IOrderConditionDialog conditionDialog;
    private IOrderView orderView;

    public OrderConditionStatusAdapter(Context context, List<OrderConditionStatusBean> conditionList, IOrderConditionDialog conditionDialog, IOrderView orderView) {
        this.context = context;
        this.conditionList = conditionList;
        this.conditionDialog = conditionDialog;
        this.orderView = orderView;
    }

    @Override
    public int getCount() {
        return conditionList.size();
    }

    @Override
    public Object getItem(int position) {
        return conditionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StatusHolder holder;
        if (convertView == null) {
            holder = new StatusHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.order_condition_item, null);
            holder.order_condition = convertView.findViewById(R.id.order_condition);
            holder.order_condition_icon = convertView.findViewById(R.id.order_condition_icon);
            convertView.setTag(holder);
        } else {
            holder = (StatusHolder) convertView.getTag();
        }

        holder.order_condition.setText(conditionList.get(position).getContont());

        // Each bind sets both the text color and the icon visibility, since a recycled row keeps
        // whatever the previous row left.
        if (conditionList.get(position).isLastChecked()) {
            holder.order_condition.setTextColor(context.getResources().getColor(R.color.main));
            holder.order_condition_icon.setVisibility(View.VISIBLE);
        } else {
            holder.order_condition.setTextColor(context.getResources().getColor(R.color.order_condition));
            holder.order_condition_icon.setVisibility(View.GONE);
        }

        // The listener captures this row's position and replaces the one a recycled text view
        // carried.
        holder.order_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks only the clicked item as checked and clears every other, so getView shows
                // one highlighted row the next time the list is drawn.
                for (int i = 0; i < conditionList.size(); i++) {
                    if (i == position) {
                        conditionList.get(i).setLastChecked(true);
                    } else {
                        conditionList.get(i).setLastChecked(false);
                    }
                }
                // The key is set before the status reset, and the order list is refreshed
                // explicitly before the dialog goes away.
                orderView.setStatusCondition(conditionList.get(position).getKey());
                orderView.resetStatusAuth();
                orderView.refreshListView();
                conditionDialog.dialogDismiss();
            }
        });

        return convertView;
    }
}
