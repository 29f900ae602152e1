/*
 * Logout confirmation dialog built on the order-cancel layout with logout wording. Confirm hands
 * control to the settings presenter's logout, and the other button only closes the dialog.
 */
package com.dorralin.ty.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorralin.ty.R;
import com.dorralin.ty.presenter.ipresenter.ISettingPresenter;

public class logoutDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ISettingPresenter settingPresenter;

    public logoutDialog(@NonNull Context context, ISettingPresenter settingPresenter) {
        this(context, settingPresenter, R.style.DarkFullScreenDialog);
        this.context = context;
        this.settingPresenter = settingPresenter;
        init();
    }

    public logoutDialog(@NonNull Context context, ISettingPresenter settingPresenter, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.settingPresenter = settingPresenter;
        init();
    }

    private void init() {
        // Shares order_cancel_dialog with OrderCancelDialog, so the view ids below come from that
        // layout, and the texts are overwritten with logout strings.
        View view = LayoutInflater.from(context).inflate(R.layout.order_cancel_dialog, null, false);
        setContentView(view);
        Button sure = view.findViewById(R.id.od_cancel_sure);
        Button cancel = view.findViewById(R.id.od_cancel_cancel);
        TextView tipTv = view.findViewById(R.id.textView3);
        tipTv.setText(context.getString(R.string.logout_dialog_content));
        sure.setText(context.getString(R.string.logout_dialog_sure));
        cancel.setText(context.getString(R.string.logout_dialog_cancel));
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id; any id other than the two buttons falls through with no
     * action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.od_cancel_sure:
                //确认注销
                settingPresenter.logout();
                break;
            case R.id.od_cancel_cancel:
                //下次再说
                dismissDialog();
                break;
        }
    }
    private void dismissDialog() {
        dismiss();
    }
}
