/*
 * ButterKnife binding that fills GuideFragment's img and btn fields from the source view and
 * forwards debounced btn clicks to clickStart. unbind clears both fields, removes the click
 * listener held in view2131624251 and nulls the target; a second call throws
 * IllegalStateException.
 */
package com.dorralin.ty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;

public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  protected T target;

  private View view2131624251;

  @UiThread
  public GuideFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The start button is bound on every page; init hides it on all but the last.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'clickStart'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    // Held so that unbind can detach the listener even after target.btn has been set to null.
    view2131624251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.btn = null;

    view2131624251.setOnClickListener(null);
    view2131624251 = null;

    this.target = null;
  }
}
