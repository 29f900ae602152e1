/*
 * Checks where the splash screen sends the user and how the guide pages lead to login. afterSplash
 * opens LaunchActivity, advances Robolectric's main looper clock, and reads the screen it started.
 * The route depends on state that persists between calls within one test, so repeated calls can
 * land on different screens.
 */
package com.dorralin.ty.job;

import android.support.v4.view.ViewPager;

import com.dorralin.common_util.util.PreferenceUtil;
import com.dorralin.ty.JobCase;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.GuideActivity;
import com.dorralin.ty.activity.LaunchActivity;
import com.dorralin.ty.activity.LoginActivity;
import com.dorralin.ty.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends JobCase {

    private Class<?> afterSplash() throws Exception {
        LaunchActivity splash = open(LaunchActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Nothing is started after two seconds but something is by three, which bounds the splash
        // delay between them.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return Class.forName(shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashRoutesToGuideThenLoginThenMain() throws Exception {
        // The same call routes differently each time: first to the guide, then to login, and to
        // main only once a user is logged in.
        assertEquals(GuideActivity.class, afterSplash());
        assertEquals(LoginActivity.class, afterSplash());
        login();
        assertEquals(MainActivity.class, afterSplash());
    }

    @Test
    public void guidePagesLeadToLogin() throws Exception {
        PreferenceUtil.set("isFirst", false);
        GuideActivity guide = open(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp);
        // Three pages; on the last one, at index 2, the button must be visible.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        settle();
        // Index 2 in the fragment list is taken as the third page's fragment.
        assertEquals(android.view.View.VISIBLE, guide.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.btn).getVisibility());
        click(guide.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.btn));
        assertEquals(LoginActivity.class, Class.forName(shadowOf(guide).getNextStartedActivity().getComponent().getClassName()));
        GuideActivity again = open(GuideActivity.class);
        // On a fresh guide screen btn_jump also leads to login, straight from the first page.
        click(again, R.id.btn_jump);
        assertEquals(LoginActivity.class, Class.forName(shadowOf(again).getNextStartedActivity().getComponent().getClassName()));
    }
}
