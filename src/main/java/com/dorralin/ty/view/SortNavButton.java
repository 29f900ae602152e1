/*
 * A TextView tab that carries a SortType next to its text; the view itself never reads the type,
 * it only stores it for callers.
 */
package com.dorralin.ty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorralin.ty.constant.SortType;

/**
 * Category tab of SortActivity; holds the category it requests.
 */
public class SortNavButton extends TextView {

    /**
     * Null until setType is called; callers read it back through getType to tell which category
     * the tab stands for.
     */
    private SortType type;

    public SortNavButton(Context context) {
        super(context);
    }

    public SortNavButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortNavButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SortType getType() {
        return type;
    }

    public void setType(SortType type) {
        this.type = type;
    }
}
