/*
 * Shows a flat list of hot items as rows of three inside an AdapterView. setList copies the given
 * items into the adapter's own list. getCount and getItem slice that list into groups of three,
 * and getView binds each group's names and rounded images onto a recycled three-slot row. Tapping
 * an image passes that item's id to the presenter's redirect2Line.
 */
package com.dorralin.ty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorralin.common_util.util.ImageLoader;
import com.dorralin.ty.R;
import com.dorralin.ty.bean.HotBean;
import com.dorralin.ty.presenter.ipresenter.IHomePresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeHotAdapter extends BaseAdapter {

    private Context context;
    private IHomePresenter presenter;

    public HomeHotAdapter(Context context, IHomePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * The adapter owns this list: setList refills it rather than keeping the caller's list, so
     * later changes to the caller's list are not shown until setList is called again.
     */
    private List<HotBean> list = new ArrayList<>();

    /**
     * A null list is ignored and the current rows stay. Any other list, even an empty one,
     * replaces all items and refreshes the view.
     */
    public void setList(List<HotBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // The row count is the item count divided by three, rounded up. For example, 7 items give
        // 7 / 3 = 2 full rows plus one row for the remainder, so 3 rows.
        int count = this.list.size() / 3;
        if (this.list.size() % 3 != 0)
            count++;
        return count;
    }

    @Override
    public List<HotBean> getItem(int position) {
        int size = this.list.size();
        // Returns a view of this row's slice of the list: three items, except on a short last row.
        // With 7 items, row 1 checks 7 > 6 and takes items 3 to 5, while row 2 fails 7 > 9 and
        // takes only item 6. An exactly full last row, such as row 1 of 6 items, falls to the else
        // branch and still gets three items.
        if (size > (position + 1) * 3)
            return this.list.subList(position * 3, (position) * 3 + 3);
        else
            return this.list.subList(position * 3, size);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder hol = null;
        if (convertView == null) {
            hol = new Holder();
            convertView = hol.view;
            convertView.setTag(hol);
        } else
            hol = (Holder) convertView.getTag();


        List<HotBean> objs = getItem(position);
        // The corner radius comes from the px10 dimension and is truncated to whole pixels for the
        // image loader.
        float corner = context.getResources().getDimension(R.dimen.px10);
        for (int i = 0; i < objs.size(); i++) {
            HotBean obj = objs.get(i);
            switch (i) {
                case 0:
                    hol.txt1.setText(obj.getName());
                    ImageLoader.loadWithCorner(obj.getImageUrl(), hol.img1, (int) corner, R.drawable.default_img_list);
                    addListener(hol.img1, obj.getId());
                    break;
                case 1:
                    hol.txt2.setText(obj.getName());
                    ImageLoader.loadWithCorner(obj.getImageUrl(), hol.img2, (int) corner, R.drawable.default_img_list);
                    addListener(hol.img2, obj.getId());
                    break;
                case 2:
                    hol.txt3.setText(obj.getName());
                    ImageLoader.loadWithCorner(obj.getImageUrl(), hol.img3, (int) corner, R.drawable.default_img_list);
                    addListener(hol.img3, obj.getId());
                    break;
            }
        }
        // A recycled row may have been full, so the slots a short last row leaves get the
        // layout's empty look back, with no click.
        for (int i = objs.size(); i < 3; i++) {
            // Only the second and third slots can be empty, since each row from getItem holds at
            // least one item. So index 1 maps to the second slot and any other index to the third.
            TextView txt = i == 1 ? hol.txt2 : hol.txt3;
            ImageView img = i == 1 ? hol.img2 : hol.img3;
            txt.setText("");
            ImageLoader.loadDrawable(R.drawable.default_img_list, img);
            img.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Inflating in the field initializer lets the later initializers, which run in declaration
     * order, find the six child views in it.
     */
    private class Holder {
        View view = View.inflate(context, R.layout.adapter_hot, null);
        TextView txt1 = view.findViewById(R.id.txt1);
        TextView txt2 = view.findViewById(R.id.txt2);
        TextView txt3 = view.findViewById(R.id.txt3);
        ImageView img1 = view.findViewById(R.id.img1);
        ImageView img2 = view.findViewById(R.id.img2);
        ImageView img3 = view.findViewById(R.id.img3);
    }

    /**
     * Setting a new listener replaces the one a recycled row had, so a tap always sends the id of
     * the item now bound to that image.
     */
    private void addListener(ImageView img, final int id) {

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.redirect2Line(id);
            }
        });

    }


}
