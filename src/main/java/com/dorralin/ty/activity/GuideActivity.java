/*
 * Shows a three-page onboarding pager and keeps a row of three indicator dots in step with it.
 * init creates one GuideFragment per page, serves them through a FragmentPagerAdapter and listens
 * for page selections. selectPoint moves the selected state from the dot stored in pointCurrent to
 * the new one. The jump button hands off to LoginActivity.
 */
package com.dorralin.ty.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.fragment.GuideFragment;

public class GuideActivity extends BaseActivity {
    private GuideFragment fragment1;
    private GuideFragment fragment2;
    private GuideFragment fragment3;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.btn_jump)
    Button btnJump;
    @BindView(R.id.point1)
    View point1;
    @BindView(R.id.point2)
    View point2;
    @BindView(R.id.point3)
    View point3;
    private View pointCurrent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init() {
        StatusBarCompat.translucentStatusBar(this, true);
        fragment1 = new GuideFragment();
        fragment2 = new GuideFragment();
        fragment3 = new GuideFragment();
        fragment1.setResource(R.drawable.guide1, false);
        fragment2.setResource(R.drawable.guide2, false);
        fragment3.setResource(R.drawable.guide3, true);
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment f;
                // Positions outside 0..2 fall back to fragment1; with getCount fixed at 3, the
                // pager only asks for 0, 1 and 2.
                switch (position) {
                    case 0:
                        f = fragment1;
                        break;
                    case 1:
                        f = fragment2;
                        break;
                    case 2:
                        f = fragment3;
                        break;
                    default:
                        f = fragment1;
                        break;
                }
                return f;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position maps to exactly one dot. There is no default, so any other
                // position leaves the current dot as it is.
                switch (position) {
                    case 0:
                        selectPoint(point1);
                        break;
                    case 1:
                        selectPoint(point2);
                        break;
                    case 2:
                        selectPoint(point3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is shown without onPageSelected being called for it, so the first dot is selected
        // here by hand.
        selectPoint(point1);
    }

    private void selectPoint(View v) {
        // pointCurrent is null only on the first call, the one from init.
        if (pointCurrent != null) {
            pointCurrent.setSelected(false);
        }
        pointCurrent = v;
        pointCurrent.setSelected(true);
    }

    @OnClick(R.id.btn_jump)
    public void clickJump() {
        redirectTo(LoginActivity.class, true);
    }
}
