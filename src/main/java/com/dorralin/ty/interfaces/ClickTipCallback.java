/*
 * Single callback that hands an int position to its implementer.
 */
package com.dorralin.ty.interfaces;

public interface ClickTipCallback {
    void onClickTip(int position);
}
