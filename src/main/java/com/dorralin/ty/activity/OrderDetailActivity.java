/*
 * Shows one tour order and lets the user edit the contact details and the adult, child and senior
 * headcounts, then sends the edited order back through an IOrderDetailPresenter. The order id
 * comes from the launching intent and is handed to the presenter together with the current user's
 * id. The loaded OrderDetailDtoBean arrives in showDetailInfo, which picks the buttons from the
 * order status and fills the form. While the form is editable, text watchers on the three
 * headcount fields keep a running count of remaining places. A confirm click validates the form
 * before any update is sent.
 */
package com.dorralin.ty.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.OrderDetailDtoBean;
import com.dorralin.ty.presenter.OrderDetailPresenter;
import com.dorralin.ty.presenter.imodel.IChangePhoneChangeModel;
import com.dorralin.ty.presenter.ipresenter.IOrderDetailPresenter;
import com.dorralin.ty.presenter.iview.IOrderDetailView;
import com.dorralin.ty.presenter.model.ChangePhoneChangeModel;
import com.dorralin.ty.presenter.type.PhoneType;
import com.dorralin.ty.view.ClearEditText;

@SuppressWarnings({"FieldCanBeLocal", "FieldCanBeLocal"})
public class OrderDetailActivity extends BaseActivity implements IOrderDetailView{

    //head
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView right;
    @BindView(R.id.head_relative_layout)
    RelativeLayout rl;
    @BindView(R.id.head_back)
    ImageView back;
    @BindView(R.id.od_sure)
    Button sure;
    @BindView(R.id.od_span_view)
    View spanView;
    @BindView(R.id.od_trip)
    Button trip;
    @BindView(R.id.od_no_tv)
    TextView od_no_tv;

    @BindView(R.id.od_days_tv)
    TextView od_days_tv;

    @BindView(R.id.od_date_tv)
    TextView od_date_tv;

    @BindView(R.id.od_price_tv)
    TextView od_price_tv;

    @BindView(R.id.od_total_price_tv)
    TextView od_total_price_tv;

    @BindView(R.id.od_name_ed)
    ClearEditText od_name_ed;

    @BindView(R.id.od_mp_ed)
    ClearEditText od_mp_ed;

    @BindView(R.id.od_tp_ed)
    ClearEditText od_tp_ed;

    @BindView(R.id.od_remark)
    ClearEditText od_remark;

    @BindView(R.id.od_adult_ed)
    ClearEditText od_adult_ed;

    @BindView(R.id.od_children_ed)
    ClearEditText od_children_ed;

    @BindView(R.id.od_remark_other)
    ClearEditText od_remark_other;

    @BindView(R.id.od_old_ed)
    ClearEditText od_old_ed;

    @BindView(R.id.left_people_no)
    TextView left_people_no;

    // Set only in showDetailInfo; clickSure, clickTrip and setInfo read it without a null check,
    // so they need a bean to have been delivered first.
    private OrderDetailDtoBean detailBean;
    private IOrderDetailPresenter detailPresenter;

