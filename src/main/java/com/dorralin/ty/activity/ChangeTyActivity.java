/*
 * Shows companies fetched by DytHttp.companys in a pull-to-refresh list and stores the tapped
 * company's id and name in the application object. The request starts once in init, after the
 * adapter is attached. A successful response fills the adapter. An auth error sends the user to
 * LoginActivity, and any other failure shows a toast.
 */
package com.dorralin.ty.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.adapter.TyAdapter;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.CompanyResponse;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ChangeTyActivity extends BaseActivity {

    @BindView(R.id.lv)
    PullToRefreshListView lv;
    private TyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_dy;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.status_bar));
        // The adapter is kept in a field so the click listener and the network callback fill and
        // read the same instance.
        lv.setAdapter(adapter = new TyAdapter(ChangeTyActivity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position counts the pull-to-refresh header row, so i - 1 indexes the
                // adapter; a tap on the first company arrives as i = 1 and reads item 0.
                getApp().setTyId(adapter.getItem(i - 1).getId());
                getApp().setTyName(adapter.getItem(i - 1).getName());
                // Redraws the rows after the new selection is stored in the application object.
                adapter.notifyDataSetChanged();
            }
        });

        DytHttp.companys(new DYTListener<CompanyResponse>() {
            @Override
            public void onSuccess(CompanyResponse resp) {
                if (resp.isIsSuccess()) {
                    adapter.addList(resp.getCompanys());
                } else if (resp.isAuthError()) {
                    redirectTo(LoginActivity.class, true);
                } else {
                    ToastUtil.show("暂无数据");
                }
            }
        });
    }
}
