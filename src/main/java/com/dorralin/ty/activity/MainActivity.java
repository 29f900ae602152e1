/*
 * Hosts three bottom navigation tabs. Each MainNavButton carries a fragment class and, once one
 * exists, its fragment instance. selectNav keeps currentNav and the buttons' selected state in
 * step, then calls changeTab. changeTab detaches the old tab's fragment and either reattaches the
 * new tab's fragment or creates and adds one tagged with its class name, so each button's fragment
 * is created once and then reused. Back must be pressed twice within two seconds to finish.
 */
package com.dorralin.ty.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.util.DisplayUtil;
import com.dorralin.common_util.util.LogUtil;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.fragment.HomeFragment;
import com.dorralin.ty.fragment.OrderFragment;
import com.dorralin.ty.fragment.SelfFragment;
import com.dorralin.ty.interfaces.NavReselectCallback;
import com.dorralin.ty.view.MainNavButton;

import java.util.List;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity {
    private MainNavButton currentNav;
    @BindView(R.id.nav_home)
    MainNavButton navHome;
    @BindView(R.id.nav_order)
    MainNavButton navOrder;
    @BindView(R.id.nav_self)
    MainNavButton navSelf;
    private static final int QUIT_TIME_LENGTH = 2000;
    private long backTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        navHome.setCls(HomeFragment.class);
        navOrder.setCls(OrderFragment.class);
        navSelf.setCls(SelfFragment.class);
        // Removes fragments restored from an earlier instance. The new buttons hold no fragment
        // references, so without this the restored fragments would stay in the container next to
        // the newly added ones.
        clearOldFragment();
        selectNav(navHome);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();//手机屏幕的宽度

        LogUtil.i("width:"+width);
        int dp = DisplayUtil.px2dip(this, width);
        LogUtil.i("dp:"+dp);

    }

    @OnClick({R.id.nav_home, R.id.nav_order, R.id.nav_self})
    void clickNav(View view) {
        selectNav((MainNavButton) view);
    }

    private void selectNav(MainNavButton navBtn) {
        MainNavButton oldNav = null;
        if (currentNav != null) {// 如果已经设置过导航,并且存在
            oldNav = currentNav;
            // Tapping the tab that is already active rebuilds nothing; it counts as a reselect.
            if (oldNav == navBtn) {// 如果已选导航与新选一致,则为重新选择
                reSelectNav(navBtn);
                return;
            }
            oldNav.setSelected(false);
        }
        navBtn.setSelected(true);
        changeTab(oldNav, navBtn);
        currentNav = navBtn;
    }

    private void reSelectNav(MainNavButton navBtn) {
        // The callback fires only when the button itself implements NavReselectCallback; otherwise
        // a reselect does nothing.
        if (navBtn instanceof NavReselectCallback) {
            ((NavReselectCallback) navBtn).onReselect();
        }
    }

    private void changeTab(MainNavButton oldNav, MainNavButton newNav) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (oldNav != null && oldNav.getFragment() != null)
            ft.detach(oldNav.getFragment());
        if (newNav != null) {
            if (newNav.getFragment() == null) {
                // Fragment.instantiate creates the fragment by reflection from its class name, so
                // each tab class needs a public no-argument constructor.
                Fragment fragment = Fragment.instantiate(this, newNav.getCls()
                        .getName(), null);
                ft.add(R.id.content, fragment, newNav.getCls().getName());
                newNav.setFragment(fragment);
            } else
                ft.attach(newNav.getFragment());
        }
        ft.commit();
    }

    private void clearOldFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (transaction != null && fragments != null && fragments.size() != 0) {
            boolean doCommit = false;
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
                doCommit = true;
            }
            if (doCommit) {
                // commitNow applies the removal at once, before the tab transaction that selectNav
                // commits right after.
                transaction.commitNow();
            }
        }
    }

    @Override
    public void back() {
        long current = System.currentTimeMillis();
        // backTime starts at 0, so the first press always prompts. For example, presses at 10000
        // and 11500 ms finish the activity, while presses at 10000 and 12500 ms prompt twice.
        if (current - backTime > QUIT_TIME_LENGTH) {
            backTime = current;
            ToastUtil.show(R.string.quit_prompt);
        } else {
            finish();
        }
    }
}
