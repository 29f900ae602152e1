/*
 * Progress dialog with a custom layout and a rotating spinner. The spinner starts each time the
 * dialog is shown and stops when the dialog is dismissed.
 */
package com.dorralin.ty.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.dorralin.ty.R;
import com.victor.loading.rotate.RotateLoading;

public class DytProgressDialog extends ProgressDialog {
    private RotateLoading loading;
    private Context context;

    public DytProgressDialog(Context context) {
        this(context, R.style.ProgressDialog);
    }

    public DytProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_progress_dialog);
        loading = findViewById(R.id.rotaeloading);
    }

    @Override
    public void show() {
        // The first super.show() runs onCreate, which sets loading, so loading is non-null by the
        // check below. The isStart check skips start when the spinner is already running.
        super.show();
        if (!loading.isStart()) {
            loading.start();
        }
    }

    /**
     * The isStart checks keep stop from running on a spinner that is already stopped. A dialog
     * never shown has no spinner yet.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (loading != null && loading.isStart()) {
            loading.stop();
        }
    }
}
