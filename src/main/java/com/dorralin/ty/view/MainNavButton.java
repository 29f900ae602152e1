package com.dorralin.ty.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Bottom navigation tab of MainActivity. The label and top icon come from the layout, and the
 * current tab is marked through setSelected. The tab holds the fragment class it opens and, once
 * created, the fragment itself.
 */
public class MainNavButton extends TextView {

    private Class<?> cls;
    private Fragment fragment;

    public MainNavButton(Context context) {
        super(context);
    }

    public MainNavButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainNavButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
