/*
 * Drives the login screen and what it leads to: a successful login, refused input, the call-centre
 * dialog with its phone permission, the two-screen password reset, tab switching with double-back
 * exit on the main screen, and the handling of an expired ticket or an unreachable server. The
 * private helpers hold steps the tests repeat: loginAs fills and submits the form, callDialog
 * opens the call-centre dialog and presses its call button, and shownTab reports which fragment
 * fills the main screen's content area. All tests run against the application and server fixture
 * from JobCase, so a changed password stays in force for the rest of its test.
 */
package com.dorralin.ty.job;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.dorralin.common_util.util.PreferenceUtil;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.JobCase;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.ForgetActivity;
import com.dorralin.ty.activity.ForgetChangeActivity;
import com.dorralin.ty.activity.LoginActivity;
import com.dorralin.ty.activity.MainActivity;
import com.dorralin.ty.dialog.CallCenterDialog;
import com.dorralin.ty.fragment.HomeFragment;
import com.dorralin.ty.fragment.OrderFragment;
import com.dorralin.ty.fragment.SelfFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends JobCase {

    /**
     * Opens a fresh login screen on each call, so started and isFinishing checks on the returned
     * activity concern only this one attempt.
     */
    private LoginActivity loginAs(String name, String pwd) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edt_user, name);
        type(login, R.id.edt_pwd, pwd);
        click(login, R.id.btn_login);
        return login;
    }

    /**
     * Both presses happen on every call; returning the dialog lets the granted case check that
     * pressing call dismissed it.
     */
    private Dialog callDialog(LoginActivity login) throws Exception {
        click(login, R.id.txt_callcenter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CallCenterDialog);
        click(dialog.findViewById(R.id.btn_call));
        return dialog;
    }

    /**
     * Asserts the fragment is added and not detached, so a fragment left in place but detached
     * fails here instead of being reported as the shown tab.
     */
    private Class<?> shownTab(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown.isAdded() && !shown.isDetached());
        return shown.getClass();
    }

    @Test
    public void loginReachesMainAndEmptyUserIsRefused() throws Exception {
        LoginActivity login = loginAs("zhangwei", "abc123");
        assertEquals(MainActivity.class, started(login));
        assertTrue(login.isFinishing());
        assertEquals("zhangwei", app().getCurrentUser().getLoginName());
        // Only the login name is remembered; the stored password is expected to stay empty after a
        // successful login.
        assertEquals("zhangwei", PreferenceUtil.getString("login_user"));
        assertEquals("", PreferenceUtil.getString("login_pwd"));

        // A name of only spaces must get the same empty-user message as no name, with nothing
        // started and the screen left open.
        LoginActivity empty = loginAs("  ", "abc123");
        assertEquals(app().getString(R.string.login_err_user_null), toast());
        assertNull(started(empty));
        assertFalse(empty.isFinishing());
    }

    @Test
    public void callCentreDialsServiceNumberOnlyWhenGranted() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        callDialog(login);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        // Takes the prompt's intent off the queue so that the later getNextStartedActivity checks
        // see only what the screen itself starts.
        shadowOf(login).getNextStartedActivity(); // the system's permission prompt
        // Replies with a denial under the request code the screen asked with; a denial must toast
        // the permission error and start no call.
        login.onRequestPermissionsResult(shadowOf(login).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app().getString(R.string.permission_err_call), toast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Granting at application level means the second press finds the permission held, so the
        // screen dials at once and closes the dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        Dialog dialog = callDialog(login);
        assertFalse(dialog.isShowing());
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent's data is "tel:" followed by the service number string resource.
        assertEquals(Uri.parse("tel:" + app().getString(R.string.tel_center)), call.getData());
    }

    @Test
    public void forgottenPasswordIsResetThroughBothScreens() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.txt_forget);
        // Keeps the controller, not just the activity, because countdownGoesOnAfterReturn takes
        // the controller.
        ActivityController<? extends Activity> forgetScreen = followScreen(login);
        Activity forget = forgetScreen.get();
        assertEquals(ForgetActivity.class, forget.getClass());
        // Pressing verify with the phone box empty must give the empty-phone message before any
        // code is requested.
        click(forget, R.id.btn_verify);
        assertEquals(app().getString(R.string.change_phone_err_null), toast());
        type(forget, R.id.edt_phone, "13800000000");
        click(forget, R.id.btn_verify);
        // lastCode reads the code the server fixture recorded for that number; non-null shows the
        // request reached it.
        String code = server.lastCode("13800000000");
        assertNotNull(code);
        countdownGoesOnAfterReturn(forgetScreen, R.id.btn_verify);
        type(forget, R.id.edt_verify, code);
        click(forget, R.id.btn_submit);
        Activity change = follow(forget);
        assertEquals(ForgetChangeActivity.class, change.getClass());
        // The change screen learns the phone only from the "forget_phone" extra, which is why the
        // second attempt below builds that intent by hand.
        assertEquals("13800000000", change.getIntent().getStringExtra("forget_phone"));
        type(change, R.id.edt_pwd, "newpw789");
        type(change, R.id.edt_repwd, "newpw789");
        click(change, R.id.btn_submit);
        assertEquals(app().getString(R.string.forget_change_success), toast());
        assertTrue(change.isFinishing());
        // The code is used up: a second reset is refused with the server's message.
        Activity again = open(ForgetChangeActivity.class, new Intent(app(), ForgetChangeActivity.class).putExtra("forget_phone", "13800000000"));
        type(again, R.id.edt_pwd, "other789");
        type(again, R.id.edt_repwd, "other789");
        click(again, R.id.btn_submit);
        // Only two things are checked about the refusal: the screen stays open and the toast is
        // not the success text.
        assertFalse(again.isFinishing());
        assertNotEquals(app().getString(R.string.forget_change_success), toast());

        // The old password must now fail with the server's wrong-credentials text while the new
        // one reaches the main screen.
        LoginActivity old = loginAs("zhangwei", "abc123");
        assertNull(started(old));
        assertEquals("用户名或密码错误", toast());
        assertEquals(MainActivity.class, started(loginAs("zhangwei", "newpw789")));
    }

    @Test
    public void mainTabsSwitchAndBackTwiceQuits() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        assertEquals(HomeFragment.class, shownTab(main));
        click(main, R.id.nav_order);
        assertEquals(OrderFragment.class, shownTab(main));
        click(main, R.id.nav_self);
        assertEquals(SelfFragment.class, shownTab(main));
        click(main, R.id.nav_home);
        assertEquals(HomeFragment.class, shownTab(main));

        // The first back press only shows the quit prompt.
        main.onBackPressed();
        assertEquals(app().getString(R.string.quit_prompt), toast());
        assertFalse(main.isFinishing());
        // Waiting 2.1 seconds lets the first press lapse, so the next press is treated as a first
        // press again and only the one after it closes the screen.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiredTicketReturnsToLoginAndNetworkErrorIsToasted() throws Exception {
        login();
        // The main screen's requests now carry a ticket the server refuses, which the expiry toast
        // and the return to login confirm.
        app().setSessionid("0123456789abcdef");
        MainActivity main = open(MainActivity.class);
        assertEquals("登录已过期，请重新登录", toast());
        assertEquals(LoginActivity.class, started(main));
        assertTrue(main.isFinishing());
        // Drains every remaining started activity: each refused request may open its own login
        // screen, and all of them must be the login screen.
        for (Class<?> next = started(main); next != null; next = started(main)) {
            assertEquals(LoginActivity.class, next); // one per refused request
        }

        // With the server stopped, requests fail at the network level instead of being refused.
        server.stop();
        // Zeroes ToastUtil's static nextTimeMillis so timing left from the expiry toasts above has
        // no say in whether the next toast appears.
        setStatic(ToastUtil.class, "nextTimeMillis", 0L);
        MainActivity offline = open(MainActivity.class);
        assertEquals(app().getString(R.string.net_error_common), toast());
        assertNull(started(offline));
        // A network failure keeps the user on the main screen, unlike an expired ticket.
        assertFalse(offline.isFinishing());
    }
}
