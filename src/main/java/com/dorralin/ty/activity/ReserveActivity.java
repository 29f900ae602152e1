/*
 * Lets the user choose how many travellers of three kinds to book on one tour plan, then hands the
 * choice to `ReserveInfoActivity`. `init` parses the plan from a JSON intent extra and, only when
 * that yields a plan, fills the labels and attaches a watcher to each count field. Each edit goes
 * through `changeCount`, which updates that kind's count and subtotal, then refreshes the
 * remaining-places label, the total and the next button. `clickNext` forwards the plan JSON, the
 * three counts and the product number, then closes this screen.
 */
package com.dorralin.ty.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.line.TourGroupPlanListBean;
import com.dorralin.ty.view.ClearEditText;
import com.dorralin.ty.view.ReservePopwindow;
import com.google.gson.Gson;

import java.math.BigDecimal;

public class ReserveActivity extends BaseActivity {
    @BindView(R.id.txt_begintime)
    TextView txtBegintime;
    @BindView(R.id.txt_remain)
    TextView txtRemain;
    @BindView(R.id.edt_nor)
    ClearEditText edtNor;
    @BindView(R.id.edt_child)
    ClearEditText edtChild;
    @BindView(R.id.edt_old)
    ClearEditText edtOld;
    @BindView(R.id.txt_price)
    TextView     txtPrice;
    @BindView(R.id.txt_price_all)
    TextView     txtPriceAll;
    @BindView(R.id.img_prompt)
    ImageView    imgPrompt;
    @BindView(R.id.txt_prompt)
    TextView     txtPrompt;
    @BindView(R.id.btn_next)
    Button       btnNext;

    /**
     * Read from the incoming intent and passed on unchanged in `clickNext`.
     */
    private String productNumber;
    /**
     * Traveller counts per kind; `sumCount` adds them for every limit check.
     */
    private int norCount;
    private int chiCount;
    private int oldCount;

    /**
     * Subtotal per kind plus their sum; `mathPrice` rebuilds `priceAll` from the three subtotals
     * after each count change.
     */
    private BigDecimal priceAll = new BigDecimal(0);
    private BigDecimal priceNor = new BigDecimal(0);
    private BigDecimal priceChi = new BigDecimal(0);
    private BigDecimal priceOld = new BigDecimal(0);

    private TourGroupPlanListBean planBean;

    private ReservePopwindow popwindow;

    @Override protected int getLayoutId() {
        return R.layout.activity_reserve;
    }

    @Override protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main));

        String planJson = getIntent().getStringExtra("detail_plan_sel");
        // When the parse yields null, nothing below runs, so no labels are filled and no watchers
        // are attached.
        planBean = new Gson().fromJson(planJson, TourGroupPlanListBean.class);
        if (planBean != null) {
            productNumber = getIntent().getStringExtra("detail_number");
            showDate(planBean);
            // All counts are still zero here, so this leaves the next button disabled until a
            // count is entered.
            checkBtnState();

            // Type codes passed to `changeCount`: 1 for this field, 2 for `edtOld`, 3 for
            // `edtChild`; clearing a field also fires the watcher.
            edtNor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override public void afterTextChanged(Editable editable) {
                    changeCount(1, editable.toString());
                }
            });

            edtOld.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override public void afterTextChanged(Editable editable) {
                    changeCount(2, editable.toString());
                }
            });

            edtChild.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override public void afterTextChanged(Editable editable) {
                    changeCount(3, editable.toString());
                }
            });
        }
    }

    /**
     * An empty field counts as zero. Every kind is priced at the plan's partner price; e.g. price
     * 300 and "2" typed in `edtNor` gives `priceNor` = 600. A type outside 1 to 3 changes no count
     * but still refreshes the labels.
     */
    private void changeCount(int type, String count) {
        int num = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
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

        // Example: `getSYCount()` 5 and counts 2, 1 and 3 give 5 - 6 = -1, so the over-count
        // message is shown.
        showRemain(planBean.getSYCount() - sumCount());
        mathPrice();
    }

    private void showRemain(int remain) {
        // A negative value means more travellers than places, shown in the main colour; otherwise
        // the count is shown in black.
        if (remain < 0) {
            txtRemain.setTextColor(getResources().getColor(R.color.main));
            txtRemain.setText(getString(R.string.reserve_over_count));
        } else {
            txtRemain.setTextColor(Color.BLACK);
            txtRemain.setText(getString(R.string.reserveinfo_remain) + remain + "人");
        }
    }

    private void showDate(TourGroupPlanListBean bean) {
        // Keeps only the first ten characters of the begin date.
        txtBegintime.setText(bean.getBeginDate().substring(0, 10));
        // The first label uses `reserve_remain` and the plan's full count, while `showRemain` uses
        // `reserveinfo_remain`, so the wording changes after the first edit.
        txtRemain.setText(getString(R.string.reserve_remain) + bean.getSYCount());
        txtPrice.setText(bean.getPartnerPrice() + getString(R.string.reserve_price_unit));

        // `priceAll` is still zero here, so the total starts at ￥0.
        showPriceAll();
    }

    @OnClick({R.id.img_prompt, R.id.txt_prompt})
    public void clickPrompt() {
        // The check uses the truncated long value, so any total below 1 also skips the popup.
        if (priceAll.longValue() == 0) return;
        showPrompt();
    }

    @OnClick({R.id.btn_next})
    public void clickNext() {
        // Repeats the rule `checkBtnState` applies, so the click does nothing when the counts are
        // out of range.
        if (sumCount() == 0) {
            return;
        }

        if (sumCount() > planBean.getSYCount()) {
            ToastUtil.show(getString(R.string.reserve_too_much));
            return;
        }

        // Extra keys match the ones `ReserveInfoActivity.init` reads; `finish` removes this screen
        // from the back stack.
        Intent intent = new Intent(this, ReserveInfoActivity.class);
        intent.putExtra("detail_plan_sel", new Gson().toJson(planBean));
        intent.putExtra("reserve_count_nor", norCount);
        intent.putExtra("reserve_count_chi", chiCount);
        intent.putExtra("reserve_count_old", oldCount);
        intent.putExtra("detail_number", productNumber);
        startActivity(intent);
        finish();
    }

    private void showPriceAll() {
        // `longValue` drops any fraction, e.g. 3 × 99.5 = 298.5 is shown as ￥298.
        txtPriceAll.setText("￥" + priceAll.longValue());
    }

    private void mathPrice() {
        // The button state depends only on the counts, so it can be set before the total is
        // rebuilt.
        checkBtnState();
        priceAll = priceNor.add(priceOld).add(priceChi);
        showPriceAll();
    }

    private void checkBtnState() {
        // Enabled only when 1 ≤ total travellers ≤ `getSYCount()`.
        btnNext.setEnabled(sumCount() > 0 && sumCount() <= planBean.getSYCount());
    }

    private int sumCount() {
        return norCount + oldCount + chiCount;
    }

    private void showPrompt() {
        // Created on first use and reused on later clicks, keeping the height set here.
        if (popwindow == null) {
            popwindow = new ReservePopwindow(ReserveActivity.this);
            popwindow.setHeight((int) getResources().getDimension(R.dimen.px171));
        }

        int xoff = 0;
        // A negative y offset moves the popup up from below `btnNext` by the `px261` dimension.
        int yoff = (int) -getResources().getDimension(R.dimen.px261);
        popwindow.showAsDropDown(btnNext, xoff, yoff);
    }
}
