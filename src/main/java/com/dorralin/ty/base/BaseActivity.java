package com.dorralin.ty.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.dorralin.common_util.Permission.PermissionCode;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.activity.LoginActivity;
import com.dorralin.ty.dialog.DytProgressDialog;

import java.util.Map;

/**
 * Base of every screen: sets the layout, binds the views, then calls init. It also registers itself
 * as the application's current activity, so request loading and login redirects reach it.
 */
public abstract class BaseActivity extends FragmentActivity {

    private DytProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApp().setCurrentActivity(this);
    }

    public MyApplication getApp() {
        return (MyApplication) getApplication();
    }

    public void redirectTo(Class<?> cls) {
        redirectTo(cls, false);
    }

    public void redirectTo(Class<?> cls, boolean finish) {
        startActivity(new Intent(this, cls));
        if (finish) {
            finish();
        }
    }

    public void redirectTo(Class<?> cls, Map<String, String> map) {
        redirectTo(cls, map, false);
    }

    /**
     * Each map entry becomes a String extra of the started activity.
     */
    public void redirectTo(Class<?> cls, Map<String, String> map, boolean finish) {
        Intent intent = new Intent(this, cls);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    public void redirectWithInt(Class<?> cls, Map<String, Integer> map) {
        redirectWithInt(cls, map, false);
    }

    /**
     * Each map entry becomes an int extra of the started activity.
     */
    public void redirectWithInt(Class<?> cls, Map<String, Integer> map, boolean finish) {
        startActivity(intIntent(cls, map));
        if (finish) {
            finish();
        }
    }

    /**
     * Same extras as redirectWithInt, started for a result that comes back under requestCode.
     */
    public void redirectWithInt(Class<?> cls, Map<String, Integer> map, int requestCode) {
        startActivityForResult(intIntent(cls, map), requestCode);
    }

    private Intent intIntent(Class<?> cls, Map<String, Integer> map) {
        Intent intent = new Intent(this, cls);
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue().intValue());
        }
        return intent;
    }

    /**
     * Opens the login screen in a fresh task, so every other screen is closed.
     */
    public void redirect2Login() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * What the back key and the head's back view do. Closes the screen unless a subclass says
     * otherwise.
     */
    public void back() {
        finish();
    }

    /**
     * Target of android:onClick="back" on the head's back view.
     */
    public void back(View v) {
        back();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Target of android:onClick="clickRight" on the head's right views. Screens with a right
     * action override it.
     */
    public void clickRight(View view) {
    }

    public void showLoading() {
        // A finishing screen has no window left to show the dialog on.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new DytProgressDialog(this);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Asks for the permission of code, unless it is already granted. The answer always arrives in
     * requestPermissionResult with the same requestCode.
     */
    public void requestPermission(PermissionCode code, int requestCode) {
        if (PermissionCode.isGranted(this, code)) {
            requestPermissionResult(requestCode, true);
        } else {
            ActivityCompat.requestPermissions(this, PermissionCode.getPermissions(code), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, which counts as a refusal.
        boolean isGrant = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isGrant = false;
            }
        }
        requestPermissionResult(requestCode, isGrant);
    }

    /**
     * Result of requestPermission. Screens that ask for a permission override it.
     */
    public void requestPermissionResult(int requestCode, boolean isGrant) {
    }
}
