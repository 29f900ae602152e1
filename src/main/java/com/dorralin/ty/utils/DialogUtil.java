/*
 * Shows DytDialog message boxes through three showDialog overloads that all funnel into the last
 * one. The first asks for two buttons, the second turns a button-count type into a present or
 * absent cancel label taken from string resources, and the third builds and shows the dialog. A
 * DialogCallback, which may be null, hears the confirm and cancel clicks and every dismissal.
 */
package com.dorralin.ty.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.dorralin.ty.R;
import com.dorralin.ty.dialog.DytDialog;
import com.dorralin.ty.interfaces.DialogCallback;

/**
 * desc : 弹出框工具类
 */

public class DialogUtil {

    /**
     * 显示双按钮dialog框
     */
    public static void showDialog(Context context, String message,DialogCallback callback){
        showDialog(context,message,DytDialog.DialogType.DOUBLE_BTN,callback);
    }

    /**
     * 显示指定按钮数dialog
     * @param type  单按钮还是双按钮
     */
    public static void showDialog(Context context, String message,DytDialog.DialogType type,DialogCallback callback){
        String btnCancel = context.getString(R.string.cancel);
        // For SINGLE_BTN the cancel label is dropped, and the final overload reads that as the
        // signal for a one-button dialog.
        if(type == DytDialog.DialogType.SINGLE_BTN){
            btnCancel = null;
        }
        showDialog(context,message,context.getString(R.string.sure),btnCancel,callback);
    }

    /**
     * 显示dialog
     * @param btnCancel 若为空,则为单个按钮
     */
    public static void showDialog(Context context, String message, String btnSure, String  btnCancel, final DialogCallback callback){
        DytDialog.Builder builder = new DytDialog.Builder(context);
        builder.setMessage(message);
        // The button count comes from the label alone: null or "" gives SINGLE_BTN, any other text
        // gives DOUBLE_BTN.
        if(TextUtils.isEmpty(btnCancel)){
            builder.setType(DytDialog.DialogType.SINGLE_BTN);
        }else{
            builder.setType(DytDialog.DialogType.DOUBLE_BTN);
        }

        //设置确定和取消按钮
        builder.setPositiveButton(btnSure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Each button closes the dialog before it reports, so the dismiss listener's
                // dismissCallback also fires after a click.
                dialogInterface.dismiss();
                if(callback != null){
                    callback.clickDialogSure();
                }
            }
        });
        builder.setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if(callback != null){
                    callback.clickDialogCancel();
                }
            }
        });

        DytDialog dytDialog = builder.create();
        // A tap outside closes the dialog without either click callback, so only dismissCallback
        // reports it.
        dytDialog.setCanceledOnTouchOutside(true);
        dytDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(callback != null){
                    callback.dismissCallback();
                }
            }
        });
        dytDialog.show();
    }
}
