/*
 * Lists the named prices of a plan, one row per entry with its name and price. The list is fixed
 * at construction, and getView reuses rows through a Holder stored in the row's tag.
 */
package com.dorralin.ty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorralin.ty.R;
import com.dorralin.ty.bean.line.PriceListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The named prices of one group plan.
 */
public class PriceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's list itself, so changes made to it show after notifyDataSetChanged.
     */
    private List<PriceListBean> list;

    /**
     * A plan without a price list shows no rows.
     */
    public PriceAdapter(Context context, List<PriceListBean> list) {
        this.context = context;
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        this.list = list == null ? new ArrayList<PriceListBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PriceListBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_price, parent, false);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.price_name);
            holder.price = convertView.findViewById(R.id.price_price);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        PriceListBean obj = getItem(position);
        holder.name.setText(obj.getName());
        // The price is shown after a currency sign exactly as the bean returns it.
        holder.price.setText("￥" + obj.getPrice());

        return convertView;
    }

    private static class Holder {
        TextView name;
        TextView price;
    }
}
