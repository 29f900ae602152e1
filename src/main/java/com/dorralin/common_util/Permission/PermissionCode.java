/*
 * Maps six permission kinds to Android manifest permission strings and to user prompts, and wraps
 * the support-library permission checks. getName is the single lookup behind isGranted,
 * isShowPrompt and getPermissions, so a mapping changed there changes all three; getPromptMsg is a
 * separate switch over the same constants and must be kept in step with it.
 */
package com.dorralin.common_util.Permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public enum PermissionCode {
    READ_PHONE_STATE,       // 电话权限
    ACCESS_FINE_LOCATION,   // 定位权限
    CAMERA,                 // 拍照权限
    CALL_PHONE,             // 拨打电话权限
    READ_EXTERNAL_STORAGE,  // 读取sdcard
    WRITE_EXTERNAL_STORAGE; // 写入sdcard

    /**
     * Every constant has a case, so the empty starting value is only returned if a constant is
     * added without one; a null code throws NullPointerException at the switch.
     */
    public static String getName(PermissionCode code) {
        String name = "";
        switch (code) {
            case READ_PHONE_STATE:
                name = Manifest.permission.READ_PHONE_STATE;
                break;
            case CAMERA:
                name = Manifest.permission.CAMERA;
                break;
            // Both storage kinds map to the write permission, so isGranted gives the same answer
            // for either.
            case READ_EXTERNAL_STORAGE:
            case WRITE_EXTERNAL_STORAGE:
                name = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            case ACCESS_FINE_LOCATION:
                name = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            case CALL_PHONE:
                name = Manifest.permission.CALL_PHONE;
                break;
        }
        return name;
    }

    public static boolean isGranted(Context context, PermissionCode code) {
        return ContextCompat.checkSelfPermission(context, PermissionCode.getName(code)) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isShowPrompt(Activity activity, PermissionCode code) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, PermissionCode.getName(code));
    }

    /**
     * Wraps the single mapped name in an array for calls such as ActivityCompat.requestPermissions
     * that take a list.
     */
    public static String[] getPermissions(PermissionCode code) {
        return new String[]{getName(code)};
    }

    /**
     * The two storage kinds share one message, matching their shared permission in getName.
     */
    public static String getPromptMsg(PermissionCode code) {
        String msg = "";
        switch (code) {
            case READ_PHONE_STATE:
                msg = "需要获取您的手机信息，用于登录时记录您的设备，请到权限设置中开启“手机”权限";
                break;
            case READ_EXTERNAL_STORAGE:
            case WRITE_EXTERNAL_STORAGE:
                msg = "需要获取读写权限，用于访问手机存储的文件，请到权限设置中开启“存储空间”权限";
                break;
            case CAMERA:
                msg = "需要获取拍照权限，请到权限设置中开启“相机”权限";
                break;
            case ACCESS_FINE_LOCATION:
                msg = "需要获取定位权限，用于连接热点，请到权限设置中开启“位置信息”权限";
                break;
            case CALL_PHONE:
                msg = "需要拨打电话权限，请到权限设置中开启“电话”权限";
                break;
        }
        return msg;
    }
}
