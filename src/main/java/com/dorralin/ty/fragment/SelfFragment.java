/*
 * Shows the signed-in user's name and round avatar, and turns taps on the avatar, about row and
 * setting row into navigation. SelfFragment_ViewBinding fills selfImage and selfName and routes
 * each tap to a click method. Each click method only forwards to its ISelfView redirct method,
 * which does the actual navigation.
 */
package com.dorralin.ty.fragment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ImageLoader;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.SelfInfoActivity;
import com.dorralin.ty.activity.SettingActivity;
import com.dorralin.ty.activity.WebActivity;
import com.dorralin.ty.base.BaseFragment;
import com.dorralin.ty.bean.UserBean;
import com.dorralin.ty.presenter.iview.ISelfView;

import java.util.HashMap;
import java.util.Map;

public class SelfFragment extends BaseFragment implements ISelfView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self;
    }

    @Override
    protected void init() {
        // Needs a current user: if getCurrentUser() returns null here, this line throws
        // NullPointerException.
        selfName.setText(getApp().getCurrentUser().getName());
        String url = getApp().getCurrentUser().getImageUrl();
        ImageLoader.loadCircle(url, selfImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, not once in init, so the status bar gets the main colour again
        // whenever this fragment returns to view.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.main));
    }

    @BindView(R.id.self_logo_image)
    ImageView selfImage;

    @BindView(R.id.self_logo_name)
    TextView selfName;

    @OnClick(R.id.self_about)
    public void clickRedirctToAboutComp() {
        redirctToAboutComp();
    }

    @OnClick(R.id.self_setting)
    public void clickRedirctToSetting() {
        redirctToSetting();
    }

    @OnClick(R.id.self_logo_image)
    public void clickRedirctToSelfInfo() {
        redirctToSelfInfo();
    }

    @Override
    public void redirctToSetting() {
        redirectTo(SettingActivity.class, false);

    }

    @Override
    public void redirctToAboutComp() {
        // Extras for WebActivity: web_head is the about string followed by the app name, and
        // web_url is added only once a link is found.
        Map<String, String> map = new HashMap<>();
        map.put("web_head", getString(R.string.about) + getString(R.string.app_name));
        UserBean user = getApp().getCurrentUser();
        // With no current user, or an about link that is null or empty (TextUtils.isEmpty covers
        // both), the app logs out instead of opening the page.
        if (user == null) {
            getApp().logout();
        } else {
            String aboutUrl = user.getAboutDYT();
            if (TextUtils.isEmpty(aboutUrl)) {
                getApp().logout();
            } else {
                map.put("web_url", aboutUrl);
                redirectTo(WebActivity.class, map);
            }
        }
    }

    @Override
    public void redirctToSelfInfo() {
        redirectTo(SelfInfoActivity.class, false);
    }
}
