/*
 * Supplies list rows for tour lines. Each row shows an image, a name, the start date, the number
 * of days, the remaining seats and the default price. addList appends a page and notifies the
 * list, and clear empties it for a fresh load. getView reuses rows through a Holder kept in the
 * row's tag, so every field is set again on each call.
 */
package com.dorralin.ty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorralin.common_util.util.ImageLoader;
import com.dorralin.ty.R;
import com.dorralin.ty.bean.line.LineListBean;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.utils.DytUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tour rows of the line list and of the search result. Data is appended page by page.
 */
public class LineListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter owns this list. addList copies entries into it, so later changes to a caller's
     * list do not show here.
     */
    private List<LineListBean> list = new ArrayList<>();

    public LineListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends the entries; a null list changes nothing.
     */
    public void addList(List<LineListBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Used before loading the first page again, so old rows do not stay above the new ones.
     */
    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public LineListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list is cleared and reloaded.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // The views are looked up only when a row is first inflated. Reused rows take them from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_line, parent, false);
            holder = new Holder();
            holder.img = convertView.findViewById(R.id.line_img);
            holder.title = convertView.findViewById(R.id.line_title);
            holder.date = convertView.findViewById(R.id.line_date);
            holder.days = convertView.findViewById(R.id.line_days);
            holder.remain = convertView.findViewById(R.id.line_remain);
            holder.price = convertView.findViewById(R.id.line_price);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        LineListBean obj = getItem(position);
        // The image path is encoded and appended to the image host; a row without one shows the
        // default image, so a reused row does not keep the previous picture.
        String imgUrl = obj.getImageUrl();
        if (TextUtils.isEmpty(imgUrl)) {
            holder.img.setImageResource(R.drawable.default_img_list);
        } else {
            // The corner radius comes from a dimension resource in pixels and is passed to the
            // loader on each bind.
            float corner = context.getResources().getDimension(R.dimen.px10);
            ImageLoader.loadWithCorner(DytHttp.URL_IMG + DytUtil.getEncodeUrl(imgUrl), holder.img, corner, R.drawable.default_img_list);
        }
        holder.title.setText(obj.getName());
        // Only the yyyy-MM-dd part of the begin date is shown.
        String date = obj.getBeginDate();
        // A value longer than ten characters keeps only its first ten. A shorter or null value is
        // left as it is.
        if (date != null && date.length() > 10) date = date.substring(0, 10);
        // An empty or null date shows nothing instead of the departure suffix alone.
        holder.date.setText(TextUtils.isEmpty(date) ? "" : date + "出发");
        holder.days.setText(obj.getDays() + "天");
        holder.remain.setText("余位:" + obj.getSYCount());
        holder.price.setText("￥" + obj.getDefaultPrice());

        return convertView;
    }

    private static class Holder {
        ImageView img;
        TextView title;
        TextView date;
        TextView days;
        TextView remain;
        TextView price;
    }
}
