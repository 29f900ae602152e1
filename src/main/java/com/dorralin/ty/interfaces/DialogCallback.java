/*
 * Subclasses must implement clickDialogSure; the cancel and dismiss hooks do nothing unless
 * overridden.
 */
package com.dorralin.ty.interfaces;

public abstract class DialogCallback {
    public abstract void clickDialogSure();

    public void clickDialogCancel() {
    }

    public void dismissCallback() {
    }
}
