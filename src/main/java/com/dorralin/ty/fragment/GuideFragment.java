/*
 * Shows one guide page: init loads the image whose id setResource stored and shows the start
 * button only when that page was marked last, so setResource must run before init or the id stays
 * 0. Tapping the button opens the login screen through redirectTo with true.
 */
package com.dorralin.ty.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.util.ImageLoader;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.LoginActivity;
import com.dorralin.ty.base.BaseFragment;

public class GuideFragment extends BaseFragment {

    private boolean isLast = false;
    private int resId;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn)
    TextView btn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void init() {
        ImageLoader.loadDrawable(resId, img);
        btn.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    public void setResource(int resId, boolean isLast) {
        this.resId = resId;
        this.isLast = isLast;
    }

    @OnClick(R.id.btn)
    public void clickStart() {
        redirectTo(LoginActivity.class, true);
    }
}
