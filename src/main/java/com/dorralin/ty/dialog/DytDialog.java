/*
 * Builds a confirm-style dialog from a fixed layout. The Builder collects the message, type,
 * button texts and listeners, and create inflates dialog_dyt, fills in its message and buttons,
 * and sizes the window. Settings are read only when create runs, so setters called later do not
 * change a dialog already built. A button with a listener hands the click to it and leaves closing
 * to that listener; a button without one just dismisses the dialog.
 */
package com.dorralin.ty.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorralin.ty.R;

/**
 * Message dialog with a sure button and, for DOUBLE_BTN, a cancel button. Build it with Builder.
 */
public class DytDialog extends Dialog {

    public enum DialogType {
        SINGLE_BTN,     //只有确定按钮
        DOUBLE_BTN      //确定和取消按钮
    }

    /**
     * Takes the theme explicitly; Builder.create always passes DarkFullScreenDialog.
     */
    public DytDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * The dialog has two buttons unless setType asks for SINGLE_BTN.
         */
        private DialogType type = DialogType.DOUBLE_BTN;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setType(DialogType type) {
            this.type = type;
            return this;
        }

        /**
         * An empty text shows the "sure" string. Without a listener the button just closes the
         * dialog.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * An empty text shows the "cancel" string. The button exists only for DOUBLE_BTN.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DytDialog create() {
            // Final so that the click listeners below can pass it to the caller's listener or
            // dismiss it.
            final DytDialog dialog = new DytDialog(context, R.style.DarkFullScreenDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_dyt, null, false);
            dialog.setContentView(view);

            TextView txtMessage = view.findViewById(R.id.dialog_dyt_message);
            TextView btnSure = view.findViewById(R.id.dialog_dyt_sure);
            TextView btnCancel = view.findViewById(R.id.dialog_dyt_cancel);
            View btnDivider = view.findViewById(R.id.dialog_dyt_btn_divider);

            txtMessage.setText(message);
            // A null and an empty text both fall back to the sure string, since TextUtils.isEmpty
            // treats them alike.
            btnSure.setText(TextUtils.isEmpty(positiveText) ? context.getString(R.string.sure) : positiveText);
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is set, the dialog is not dismissed here, so the listener
                    // must call dismiss itself if the dialog should close.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });

            // SINGLE_BTN hides both the cancel button and its divider so the sure button stands
            // alone; negativeText and negativeListener are then ignored.
            if (type == DialogType.SINGLE_BTN) {
                btnCancel.setVisibility(View.GONE);
                btnDivider.setVisibility(View.GONE);
            } else {
                btnCancel.setText(TextUtils.isEmpty(negativeText) ? context.getString(R.string.cancel) : negativeText);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }

            // Same width as the app's other confirm dialogs; the height follows the message.
            dialog.getWindow().setLayout((int) context.getResources().getDimension(R.dimen.px600),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // create does not show the dialog; the caller must call show on it.
            return dialog;
        }
    }
}
