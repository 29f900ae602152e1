/*
 * Supplies the day cells of a plan calendar. setList replaces all cells at once. isCouldSel tells
 * the caller whether a tapped cell has a plan. getView colours each cell: the selected plan gets a
 * filled background with white text, other plan days get price and seat texts in the main colour,
 * and plain days show only the day number.
 */
package com.dorralin.ty.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorralin.ty.R;
import com.dorralin.ty.bean.PlanDateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Day cells of the plan calendar, seven to a row. Days with a plan show its price and remaining
 * seats; the plan chosen on the detail screen is highlighted.
 */
public class PlanAdapter extends BaseAdapter {

    private Context context;
    private int selPlanId;              //当前已选班期id
    /**
     * Owned by the adapter. setList copies entries into it, so later changes to a caller's list do
     * not show here.
     */
    private List<PlanDateBean> list = new ArrayList<>();

    public PlanAdapter(Context context, int selPlanId) {
        this.context = context;
        this.selPlanId = selPlanId;
    }

    /**
     * Replaces the cells with a copy of list; a null list changes nothing.
     */
    public void setList(List<PlanDateBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Only a day that has a plan can be chosen.
     */
    public boolean isCouldSel(int position) {
        // Takes a position from the adapter's range. getItem throws for any other value.
        return getItem(position).getPlanBean() != null;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PlanDateBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_plan, parent, false);
            holder = new Holder();
            holder.day = convertView.findViewById(R.id.plan_day);
            holder.price = convertView.findViewById(R.id.plan_price);
            holder.remain = convertView.findViewById(R.id.plan_remain);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        PlanDateBean obj = getItem(position);
        int main = context.getResources().getColor(R.color.main);
        int black = context.getResources().getColor(R.color.black);
        int white = context.getResources().getColor(R.color.white);

        // Today's cell shows a word instead of its day number.
        holder.day.setText(obj.isToday() ? "今天" : obj.getDay());

        // Every branch sets texts, colours and background, because cells are reused.
        if (isCouldSel(position)) {
            // A cell is highlighted only when its id equals selPlanId, which is set once in the
            // constructor.
            boolean selected = obj.getId() == selPlanId;
            // An empty price or remaining count leaves its text blank instead of showing a bare
            // prefix.
            holder.price.setText(TextUtils.isEmpty(obj.getPrice()) ? "" : "￥" + obj.getPrice());
            holder.remain.setText(TextUtils.isEmpty(obj.getRemain()) ? "" : "余" + obj.getRemain());
            convertView.setBackgroundColor(selected ? main : Color.TRANSPARENT);
            holder.day.setTextColor(selected ? white : black);
            holder.price.setTextColor(selected ? white : main);
            holder.remain.setTextColor(selected ? white : main);
        } else {
            holder.price.setText("");
            holder.remain.setText("");
            convertView.setBackgroundColor(Color.TRANSPARENT);
            // Today stands out in the main colour even when it has no plan.
            holder.day.setTextColor(obj.isToday() ? main : black);
        }

        return convertView;
    }

    private static class Holder {
        TextView day;
        TextView price;
        TextView remain;
    }
}
