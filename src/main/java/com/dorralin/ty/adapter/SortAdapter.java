/*
 * Feeds a list view with one text row per SortBean, showing only its name. setList swaps in new
 * data and asks the view to redraw. getView inflates a row only when the list view offers none to
 * reuse, and keeps the row's text view in a Holder tag, so a recycled row skips the findViewById
 * lookup.
 */
package com.dorralin.ty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorralin.ty.R;
import com.dorralin.ty.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Destination rows of the sort screen.
 */
public class SortAdapter extends BaseAdapter {

    private Context context;
    /**
     * Owned by the adapter and never null, so getCount works before setList is first called and
     * returns 0.
     */
    private List<SortBean> list = new ArrayList<>();

    public SortAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with a copy of list; a null list changes nothing.
     */
    public void setList(List<SortBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SortBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when the rows are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_sort, parent, false);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.sort_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.name.setText(getItem(position).getName());

        return convertView;
    }

    private static class Holder {
        TextView name;
    }
}
