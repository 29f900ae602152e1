/*
 * Binds each order to a recycled row showing its number, product image, tour name, departure,
 * traveller counts, price and status, with action buttons shown or hidden by the status code. The
 * adapter itself is the click listener for every button: getView stores the row position in each
 * button's tag, and onClick reads it back to find the order. Clicks open the product detail or the
 * order detail through the order view, send an urge request over DytHttp, or open the alert or
 * cancel dialogs.
 */
package com.dorralin.ty.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.VolleyError;
import com.dorralin.common_util.util.ImageLoader;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.OrderDetailActivity;
import com.dorralin.ty.bean.OrderListBean;
import com.dorralin.ty.dialog.OrderAlertDialog;
import com.dorralin.ty.dialog.OrderCancelDialog;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.presenter.iview.IOrderView;
import com.dorralin.ty.utils.DytUtil;

import java.util.List;

public class OrderListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * The list is held by reference: setList swaps in the caller's list, and clear() empties that
     * same list object, so the caller sees the clear too.
     */
    private List<OrderListBean> orderList;
    private Context context;
    private IOrderView orderView;

    public OrderListAdapter(List<OrderListBean> orderList, Context context, IOrderView orderView) {
        this.orderList = orderList;
        this.context = context;
        this.orderView = orderView;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public OrderListBean getItem(int position) {
        return orderList.get(position);
    }

    /**
     * A null list is ignored and the old orders stay displayed.
     */
    public void setList(List<OrderListBean> data) {
        if (data != null) {
            this.orderList = data;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        this.orderList.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        if (convertView == null) {
            holder = new OrderViewHolder();
            // The row is inflated without attaching it to the parent, and the holder then caches
            // every child view the binding below uses.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_order_item, null, false);
            holder.order_detail_no = convertView.findViewById(R.id.order_detail_no);
            holder.order_product_img = convertView.findViewById(R.id.order_product_img);
            holder.order_list_status_icon = convertView.findViewById(R.id.order_list_status_icon);
            holder.order_content = convertView.findViewById(R.id.order_content);
            holder.order_date_txt = convertView.findViewById(R.id.order_date_txt);
            holder.order_member_txt = convertView.findViewById(R.id.order_member_txt);
            holder.order_cash_tv = convertView.findViewById(R.id.order_cash_tv);
            holder.order_list_status_txt = convertView.findViewById(R.id.order_list_status_txt);
            holder.order_btn_detail = convertView.findViewById(R.id.order_btn_detail);
            holder.order_btn_urge = convertView.findViewById(R.id.order_btn_urge);
            holder.order_btn_cancel = convertView.findViewById(R.id.order_btn_cancel);
            holder.order_btn_pay = convertView.findViewById(R.id.order_btn_pay);
            holder.layoutInfo = convertView.findViewById(R.id.order_list_layout_info);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        holder.order_detail_no.setText(orderList.get(position).getOrderNo());
        // Orders with a null or empty image path get the default drawable, and setting it here
        // also removes a previous order's image from a recycled row. Otherwise the path is passed
        // through DytUtil.getEncodeUrl and appended to the fixed image base address.
        if (orderList.get(position).getImageUrl() != null && !"".equals(orderList.get(position).getImageUrl())) {
            float corner = this.context.getResources().getDimension(R.dimen.px10);
            ImageLoader.loadWithCorner("http://img.tour-app.example/Images" + DytUtil.getEncodeUrl(orderList.get(position).getImageUrl()), holder.order_product_img, corner, R.drawable.default_img_list);
        } else {
            holder.order_product_img.setImageResource(R.drawable.default_img_list);
        }
        holder.order_content.setText(orderList.get(position).getTourName());
        // Takes characters 5 to 9 of the begin date and swaps dashes for slashes, so a value
        // shaped YYYY-MM-DD becomes MM/DD. The date must have at least 10 characters, or substring
        // throws. The departure place comes first and a fixed suffix after.
        holder.order_date_txt.setText(orderList.get(position).getDeparture() + orderList.get(position).getBeginDate().substring(5, 10).replace("-", "/") + "出发");
        // Shows the adult, child and elderly counts, each after its fixed label.
        holder.order_member_txt.setText("成人 " + orderList.get(position).getAdultNum() + " 儿童 " + orderList.get(position).getChildrenNum() + " 老人 " + orderList.get(position).getOldNum());
        // Concatenating with an empty string turns the price into text before setText.
        holder.order_cash_tv.setText("" + orderList.get(position).getOrderPrice());

        // Each of status codes 1 to 5 sets the visibility of the detail, urge and cancel buttons
        // and the status icon, so nothing from a recycled row leaks through; only code 1 shows
        // urge, cancel and the icon. Codes 3 and 4 show the same done text, and any other code
        // hides everything and blanks the status.
        if (orderList.get(position).getEnumOrderStatus() == 1) {//待确认
            holder.order_btn_detail.setVisibility(View.VISIBLE);
            holder.order_btn_urge.setVisibility(View.VISIBLE);
            holder.order_btn_cancel.setVisibility(View.VISIBLE);
            holder.order_list_status_txt.setText(context.getString(R.string.order_unConfirm));
            holder.order_list_status_icon.setVisibility(View.VISIBLE);
        } else if (orderList.get(position).getEnumOrderStatus() == 2) {//待付款
            holder.order_btn_detail.setVisibility(View.VISIBLE);
            holder.order_list_status_txt.setText(context.getString(R.string.order_unPay));
            holder.order_list_status_icon.setVisibility(View.GONE);
            holder.order_btn_urge.setVisibility(View.GONE);
            holder.order_btn_cancel.setVisibility(View.GONE);
        } else if (orderList.get(position).getEnumOrderStatus() == 3) {
            holder.order_btn_detail.setVisibility(View.VISIBLE);
            holder.order_list_status_txt.setText(context.getString(R.string.order_done));
            holder.order_list_status_icon.setVisibility(View.GONE);
            holder.order_btn_urge.setVisibility(View.GONE);
            holder.order_btn_cancel.setVisibility(View.GONE);
        } else if (orderList.get(position).getEnumOrderStatus() == 4) {//已完成
            holder.order_btn_detail.setVisibility(View.VISIBLE);
            holder.order_list_status_txt.setText(context.getString(R.string.order_done));
            holder.order_list_status_icon.setVisibility(View.GONE);
            holder.order_btn_urge.setVisibility(View.GONE);
            holder.order_btn_cancel.setVisibility(View.GONE);
        } else if (orderList.get(position).getEnumOrderStatus() == 5) {//已取消
            holder.order_btn_detail.setVisibility(View.VISIBLE);
            holder.order_list_status_txt.setText(context.getString(R.string.order_cancelled));
            holder.order_list_status_icon.setVisibility(View.GONE);
            holder.order_btn_urge.setVisibility(View.GONE);
            holder.order_btn_cancel.setVisibility(View.GONE);
        } else {
            holder.order_list_status_txt.setText("");
            holder.order_list_status_icon.setVisibility(View.GONE);
            holder.order_btn_detail.setVisibility(View.GONE);
            holder.order_btn_urge.setVisibility(View.GONE);
            holder.order_btn_cancel.setVisibility(View.GONE);
        }

        // Tags are reset on every bind so that a recycled button carries the position of the order
        // it now shows. The status icon gets no tag because its click needs no order.
        holder.order_btn_detail.setOnClickListener(this);
        holder.order_btn_detail.setTag(position);
        holder.order_btn_urge.setOnClickListener(this);
        holder.order_btn_urge.setTag(position);
        holder.order_btn_cancel.setOnClickListener(this);
        holder.order_btn_cancel.setTag(position);
        holder.order_btn_pay.setOnClickListener(this);
        holder.order_btn_pay.setTag(position);
        holder.order_list_status_icon.setOnClickListener(this);
        holder.layoutInfo.setOnClickListener(this);
        holder.layoutInfo.setTag(position);
        return convertView;
    }

    /**
     * Dispatches on the clicked view's id, and every position-based case reads back the Integer
     * tag set in getView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_list_status_icon:
                // Opens the alert dialog at px600 wide and content height, with no order data
                // passed to it.
                final OrderAlertDialog alertDialog = new OrderAlertDialog(context, R.style.DarkFullScreenDialog);
                alertDialog.getWindow().setLayout((int) context.getResources().getDimension(R.dimen.px600), ViewGroup.LayoutParams.WRAP_CONTENT);
                alertDialog.show();
                break;
            case R.id.order_list_layout_info:
                // The info area opens the product's detail by product id, while the detail button
                // below opens the order's detail with the order id in the orderId extra.
                orderView.redirect2Detail(getItem((int) v.getTag()).getProductID());
                break;
            case R.id.order_btn_detail:
                // The intent is built here but started by the order view through redirectToDetail.
                Intent intent = new Intent();
                intent.putExtra("orderId", orderList.get((int) v.getTag()).getId());
                intent.setClass(this.context, OrderDetailActivity.class);
                orderView.redirectToDetail(intent);
                break;
            case R.id.order_btn_urge:
                // Sends the order id and number along with the current user's id, name and company
                // name. A success reply shows the urge success text, any other reply shows the
                // server's message, and network errors go to the listener's default handling.
                DytHttp.remindOrderByOrderId(orderList.get((int) v.getTag()).getId(),
                        orderList.get((int) v.getTag()).getOrderNo(),
                        orderView.getThisApp().getCurrentUser().getId(),
                        orderView.getThisApp().getCurrentUser().getName(),
                        orderView.getThisApp().getCurrentUser().getCompanyName(),
                        new DYTListener<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                if (baseResponse.isIsSuccess()) {
                                    ToastUtil.show(context.getString(R.string.order_urge_success));
                                } else {
                                    ToastUtil.show(baseResponse.getMessage());
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                super.onError(error);
                            }
                        });
                break;
            case R.id.order_btn_cancel:
                // The cancel dialog receives the order view and this order's id before it is
                // shown, and is sized like the alert dialog.
                final OrderCancelDialog ocd = new OrderCancelDialog(context, orderView);
                ocd.getWindow().setLayout((int) context.getResources().getDimension(R.dimen.px600), ViewGroup.LayoutParams.WRAP_CONTENT);
                ocd.setOrderId(orderList.get((int) v.getTag()).getId());
                ocd.show();
                break;
            case R.id.order_btn_pay:
                ToastUtil.show("pay");
                break;
        }
    }
}
