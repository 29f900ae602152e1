/*
 * Shows one tour product, loaded by DetailPresenter for the line id from the intent; the presenter
 * answers through showData or showNoData. showData fills the views and makes the first group plan
 * the selected one, and showPlanData draws that plan's supplier, date, seats and prices. The click
 * handlers read that shared state to start reservation, plan choice, price detail, web pages,
 * sharing or a phone call. A plan chosen in PlanActivity comes back as JSON in onActivityResult,
 * replaces the selection and is drawn again. Most handlers do nothing until a product has loaded.
 */
package com.dorralin.ty.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.Permission.PermissionCode;
import com.dorralin.common_util.Permission.PermissionRequestCode;
import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.banner.Banner;
import com.dorralin.ty.banner.loader.BannerImageLoader;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.line.DepartureBean;
import com.dorralin.ty.bean.line.TourDepartureListBean;
import com.dorralin.ty.bean.line.TourGroupPlanListBean;
import com.dorralin.ty.bean.line.TourImageListBean;
import com.dorralin.ty.bean.line.TourProductBean;
import com.dorralin.ty.bean.line.TourUserBean;
import com.dorralin.ty.constant.REQUEST_CODE;
import com.dorralin.ty.dialog.DytDialog;
import com.dorralin.ty.interfaces.DialogCallback;
import com.dorralin.ty.presenter.DetailPresenter;
import com.dorralin.ty.presenter.ipresenter.IDetailPresenter;
import com.dorralin.ty.presenter.iview.IDetailView;
import com.dorralin.ty.utils.DialogUtil;
import com.dorralin.ty.utils.DytUtil;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailActivity extends BaseActivity implements IDetailView {

    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_departure)
    TextView txtDeparture;
    @BindView(R.id.txt_remain)
    TextView txtRemain;
    @BindView(R.id.layout_departure)
    LinearLayout layoutDeparture;
    @BindView(R.id.layout_price_other)
    LinearLayout layoutPriceOther;
    @BindView(R.id.txt_plan_date)
    TextView txtPlanDate;
    @BindView(R.id.layout_plan)
    LinearLayout layoutPlan;
    @BindView(R.id.layout_intro)
    LinearLayout layoutIntro;
    @BindView(R.id.layout_about)
    LinearLayout layoutAbout;
    @BindView(R.id.layout_call)
    LinearLayout layoutCall;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.txt_department)
    TextView txtDepartment;
    @BindView(R.id.txt_price_ty)
    TextView txtPriceTy;
    @BindView(R.id.txt_price_nor)
    TextView txtPriceNor;

    /**
     * Stays true until showData receives a non-null product, and it gates the order, plan, intro
     * and about handlers.
     */
    private boolean isNodata = true;
    private IDetailPresenter presenter;

    private int lineId;//线路id，用于获取行程
    private String productNumber;
    private String shareUrl;
    private String journeyHtmlUrl;
    private String relatedHtmlUrl;
    private String phoneNumber;//联系人电话

    /**
     * Null when the product has no plans. Order, plan and price clicks check this before they do
     * anything.
     */
    private TourGroupPlanListBean selPlanBean;//默认选择班期

    private String title;
    private String shortName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        presenter = new DetailPresenter(this);

        StatusBarCompat.translucentStatusBar(this);

        // Defaults to 0 when the extra is missing, and that value still goes to the presenter.
        lineId = getIntent().getIntExtra("detail_lineid", 0);
        presenter.getData(lineId);
    }

    @Override
    public void clickRight(View view) {
        // shareUrl is only set by showData, so a tap before the product loads shows the retry
        // toast.
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtil.show("获取数据失败，请稍候再试");
        } else {
            DytUtil.share(this, shareUrl, title, shortName);
        }
    }


    @Override
    public void showData(TourProductBean product) {
        // With a null product isNodata stays true, so the click handlers keep ignoring taps.
        if (product == null) {
            ToastUtil.show(R.string.nodate);
        } else {
            isNodata = false;
            shareUrl = product.getHtmlUrl();
            journeyHtmlUrl = product.getJourneyHtmlUrl();
            relatedHtmlUrl = product.getRelatedHtmlUrl();
            title = product.getName();
            shortName = product.getShortName();
            productNumber = product.getNumber();
            txtNumber.setText("产品编号:" + productNumber);
            txtTitle.setText(product.getName());

            List<TourGroupPlanListBean> list = product.getTourGroupPlanList();
            // Only the first plan is taken; with no plans the plan views keep their layout text
            // and selPlanBean stays null.
            if (list != null && list.size() > 0) {
                selPlanBean = list.get(0);
                showPlanData();
            }
            //出发地介绍
            String departure = "待定";
            List<TourDepartureListBean> deps = product.getTourDepartureList();
            if (deps != null && deps.size() > 0) {
                TourDepartureListBean dep = deps.get(0);
                DepartureBean d = dep.getDeparture();
                if (d != null) {
                    departure = d.getName();
                }
            }
            txtDeparture.setText(TextUtils.isEmpty(departure) ? "待定起止" : departure);
            //banner

            List<TourImageListBean> imgList = product.getTourImageList();
            // Each image path is passed through DytUtil.getEncodeUrl and put after the fixed image
            // host prefix, in list order.
            List<String> img = new ArrayList<>();
            if (imgList != null) {
                for (TourImageListBean bean : imgList) {
                    img.add("http://img.travel.example/Images" + DytUtil.getEncodeUrl(bean.getImage().getUrl()));
                }
            }
            // When there are no tour images, the banner falls back to the product image, or to a
            // placeholder URL when that is empty, so it always gets at least one entry.
            if (img.size() == 0) {
                String itemImg = product.getImageUrl();
                img.add(TextUtils.isEmpty(itemImg) ? "http://error" : itemImg);
            }

            // The loader and the images are set before start is called.
            banner.setImageLoader(new BannerImageLoader());
            banner.setImages(img);
            banner.start();
        }
    }

    /**
     * Requires a non-null selPlanBean. It is called from showData for the first plan and from
     * onActivityResult after a new choice.
     */
    private void showPlanData() {
        String department = "示例旅游";
        TourUserBean user = selPlanBean.getUser();
        // The supplier name and phone are only read when the plan has a user with a department.
        // phoneNumber is never cleared, so a plan without a phone keeps the previous plan's
        // number.
        if (user != null && user.getDepartment() != null) {
            department = user.getDepartment().getFullName();
            if (!TextUtils.isEmpty(user.getCellPhone())) {
                phoneNumber = user.getCellPhone();
            }
        }

        int remain = selPlanBean.getRemain();
        btnOrder.setEnabled(remain == 0 ? false : true);
        int priceNor = selPlanBean.getDefaultPrice();
        int priceTy = selPlanBean.getPartnerPrice();

        String date = selPlanBean.getBeginDate();
        // Keeps the first ten characters, the date part of a timestamp that also carries a time.
        // Shorter strings are shown as they are.
        if (date.length() >= 10) date = date.substring(0, 10);

        txtPlanDate.setText(date);
        txtDepartment.setText("供应商:" + (TextUtils.isEmpty(department) ? "示例旅游" : department));
        txtRemain.setText((remain < 0 ? 0 : remain) + "余位");
        txtPriceNor.setText("￥" + priceNor);
        txtPriceTy.setText("￥" + priceTy);
    }

    @Override
    public void showNoData() {
        ToastUtil.show(R.string.nodate);
    }


    /**
     * The confirmation dialog only opens with a known number. The call itself waits for the
     * permission result.
     */
    @OnClick(R.id.layout_call)
    public void clickCall() {//拨打电话
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(R.string.detail_no_phone);
        } else {
            DialogUtil.showDialog(this, phoneNumber, DytDialog.DialogType.DOUBLE_BTN, new DialogCallback() {
                @Override
                public void clickDialogSure() {
                    // DETAIL_CALL links this permission request to the call made in
                    // requestPermissionResult.
                    requestPermission(PermissionCode.CALL_PHONE, PermissionRequestCode.DETAIL_CALL);
                }
            });
        }
    }

    @Override
    public void requestPermissionResult(int requestCode, boolean isGrant) {
        // The base class handles the result first. This class acts only on DETAIL_CALL.
        super.requestPermissionResult(requestCode, isGrant);
        if (requestCode == PermissionRequestCode.DETAIL_CALL) {
            if (isGrant) {
                // Falls back to the tel_center string when phoneNumber is empty.
                DytUtil.call(this, TextUtils.isEmpty(phoneNumber) ? getString(R.string.tel_center) : phoneNumber);
            } else {
                ToastUtil.show(R.string.permission_err_call);
            }
        }
    }

    @OnClick(R.id.btn_order)
    public void clickOrder() {
        if (isNodata || selPlanBean == null) return;

        Intent it = new Intent(this, ReserveActivity.class);
        // The selected plan goes to ReserveActivity as Gson JSON, together with the product
        // number.
        it.putExtra("detail_plan_sel", new Gson().toJson(selPlanBean));
        it.putExtra("detail_number", productNumber);
        startActivity(it);
    }

    @OnClick(R.id.layout_plan)
    public void clickPlan() {
        if (isNodata || selPlanBean == null) return;

        Map<String, Integer> map = new HashMap<>();
        // The values are Integers, so redirectWithInt is used instead of the String-map redirect.
        map.put("plan_lineid", lineId);
        map.put("plan_plan_id", selPlanBean.getId());
        // Request DETAIL_PLAN: onActivityResult expects the chosen plan back as JSON under
        // "detail_plan_sel".
        redirectWithInt(PlanActivity.class, map, REQUEST_CODE.DETAIL_PLAN);
    }

    @OnClick(R.id.layout_price_other)
    public void clickPrice() {
        // Only selPlanBean is checked. It can only be set after a product has loaded, so isNodata
        // is false whenever this passes.
        if (selPlanBean == null) return;

        Map<String, String> map = new HashMap<>();
        map.put("detail_plan_sel", new Gson().toJson(selPlanBean));
        // The title is taken from the displayed text view, not from the stored title field.
        map.put("detail_title", txtTitle.getText().toString());
        redirectTo(PriceActivity.class, map, false);
    }

    @OnClick(R.id.layout_intro)
    public void clickIntro() {
        // Does nothing when the product gave no journey URL.
        if (isNodata || TextUtils.isEmpty(journeyHtmlUrl)) return;

        Map<String, String> map = new HashMap<>();
        map.put("web_head", "行程介绍");
        map.put("web_url", journeyHtmlUrl);
        redirectTo(WebActivity.class, map, false);
    }

    @OnClick(R.id.layout_about)
    public void clickAbout() {
        // Does nothing when the product gave no related-matters URL.
        if (isNodata || TextUtils.isEmpty(relatedHtmlUrl)) return;

        Map<String, String> map = new HashMap<>();
        map.put("web_head", "相关事宜");
        map.put("web_url", relatedHtmlUrl);
        redirectTo(WebActivity.class, map, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the UMeng share SDK, because the share started from
        // clickRight finishes through this callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE.DETAIL_PLAN) {
            // Any failure while parsing the returned plan or redrawing it is caught and reported
            // with a toast instead of crashing.
            try {
                selPlanBean = new Gson().fromJson(data.getStringExtra("detail_plan_sel"), TourGroupPlanListBean.class);
                showPlanData();
            } catch (Exception e) {
                ToastUtil.show("选择班期失败，请重新选择");
                e.printStackTrace();
            }
        }
    }
}
