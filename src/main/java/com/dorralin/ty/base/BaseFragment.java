package com.dorralin.ty.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dorralin.ty.MyApplication;

import java.util.Map;

/**
 * Base of the fragments: inflates the layout, binds the views and calls init once the view exists.
 * init runs again whenever the view is recreated (a detached tab that is attached again). The
 * redirects go through the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public MyApplication getApp() {
        return MyApplication.getInstance();
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void redirectTo(Class<?> cls) {
        getBaseActivity().redirectTo(cls);
    }

    /**
     * finish closes the hosting activity.
     */
    public void redirectTo(Class<?> cls, boolean finish) {
        getBaseActivity().redirectTo(cls, finish);
    }

    public void redirectTo(Class<?> cls, Map<String, String> map) {
        getBaseActivity().redirectTo(cls, map);
    }

    public void redirectWithInt(Class<?> cls, Map<String, Integer> map) {
        getBaseActivity().redirectWithInt(cls, map);
    }
}
