/*
 * Caches the child views of one order row, so OrderListAdapter looks them up once per inflated row
 * and rebinds them when the row is recycled.
 */
package com.dorralin.ty.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class OrderViewHolder {
    TextView order_detail_no;
    ImageView order_product_img;
    ImageView order_list_status_icon;
    TextView order_content;
    TextView order_date_txt;
    TextView order_member_txt;
    TextView order_cash_tv;
    TextView order_list_status_txt;
    LinearLayout layoutInfo;
    TextView order_btn_detail, order_btn_urge, order_btn_cancel, order_btn_pay;
}
