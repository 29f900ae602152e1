/*
 * Feeds a list view with company rows, each showing a name and a check mark. addList only appends,
 * so loading more entries grows the list, and nothing here removes rows. getView decides which row
 * is marked by comparing each row's id with the id held on MyApplication. That id is read afresh
 * for every row drawn, so after it changes the list needs notifyDataSetChanged to move the mark.
 */
package com.dorralin.ty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorralin.ty.MyApplication;
import com.dorralin.ty.R;
import com.dorralin.ty.bean.TyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Company rows; the company stored as the current one on the application is marked.
 */
public class TyAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty and is never replaced, so getCount is 0 until addList runs.
     */
    private List<TyBean> list = new ArrayList<>();

    public TyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends the entries; a null list changes nothing.
     */
    public void addList(List<TyBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TyBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_ty, parent, false);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.ty_name);
            // Kept in the Holder with the name, so recycled rows skip both lookups.
            holder.check = convertView.findViewById(R.id.ty_check);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        TyBean obj = getItem(position);
        holder.name.setText(obj.getName());
        // Both states are set, because a reused row may show the other one.
        boolean selected = obj.getId() == MyApplication.getInstance().getTyId();
        holder.name.setTextColor(context.getResources().getColor(selected ? R.color.main : R.color.black));
        holder.check.setVisibility(selected ? View.VISIBLE : View.GONE);

        return convertView;
    }

    private static class Holder {
        TextView name;
        TextView check;
    }
}
