/*
 * Header for the home list: it inflates layout_home_head, binds its views through ButterKnife, and
 * passes taps on the domestic, abroad, province and recommend areas to an IHomePresenter.
 * setBanners turns a list of BannerBean into image URLs for the Banner carousel. It keeps the
 * title, remaining-seats and price texts in step with the page shown, and sends a tapped banner's
 * product id to the presenter. setPresenter must be called before any tap, because every click
 * handler uses presenter.
 */
package com.dorralin.ty.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorralin.ty.R;
import com.dorralin.ty.banner.Banner;
import com.dorralin.ty.banner.OnBannerClickListener;
import com.dorralin.ty.banner.loader.BannerImageLoader;
import com.dorralin.ty.bean.line.BannerBean;
import com.dorralin.ty.bean.line.TourGroupPlanListBean;
import com.dorralin.ty.bean.line.TourProductBean;
import com.dorralin.ty.presenter.ipresenter.IHomePresenter;
import com.dorralin.ty.utils.DytUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeListHeadView extends RelativeLayout {

    @BindView(R.id.banner)
    Banner banner;                     //banner
    @BindView(R.id.layout_internal)
    RelativeLayout layoutInternal;      //国内
    @BindView(R.id.layout_abroad)
    RelativeLayout layoutAbroad;        //国外
    @BindView(R.id.layout_province)
    RelativeLayout layoutProvince;      //本省
    @BindView(R.id.img_recommend)
    ImageView imgRecommend;             //推荐图片
    @BindView(R.id.layout_recommend)
    RelativeLayout layoutRecommend;     //推荐线路

    @BindView(R.id.txt_banner_title)
    TextView txtBannerTitle;           //banner-title
    @BindView(R.id.txt_banner_surplus)
    TextView txtBannerSurplus;         //banner-余位
    @BindView(R.id.txt_banner_price)
    TextView txtBannerPrice;           //banner-price

    /**
     * Set only through setPresenter and null until then.
     */
    private IHomePresenter presenter;

    public HomeListHeadView(Context context) {
        super(context);
        init(context);
    }

    public HomeListHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeListHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeListHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_home_head, this, true);
        // Binds after inflating, because ButterKnife looks up the ids among the inflated children;
        // without this the BindView fields stay null.
        ButterKnife.bind(this);
    }

    public void setPresenter(IHomePresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.layout_internal)
    public void clickInternal() {
        presenter.selectInternal();
    }

    @OnClick(R.id.layout_abroad)
    public void clickAbroad() {
        presenter.selectAbroad();
    }

    @OnClick(R.id.layout_province)
    public void clickProvince() {
        //点击了本省
        presenter.selectProvince();
    }

    @OnClick(R.id.layout_recommend)
    public void clickRecommend() {
        //点击了推荐线路
        presenter.selectRecommend();
    }

    /**
     * lineList must be non-null, and the listeners below keep a reference to it, so later changes
     * to the list change what pages and clicks resolve to.
     */
    public void setBanners(final List<BannerBean> lineList) {

        //轮播图设置图片url集合
        List<String> list = new ArrayList<>();
        for (BannerBean obj : lineList) {
            String imgUrl = obj.getTourProduct().getImageUrl();
            try {
                // If encoding throws, that banner gets no image URL and the loop goes on with the
                // next one.
                list.add("http://img.travel.example/Images" + DytUtil.getEncodeUrl(imgUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        banner.setImages(list);

        // 设置图片加载器
        banner.setImageLoader(new BannerImageLoader());

        // 开始轮播
        banner.start();

        //去掉指示器
        banner.hideIndicator();

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //position从1开始，循环时超过lineList.size()则对应第1张
                if (position > lineList.size()) {
                    // Wraps past-the-end positions to the first item: with three banners, position
                    // 4 becomes 1 and shows lineList.get(0).
                    position = 1;
                }
                // Guards the empty list, where get(position - 1) would throw.
                if (lineList.size() > 0) {
                    TourProductBean product = lineList.get(position - 1).getTourProduct();
                    setBannerInfo(product);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Shows the first item's info at once instead of waiting for a page change; an empty list
        // clears the three texts.
        if (lineList.size() > 0) {
            BannerBean bean = lineList.get(0);
            TourProductBean product = bean.getTourProduct();
            setBannerInfo(product);
        } else {
            txtBannerTitle.setText("");
            txtBannerSurplus.setText("");
            txtBannerPrice.setText("");
        }

        // 设置轮播点击事件 position 是从1开始的
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                try {
                    // Positions start at 1, so position 2 maps to lineList.get(1); any exception,
                    // such as an out-of-range position, is printed and the tap is ignored.
                    BannerBean bean = lineList.get(position - 1);
                    TourProductBean product = bean.getTourProduct();
                    int id = product.getId();
                    presenter.redirect2Detail(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置banner-info信息
     */
    private void setBannerInfo(TourProductBean product) {
        // Seats and price come from the first plan only; with no plans both stay 0, which shows
        // "余位:0" and "￥0".
        txtBannerTitle.setText(product.getName());
        int remain = 0;
        int price = 0;
        List<TourGroupPlanListBean> tourGroupPlanList = product.getTourGroupPlanList();
        if (tourGroupPlanList != null && tourGroupPlanList.size() > 0) {
            TourGroupPlanListBean tourGroupPlanListBean = tourGroupPlanList.get(0);
            remain = tourGroupPlanListBean.getRemain();
            price = tourGroupPlanListBean.getDefaultPrice();
        }
        // price is an int, so it is shown without decimals.
        txtBannerSurplus.setText("余位:" + remain);
        txtBannerPrice.setText("￥" + price);
    }

}
