/*
 * Single callback to dismiss the order condition dialog.
 */
package com.dorralin.ty.presenter.iview;

public interface IOrderConditionDialog {
    void dialogDismiss();
}
