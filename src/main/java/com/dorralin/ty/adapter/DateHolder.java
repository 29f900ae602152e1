/*
 * Caches the text and check icon of one date condition row.
 */
package com.dorralin.ty.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DateHolder {
    TextView order_condition;
    ImageView order_condition_icon;
}
