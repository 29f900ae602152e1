/*
 * Lists sort entries under four navigation buttons and opens a line list for the tapped entry.
 * init tags each button with its SortType, attaches the adapter, then selects a button chosen by
 * the "sort_type" intent extra. Selecting asks the presenter for that type's data, which comes
 * back through showData or showRequestErr. currentNav records the selected button so that a
 * repeated tap on it runs a reselect hook instead of a reload.
 */
package com.dorralin.ty.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.adapter.SortAdapter;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.bean.SortBean;
import com.dorralin.ty.constant.SortType;
import com.dorralin.ty.interfaces.NavReselectCallback;
import com.dorralin.ty.presenter.SortPresenter;
import com.dorralin.ty.presenter.ipresenter.ISortPresenter;
import com.dorralin.ty.presenter.iview.ISortView;
import com.dorralin.ty.view.SortNavButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortActivity extends BaseActivity implements ISortView {
    @BindView(R.id.btn_all)
    SortNavButton btnAll;
    @BindView(R.id.btn_abroad)
    SortNavButton btnAbroad;
    @BindView(R.id.btn_internal)
    SortNavButton btnInternal;
    @BindView(R.id.btn_province)
    SortNavButton btnProvince;

    @BindView(R.id.lv)
    ListView lv;


    private ISortPresenter presenter;
    private SortAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sort;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar), 1);
        presenter = new SortPresenter(this);
        btnAll.setType(SortType.ALL);
        btnAbroad.setType(SortType.ABROAD);
        btnProvince.setType(SortType.PROVINCE);
        btnInternal.setType(SortType.INTERNAL);

        // The adapter must exist before selectNav below, because selection starts a presenter
        // request whose result showData writes into the adapter.
        lv.setAdapter(adapter = new SortAdapter(this));

        String type = getIntent().getStringExtra("sort_type");
        // A switch on a null String throws NullPointerException, so a missing extra becomes "" and
        // falls to the default case, selecting btnAll.
        if (type == null) type = "";
        switch (type) {
            case "sort_all":
                selectNav(btnAll);
                break;
            case "sort_abroad":
                selectNav(btnAbroad);
                break;
            case "sort_internal":
                selectNav(btnInternal);
                break;
            case "sort_province":
                selectNav(btnProvince);
                break;
            default:
                selectNav(btnAll);
                break;
        }
    }

    /**
     * Null until init's first selectNav; after that it is the button currently drawn as selected.
     */
    private SortNavButton currentNav;

    @OnClick({R.id.btn_all, R.id.btn_abroad, R.id.btn_internal, R.id.btn_province})
    public void clickNav(View view) {
        selectNav((SortNavButton) view);
    }

    /**
     * Example: with btnAll current, tapping btnAbroad deselects btnAll, selects btnAbroad and
     * requests abroad data; tapping btnAbroad again only calls reSelectNav and sends no new
     * request.
     */
    private void selectNav(SortNavButton navBtn) {
        if (currentNav != null) {
            if (currentNav == navBtn) {
                reSelectNav(navBtn);
                return;
            }
            currentNav.setSelected(false);

        }
        navBtn.setSelected(true);
        changeTab(navBtn);
        currentNav = navBtn;
    }

    private void changeTab(SortNavButton navBtn) {
        SortType type = navBtn.getType();
        switch (type) {
            case ALL:
                presenter.getAll();
                break;
            case INTERNAL:
                presenter.getInternals();
                break;
            case ABROAD:
                presenter.getAbroads();
                break;
            case PROVINCE:
                presenter.getProvinces();
                break;
        }
    }

    private void reSelectNav(SortNavButton navBtn) {
        // The hook runs only when the button implements NavReselectCallback; otherwise a repeated
        // tap does nothing.
        if (navBtn instanceof NavReselectCallback) {
            ((NavReselectCallback) navBtn).onReselect();
        }
    }


    @Override
    public void showData(List<SortBean> list) {
        adapter.setList(list);
        // Scrolls back to the first row so newly loaded data does not keep the previous tab's
        // scroll position.
        lv.setSelection(0);
    }

    @Override
    public void showRequestErr(String msg) {
        ToastUtil.show(msg);
    }

    @OnItemClick(R.id.lv)
    public void selectTerminal(int position) {
        SortBean item = adapter.getItem(position);
        int id = item.getId();

        Map<String, Integer> map = new HashMap<>();

        map.put("line_terminal_id", id);

        // The tapped entry's id is passed to LineListActivity under the key "line_terminal_id".
        redirectWithInt(LineListActivity.class, map, false);

    }
}
