/*
 * Binds the views of `ReserveActivity` to its annotated fields and wires its click handlers. The
 * constructor looks up each view in `source`, casts it, assigns it to `target`, and gives the two
 * prompt views and the next button debounced listeners that call `clickPrompt` or `clickNext`.
 * `unbind` reverses this: it nulls the fields, removes the listeners and drops `target`, so it may
 * run once only.
 */
package com.dorralin.ty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.ty.R;
import com.dorralin.ty.view.ClearEditText;

public class ReserveActivity_ViewBinding<T extends ReserveActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so `unbind` can remove their listeners.
   */
  private View view2131624136;

  private View view2131624137;

  private View view2131624138;

  @UiThread
  public ReserveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's `findRequiredViewAsType` throws if the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.txtBegintime = Utils.findRequiredViewAsType(source, R.id.txt_begintime, "field 'txtBegintime'", TextView.class);
    target.txtRemain = Utils.findRequiredViewAsType(source, R.id.txt_remain, "field 'txtRemain'", TextView.class);
    target.edtNor = Utils.findRequiredViewAsType(source, R.id.edt_nor, "field 'edtNor'", ClearEditText.class);
    target.edtChild = Utils.findRequiredViewAsType(source, R.id.edt_child, "field 'edtChild'", ClearEditText.class);
    target.edtOld = Utils.findRequiredViewAsType(source, R.id.edt_old, "field 'edtOld'", ClearEditText.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceAll = Utils.findRequiredViewAsType(source, R.id.txt_price_all, "field 'txtPriceAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_prompt, "field 'imgPrompt' and method 'clickPrompt'");
    target.imgPrompt = Utils.castView(view, R.id.img_prompt, "field 'imgPrompt'", ImageView.class);
    view2131624136 = view;
    // Butter Knife's debouncing listener ignores a second click delivered before the next frame,
    // so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrompt();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_prompt, "field 'txtPrompt' and method 'clickPrompt'");
    target.txtPrompt = Utils.castView(view, R.id.txt_prompt, "field 'txtPrompt'", TextView.class);
    view2131624137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrompt();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131624138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // `target` is set to null at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtBegintime = null;
    target.txtRemain = null;
    target.edtNor = null;
    target.edtChild = null;
    target.edtOld = null;
    target.txtPrice = null;
    target.txtPriceAll = null;
    target.imgPrompt = null;
    target.txtPrompt = null;
    target.btnNext = null;

    // Clearing the listeners stops them from holding on to the activity once unbound.
    view2131624136.setOnClickListener(null);
    view2131624136 = null;
    view2131624137.setOnClickListener(null);
    view2131624137 = null;
    view2131624138.setOnClickListener(null);
    view2131624138 = null;

    this.target = null;
  }
}
