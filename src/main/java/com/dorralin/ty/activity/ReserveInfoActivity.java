/*
 * Second booking step: shows the plan's details, pre-fills the contact fields from the logged-in
 * user and lets the traveller counts be edited again before an order is sent. `init` parses the
 * plan and reads the three counts and the product number from intent extras. `showDate` fills the
 * screen, attaches the count watchers, then writes the counts into their fields so the watchers
 * compute the subtotals. `clickSubmit` checks the counts and the contact fields, builds a
 * `CreateOrderPost` and sends it with `DytHttp.createOrder`. A successful response opens a dialog
 * that closes the screen.
 */
package com.dorralin.ty.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.UserBean;
import com.dorralin.ty.bean.line.TourGroupPlanListBean;
import com.dorralin.ty.dialog.DytDialog;
import com.dorralin.ty.interfaces.DialogCallback;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.post.CreateOrderPost;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.utils.DialogUtil;
import com.dorralin.ty.view.ClearEditText;
import com.google.gson.Gson;

import java.math.BigDecimal;

public class ReserveInfoActivity extends BaseActivity {
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_remain)
    TextView txtRemain;
    @BindView(R.id.txt_price_info)
    TextView txtPriceInfo;
    @BindView(R.id.txt_price_all)
    TextView txtPriceAll;
    @BindView(R.id.edt_ty_name)
    ClearEditText edtTyName;
    @BindView(R.id.edt_ty_phone)
    ClearEditText edtTyPhone;
    @BindView(R.id.edt_ty_tel)
    ClearEditText edtTyTel;
    @BindView(R.id.edt_ty_remarks)
    ClearEditText edtTyRemarks;
    @BindView(R.id.tour_remark)
    TextView      tourRemark;
    @BindView(R.id.edt_tour_remark)
    ClearEditText edtTourRemark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_count_nor)
    ClearEditText edtCountNor;
    @BindView(R.id.edt_count_chi)
    ClearEditText edtCountChi;
    @BindView(R.id.edt_count_old)
    ClearEditText edtCountOld;

    /**
     * Parsed from the same JSON extra that `ReserveActivity` sends.
     */
    private TourGroupPlanListBean planBean;

    private String productNumber;
    private int    norCount;
    private int    chiCount;
    private int    oldCount;

    /**
     * Subtotal per kind and their sum, kept in step by `changeCount` and `mathPrice`.
     */
    private BigDecimal priceAll = new BigDecimal(0);
    private BigDecimal priceNor = new BigDecimal(0);
    private BigDecimal priceChi = new BigDecimal(0);
    private BigDecimal priceOld = new BigDecimal(0);

    @Override protected int getLayoutId() {
        return R.layout.activity_reserve_info;
    }

    @Override protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main));

        String planJson = getIntent().getStringExtra("detail_plan_sel");
        planBean = new Gson().fromJson(planJson, TourGroupPlanListBean.class);
        if (planBean != null) {

            // A missing extra gives a count of zero.
            norCount = getIntent().getIntExtra("reserve_count_nor", 0);
            chiCount = getIntent().getIntExtra("reserve_count_chi", 0);
            oldCount = getIntent().getIntExtra("reserve_count_old", 0);
            productNumber = getIntent().getStringExtra("detail_number");
            // Runs only when the plan parsed, so every later method can read `planBean`.
            showDate();

        }
    }

    private void showDate() {
        UserBean user = getApp().getCurrentUser();
        // Without a user, the fields stay empty and no watchers are attached, so the counts and
        // total are never shown.
        if (user == null) {
            ToastUtil.show(R.string.login_timeout);
            getApp().logout();
        } else {
            edtTyName.setText(user.getName());
            edtTyPhone.setText(user.getCellPhone());
            edtTyTel.setText(user.getWorkPhone());
            edtTyRemarks.setText(user.getRemark());

            txtNumber.setText("产品编号：    " + productNumber);
            txtCount.setText("出游天数：    " + planBean.getDays());
            txtTime.setText(
                    "旅游时间：    " + planBean.getBeginDate().substring(0, 10) + "  -  "
                            + planBean.getEndDate().substring(0, 10));
            // The reference price shown is the per-person partner price, the same rate used for
            // all three kinds.
            txtPriceInfo.setText("参考价格：    ￥" + planBean.getPartnerPrice());
            // Shows the full place count for now; the count fields set below replace it with the
            // remaining places.
            showRemain(planBean.getSYCount());

            // The watchers must be attached before the `setText` calls below, because those calls
            // are what turn the counts from the intent into subtotals.
            edtCountNor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override public void afterTextChanged(Editable editable) {
                    String count = editable.toString();
                    // An empty field counts as zero, e.g. after the field is cleared.
                    int num = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
                    changeCount(1, num);
                }
            });

            edtCountOld.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override public void afterTextChanged(Editable editable) {
                    String count = editable.toString();
                    int num = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
                    changeCount(2, num);
                }
            });
            edtCountChi.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override public void afterTextChanged(Editable editable) {
                    String count = editable.toString();
                    int num = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
                    changeCount(3, num);
                }
            });

            // Each `setText` fires its watcher, so after these three lines the counts, subtotals
            // and remaining label match the values passed from the first step.
            edtCountNor.setText(String.valueOf(norCount));
            edtCountOld.setText(String.valueOf(oldCount));
            edtCountChi.setText(String.valueOf(chiCount));

            // Sets the submit button state and the total from the subtotals the watchers just
            // filled.
            mathPrice();
        }
    }

    /**
     * Example: partner price 200 and `num` 3 with type 3 give `priceChi` = 600 and `chiCount` = 3.
     * A type outside 1 to 3 only refreshes the labels.
     */
    private void changeCount(int type, int num) {
        switch (type) {
            case 1:
                norCount = num;
                priceNor = BigDecimal.valueOf(num).multiply(BigDecimal.valueOf(planBean.getPartnerPrice()));
                break;
            case 2:
                oldCount = num;
                priceOld = BigDecimal.valueOf(num).multiply(BigDecimal.valueOf(planBean.getPartnerPrice()));
                break;
            case 3:
                chiCount = num;
                priceChi = BigDecimal.valueOf(num).multiply(BigDecimal.valueOf(planBean.getPartnerPrice()));
                break;
        }

        // Goes below zero when the counts exceed the places, which switches the label to the
        // over-count message.
        showRemain(planBean.getSYCount() - sumCount());
        mathPrice();
    }

    private void showRemain(int remain) {
        if (remain < 0) {
            txtRemain.setTextColor(getResources().getColor(R.color.main));
            txtRemain.setText(getString(R.string.reserve_over_count));
        } else {
            txtRemain.setTextColor(Color.BLACK);
            txtRemain.setText(getString(R.string.reserveinfo_remain) + remain + "人");
        }
    }

    private void showPriceAll() {
        // Only the integer part of the total is shown.
        txtPriceAll.setText("总 金 额  ：    ￥" + priceAll.longValue());
    }

    private void mathPrice() {
        // Enabled only when 1 ≤ total travellers ≤ `getSYCount()`.
        btnSubmit.setEnabled(sumCount() > 0 && sumCount() <= planBean.getSYCount());

        priceAll = priceNor.add(priceOld).add(priceChi);
        showPriceAll();
    }

    private int sumCount() {
        return norCount + oldCount + chiCount;
    }

    @OnClick({R.id.btn_submit})
    public void clickSubmit() {
        // Checks the counts first, then the phone, then the name; if several are missing, only the
        // first failing check's toast is shown.
        if (sumCount() == 0) {
            ToastUtil.show("游客数量不能为0");
            return;
        }
        if (sumCount() > planBean.getSYCount()) {
            ToastUtil.show(getString(R.string.reserve_too_much));
            return;
        }

        String phone = edtTyPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入联系电话");
            return;
        }

        String name = edtTyName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入姓名");
            return;
        }

        CreateOrderPost bean = new CreateOrderPost();
        bean.setPartnerUserID(getApp().getCurrentUser().getId());
        // The same truncated total goes into the total amount, order price, amount sum and price
        // fields.
        bean.setTotalAmount(priceAll.longValue());
        bean.setOrderPrice(priceAll.longValue());
        bean.setAmountSum(priceAll.longValue());
        bean.setTourGroupPlanId(planBean.getId());
        bean.setContact(name);
        bean.setContactMobile(phone);
        bean.setUnitPhone(edtTyTel.getText().toString());
        // The group unit is the name of the company of the user attached to the plan.
        bean.setGroupUnit(planBean.getUser().getCompany().getName());
        // The people sum always equals the three per-kind counts added together.
        bean.setPeopleSum(sumCount());
        bean.setAdultNum(norCount);
        bean.setChildrenNum(chiCount);
        bean.setOldNum(oldCount);
        bean.setPrice(priceAll.longValue());
        bean.setOrderRemark(edtTyRemarks.getText().toString());
        bean.setUserRemark(edtTourRemark.getText().toString());
        DytHttp.createOrder(bean, new DYTListener<BaseResponse>() {
            @Override public void onSuccess(BaseResponse resp) {
                // A response marked unsuccessful shows the server's message and leaves the screen
                // open for another try.
                if (resp.isIsSuccess()) {
                    showSuccessDialog();
                } else {
                    ToastUtil.show(resp.getMessage());
                }
            }
        });
    }

    @Override public void showLoading() {
        super.showLoading();
        // Turns off clicks on the submit button while loading is shown; the null check covers
        // calls made before the views are bound.
        if (btnSubmit != null) btnSubmit.setClickable(false);
    }

    @Override public void hideLoading() {
        super.hideLoading();
        if (btnSubmit != null) btnSubmit.setClickable(true);
    }

    private void showSuccessDialog() {
        // Both confirming and dismissing the dialog close this screen, so the order cannot be
        // submitted again from it.
        DialogUtil.showDialog(this, "预订已提交，请等待客服与您沟通，确认订单后，方可付款！", DytDialog.DialogType.SINGLE_BTN, new DialogCallback() {
           @Override public void clickDialogSure() {
                finish();
            }

            @Override public void dismissCallback() {
                finish();
            }
        });
    }
}
