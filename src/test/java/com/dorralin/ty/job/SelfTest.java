/*
 * Covers the self tab and the screens behind it: the profile name and links, a camera photo
 * becoming the head image through two permission prompts, the phone dialog, password change, the
 * two-step phone change and logout. grant() answers the screen's latest permission request with a
 * grant; pngs() lists the PNG files in external storage so the photo test can see exactly one new
 * one. Tests that change credentials confirm them with loginReply against the server fixture
 * rather than through the login screen.
 */
package com.dorralin.ty.job;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.dorralin.common_util.Permission.PermissionRequestCode;
import com.dorralin.common_util.util.PreferenceUtil;
import com.dorralin.ty.JobCase;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.ChangePhoneActivity;
import com.dorralin.ty.activity.ChangePwdActivity;
import com.dorralin.ty.activity.LoginActivity;
import com.dorralin.ty.activity.MainActivity;
import com.dorralin.ty.activity.SelfInfoActivity;
import com.dorralin.ty.activity.SettingActivity;
import com.dorralin.ty.activity.WebActivity;
import com.dorralin.ty.bean.UserBean;
import com.dorralin.ty.fragment.SelfFragment;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.net.response.CompanyResponse;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelfTest extends JobCase {

    /** Answers the screen's last permission request with a grant, as the user would. */
    private void grant(Activity activity, int requestCode) {
        // Asserts the request code first, so a grant can't be delivered to a request the test
        // didn't expect; granting at application level before the callback keeps later permission
        // checks consistent with it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    private File[] pngs() {
        // Counts only names ending in ".png", so the JPEG camera file written below never changes
        // the count.
        return Environment.getExternalStorageDirectory().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".png");
            }
        });
    }

    @Test
    public void meTabShowsNameAndOpensAboutAndProfile() throws Exception {
        UserBean user = login();
        user.setImageUrl(""); // a user with no photo
        // Stores the edited bean so the self tab reads a user without a photo.
        app().setUser(user);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.nav_self);
        View self = main.getSupportFragmentManager().findFragmentByTag(SelfFragment.class.getName()).getView();
        assertEquals("张伟", text(self, R.id.self_logo_name));
        click(self.findViewById(R.id.self_about));
        WebActivity web = (WebActivity) follow(main);
        // The WebView's shadow records its last loaded URL, which must be the user's about link.
        assertEquals(user.getAboutDYT(), shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        click(self.findViewById(R.id.self_logo_image));
        assertEquals(SelfInfoActivity.class, started(main));
    }

    @Test
    public void cameraPhotoBecomesHeadImageAndPhoneDialogSendsCode() throws Exception {
        login();
        // Storage must read as mounted for the screen to use external storage for the camera file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SelfInfoActivity info = open(SelfInfoActivity.class);
        // Baseline count, since earlier files may already be present.
        int saved = pngs().length;
        click(info, R.id.image_head);
        grant(info, PermissionRequestCode.SETTING_CAMRA);
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File shot = new File(Environment.getExternalStorageDirectory(), "image.jpg");
        // The camera is told to write into "image.jpg" at the storage root; the test writes that
        // file itself below.
        assertEquals(Uri.fromFile(shot), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A 500 by 300 RGB JPEG at the path the camera intent named gives the result handler a
        // real file to read.
        ImageIO.write(new BufferedImage(500, 300, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // After the camera result the screen asks to read storage; only once that is granted does
        // one new PNG appear.
        grant(info, PermissionRequestCode.SETTING_READ_EXTERNAL_STORAGE);
        assertEquals(saved + 1, pngs().length);
        ImageView head = info.findViewById(R.id.image_head);
        // The head image doesn't change at once, so this loop idles the main looper and sleeps, at
        // most 300 rounds of about 20 ms, until the drawable is a bitmap 60 pixels wide.
        for (int i = 0; i < 300 && !(head.getDrawable() instanceof BitmapDrawable && head.getDrawable().getIntrinsicWidth() == 60); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // If the loop ran out, the cast or the width check fails here.
        assertEquals(60, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());

        click(info, R.id.head_right_txt);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The phone dialog opens prefilled with the user's current number.
        assertEquals("13800000000", text(dialog.getWindow().getDecorView(), R.id.self_edit_phone));
        click(dialog.findViewById(R.id.self_edit_getcode));
        assertNotNull(server.lastCode("13800000000"));
        // Confirming the dialog moves on to the change-phone screen.
        click(dialog.findViewById(R.id.self_edit_sure));
        assertEquals(ChangePhoneActivity.class, started(info));
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        login();
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.setting_change_pwd);
        ChangePwdActivity change = (ChangePwdActivity) follow(setting);
        // A wrong original password must be refused with the wrong-original message and the screen
        // left open.
        type(change, R.id.setting_ed_pwd_original, "abc124");
        type(change, R.id.setting_ed_pwd, "xyz789");
        type(change, R.id.setting_ed_repwd, "xyz789");
        click(change, R.id.setting_change_pwd_submit);
        assertEquals("原密码错误", toast());
        assertFalse(change.isFinishing());
        // Only the original is retyped; the new-password boxes still hold the earlier value.
        type(change, R.id.setting_ed_pwd_original, "abc123");
        click(change, R.id.setting_change_pwd_submit);
        assertTrue(change.isFinishing());
        // Checked at the server: the old password fails, the new one succeeds, and still no
        // password is stored locally.
        assertFalse(loginReply("zhangwei", "abc123").isIsSuccess());
        assertTrue(loginReply("zhangwei", "xyz789").isIsSuccess());
        assertEquals("", PreferenceUtil.getString("login_pwd"));
    }

    @Test
    public void boundPhoneChangesInTwoSteps() throws Exception {
        login();
        // openScreen returns the controller, which countdownGoesOnAfterReturn needs.
        ActivityController<ChangePhoneActivity> currentScreen = openScreen(ChangePhoneActivity.class, new Intent(app(), ChangePhoneActivity.class));
        ChangePhoneActivity current = currentScreen.get();
        type(current, R.id.setting_ed_phone, "13800000000");
        // setting_ed_verify is the button that requests a code; the code itself goes into
        // setting_ed_verify_txt.
        click(current, R.id.setting_ed_verify);
        countdownGoesOnAfterReturn(currentScreen, R.id.setting_ed_verify);
        type(current, R.id.setting_ed_verify_txt, server.lastCode("13800000000"));
        click(current, R.id.change_phone_next);
        // Step two: the number to bind and its own code.
        ActivityController<? extends Activity> freshScreen = followScreen(current);
        Activity fresh = freshScreen.get();
        type(fresh, R.id.setting_ed_phone_new, "13911112222");
        click(fresh, R.id.setting_ed_getcode_new);
        countdownGoesOnAfterReturn(freshScreen, R.id.setting_ed_getcode_new);
        type(fresh, R.id.setting_ed_code_new, server.lastCode("13911112222"));
        click(fresh, R.id.setting_change_phone_submit);
        assertTrue(fresh.isFinishing());
        assertEquals("13911112222", app().getCurrentUser().getCellPhone());
        // A login with the new phone in place of the name returns the same account, so the bound
        // phone also works as a login name.
        assertEquals("zhangwei", loginReply("13911112222", "abc123").getUser().getLoginName());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        login();
        String ticket = app().getSessionid();
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.setting_logout);
        // The confirm button uses the same id as the order cancel dialog's.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.od_cancel_sure));
        assertEquals(LoginActivity.class, started(setting));
        // Logout clears the ticket locally.
        assertTrue(TextUtils.isEmpty(app().getSessionid()));
        // Putting the old ticket back shows whether the server still honours it; an
        // AuthFailureError means logout also ended it on the server.
        app().setSessionid(ticket);
        // Holds either the response or the error, so the final check can tell them apart.
        final Object[] reply = new Object[1];
        DytHttp.companys(new DYTListener<CompanyResponse>() {
            @Override
            public void onSuccess(CompanyResponse response) {
                reply[0] = response;
            }

            @Override
            public void onError(VolleyError error) {
                reply[0] = error;
            }
        });
        settle();
        assertTrue(reply[0] instanceof AuthFailureError);
    }
}