    // Sum of the three headcount fields, recomputed by judgeInfo on each confirm and then used by
    // clickSure for the amounts and the person count.
    private int totalPeopleCount = 0;
    // Places still free: seeded from getSYCount in setInfo, then lowered or raised by each
    // headcount edit; a negative value means the headcounts exceed what is left.
    private int leftPeopleCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }


    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main));
        setTitleView();
        detailPresenter = new OrderDetailPresenter(this);

        // A missing extra gives order id 0, which is still passed to the presenter.
        int orderId = getIntent().getIntExtra("orderId", 0);
        detailPresenter.initOrderDetail(orderId,getApp().getCurrentUser().getId());

    }

    @OnClick(R.id.od_sure)
    public void clickSure() {
        // Nothing is sent unless judgeInfo passes, and judgeInfo also refreshes totalPeopleCount,
        // so it must run before the amounts below are built.
        if (judgeInfo()) {

            // The same amount, unit price times headcount, fills all three amount arguments; for
            // example a price of 200 with 2 adults and 1 child gives 600 in each.
            detailPresenter.updateOrderInfo(detailBean.getId(),
                    getApp().getCurrentUser().getId(),
                    detailBean.getPartnerPrice() * totalPeopleCount ,
                    detailBean.getPartnerPrice() * totalPeopleCount ,
                    detailBean.getPartnerPrice() * totalPeopleCount ,
                    detailBean.getTourGroupPlanId(),
                    od_name_ed.getText().toString(),
                    od_mp_ed.getText().toString(),
                    od_tp_ed.getText().toString(),
                    totalPeopleCount,
                    Integer.parseInt(od_adult_ed.getText().toString()),
                    Integer.parseInt(od_children_ed.getText().toString()),
                    Integer.parseInt(od_old_ed.getText().toString()),
                    od_remark_other.getText().toString(),
                    od_remark.getText().toString());
        }
    }

    /**
     * 验证信息
     *
     * @return true 通过
     */
    private boolean judgeInfo() {
        // Checks run in a fixed order and stop at the first failure with a toast: name, mobile
        // number, its format, headcounts, remaining places, and a total above zero.
        if (TextUtils.isEmpty(od_name_ed.getText().toString())) {
            ToastUtil.show("请输入姓名");
            return false;
        }

        if (TextUtils.isEmpty(od_mp_ed.getText().toString())) {
            ToastUtil.show("请输入联系人电话");
            return false;
        }

        IChangePhoneChangeModel phoneChangeModel = new ChangePhoneChangeModel();
        // The mobile number must be rated PhoneType.OK by ChangePhoneChangeModel; any other
        // PhoneType rejects the form.
        PhoneType pt = phoneChangeModel.checkPhone(od_mp_ed.getText().toString());
        if (pt != PhoneType.OK) {
            ToastUtil.show("请输入正确的电话格式");
            return false;
        }

        // An empty adult field is filled with 0 and validation stops without a toast, so the user
        // has to press confirm again.
        if(TextUtils.isEmpty(od_adult_ed.getText().toString())){
            od_adult_ed.setText("0");
            return false;
        }

        // Empty child and senior fields are filled with 0 and validation carries on; setText also
        // fires the watcher, which keeps the remaining count in step.
        if(TextUtils.isEmpty(od_children_ed.getText().toString())){
            od_children_ed.setText("0");
        }

        if(TextUtils.isEmpty(od_old_ed.getText().toString())){
            od_old_ed.setText("0");
        }

        // All three fields hold text at this point, so each can be parsed; for example 2 + 1 + 0
        // gives 3.
        totalPeopleCount = Integer.parseInt(od_adult_ed.getText().toString()) +
                Integer.parseInt(od_children_ed.getText().toString()) +
                Integer.parseInt(od_old_ed.getText().toString());


        // leftPeopleCount is kept by the watchers, so this rejects headcounts that went past the
        // free places even though the total is not recomputed against it here.
        if(leftPeopleCount < 0){
            ToastUtil.show("参团人数过多，请重新输入");
            return false;
        }

        if(totalPeopleCount == 0){
            ToastUtil.show("请输入参团人数");
            return false;
        }

        return true;
    }

    @OnClick(R.id.od_trip)
    public void clickTrip() {
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        // Opens WebActivity on the order's journey page, with the order-travel string as its
        // header.
        intent.putExtra("web_url", detailBean.getJourneyHtmlUrl());
        intent.putExtra("web_head", getApp().getString(R.string.order_detail_travel));
        startActivity(intent);
    }

    @Override
    public void setInfo() {
        // Each value is joined with an empty string, so a null from the bean shows as the text
        // null rather than failing.
        od_no_tv.setText(detailBean.getTourGroupPlanId() + "");
        od_days_tv.setText(detailBean.getDays() + "");
        od_date_tv.setText(detailBean.getTourDate() + "");

        od_price_tv.setText(detailBean.getPartnerPrice() + "");
        od_total_price_tv.setText(detailBean.getAmountSum() + "");

        od_tp_ed.setText(detailBean.getUnitPhone() + "");

        od_name_ed.setText(detailBean.getContact() + "");
        od_mp_ed.setText(detailBean.getContactMobile() + "");
        od_remark.setText(detailBean.getUserRemark() + "");

        od_adult_ed.setText(detailBean.getAdultNum() + "");
        od_children_ed.setText(detailBean.getChildrenNum() + "");
        od_old_ed.setText(detailBean.getOldNum() + "");
        od_remark_other.setText(detailBean.getOrderRemark() + "");

        left_people_no.setText("剩余：" + detailBean.getSYCount() + " 人");
        // The watchers below adjust this value from here on, so it has to be set before they are
        // attached.
        leftPeopleCount = detailBean.getSYCount();


        // Each headcount field's tag holds the value it showed last, seeded here from the loaded
        // text, so the first edit is measured against the loaded count rather than zero.
        od_children_ed.setTag(od_children_ed.getText().length() == 0 ? 0 : Integer.parseInt(od_children_ed.getText().toString()));
        od_adult_ed.setTag(od_adult_ed.getText().length() == 0 ? 0 : Integer.parseInt(od_adult_ed.getText().toString()));
        od_old_ed.setTag(od_old_ed.getText().length() == 0 ? 0 : Integer.parseInt(od_old_ed.getText().toString()));

        // Listeners are attached only after the fields are filled, so loading the order does not
        // itself change the remaining count.
        setEditChangeListener(od_children_ed);
        setEditChangeListener(od_adult_ed);
        setEditChangeListener(od_old_ed);
    }

    private void setEditChangeListener(final ClearEditText editText) {
        // Each watcher changes the shared remaining count by the difference between the field's
        // new value and the value kept in its tag.
        editText.addTextChangedListener(new TextWatcher() {

            int before = 0;
            int after = 0;
            int change = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared field counts as 0.
                if(editText.getText() == null || editText.getText().length() == 0){
                    after = 0;
                }else{
                    after = Integer.parseInt(editText.getText().toString());
                }

                before = editText.getTag() == null ? 0 : (int) editText.getTag();
                // For example 10 places left and an adult field going from 2 to 5 gives 10 - (5 -
                // 2) = 7; clearing it back to empty then gives 7 - (0 - 5) = 12.
                leftPeopleCount = leftPeopleCount -(after - before);
                // Storing the new value makes the next edit a delta from this one, which stops a
                // change being counted twice.
                editText.setTag(after);

                // A negative count replaces the number with an over-limit notice in the main
                // colour; otherwise the remaining number is shown in black.
                if (leftPeopleCount < 0) {
                    left_people_no.setText("超出剩余人数");
                    left_people_no.setTextColor(getResources().getColor(R.color.main));
                } else {

                    left_people_no.setText("剩余：" + leftPeopleCount + " 人");
                    left_people_no.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showDetailInfo(OrderDetailDtoBean detailBean) {
        this.detailBean = detailBean;
        // With a null bean the form stays empty and the buttons keep their layout state.
        if (detailBean != null) {
            showBtn(detailBean.getEnumOrderStatus());
            setInfo();
        }
    }

    @Override
    public void showBtn(int status) {
        // Only status 1 keeps the confirm button and the form editable; every other status hides
        // confirm and locks the fields, while the journey button stays visible in every case.
        if (status == 1) {
            sure.setVisibility(View.VISIBLE);
            spanView.setVisibility(View.VISIBLE);
            trip.setVisibility(View.VISIBLE);

        } else if (status == 2) {
            sure.setVisibility(View.GONE);
            spanView.setVisibility(View.GONE);
            trip.setVisibility(View.VISIBLE);
            setEditViewUnEdittable();

        } else {
            sure.setVisibility(View.GONE);
            spanView.setVisibility(View.GONE);
            trip.setVisibility(View.VISIBLE);
            setEditViewUnEdittable();
        }
    }

    private void setEditViewUnEdittable() {
        od_name_ed.setEnabled(false);
        od_mp_ed.setEnabled( false);
        od_tp_ed.setEnabled( false);
        od_remark.setEnabled(false);

        od_adult_ed.setEnabled(false);
        od_children_ed.setEnabled(false);
        od_old_ed.setEnabled(false);
        od_remark_other.setEnabled( false);

        // Turning focus off as well as disabling the fields keeps the keyboard from opening on a
        // locked field.
        od_name_ed.setFocusable(false);
        od_mp_ed.setFocusable( false);
        od_tp_ed.setFocusable( false);
        od_remark.setFocusable(false);

        od_adult_ed.setFocusable(false);
        od_children_ed.setFocusable(false);
        od_old_ed.setFocusable(false);
        od_remark_other.setFocusable( false);
    }

    @Override
    public void setTitleView() {
        headTitle.setText(getResources().getString(R.string.order_detail));
        headTitle.setTextColor(getResources().getColor(R.color.white));
        right.setVisibility(View.INVISIBLE);
        rl.setBackgroundColor(getResources().getColor(R.color.main));
        back.setImageResource(R.drawable.head_back_white);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header's back button goes through finishDetail, so the caller also gets
                // result code 1 on that path.
                finishDetail();
            }
        });

    }

    @Override
    public void finishDetail() {
        setResult();
        OrderDetailActivity.this.finish();
    }

    @Override
    public void setResult() {
        // Calls Activity.setResult(int) with result code 1 and no data intent.
        this.setResult(1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and hides the soft keyboard only when isKeyboardShown judges
        // it open.
        if (isKeyboardShown(getWindow().getDecorView())) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                Log.i("hh", "--------------------------------收起键盘");
            }
        }
    }

    /**
     * @return 虚拟键盘是否显示
     */
    public static boolean isKeyboardShown(View rootView) {
        // Threshold of 100 density-independent pixels, scaled to real pixels by the screen density
        // below.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // Height of the root view hidden below the visible frame; for example a bottom of 2000
        // against a visible bottom of 1200 gives 800, above the 300 limit at density 3.0, so the
        // keyboard counts as shown.
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }
}
