package com.dorralin.ty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorralin.ty.R;
import com.dorralin.ty.presenter.ipresenter.IHomePresenter;

/**
 * Top bar of the home screen: a search box and the current company, which opens the company list.
 */
public class HomeHeadView extends RelativeLayout {

    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;          //搜索
    @BindView(R.id.txt_change)
    TextView txtChange;                 //切换公司

    /**
     * Must be set through setPresenter before any click.
     */
    private IHomePresenter presenter;

    public HomeHeadView(Context context) {
        super(context);
        init(context);
    }

    public HomeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_home_head, this, true);
        ButterKnife.bind(this);
    }

    public void setPresenter(IHomePresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.layout_search)
    public void clickSearch() {
        presenter.redirect2Search();
    }

    @OnClick(R.id.txt_change)
    public void clickChange() {
        presenter.redirect2Ty();
    }

    /**
     * 显示当前公司名称
     */
    public void setTy(String tyName) {
        txtChange.setText(tyName);
    }

    /**
     * White over the banner; the main colour once the list has scrolled past it.
     */
    public void setRightCol(boolean scrolled) {
        txtChange.setTextColor(getResources().getColor(scrolled ? R.color.main : R.color.white));
    }
}
