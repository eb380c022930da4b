/*
 * Wires SendSuccessActivity to its layout: the toolbar and the address and value labels are looked
 * up by id and stored in the activity's fields, and the two buttons get debounced click listeners
 * that call doneBtn and sendMoreBtn. The button views are kept here so unbind can detach their
 * listeners; unbind then clears every field and the target, and a second call fails.
 */
package org.priremex.lite.android.ui.main.wallet.send.success;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

/**
 * Binds SendSuccessActivity's views and its Done and Send more clicks. unbind() must be called
 * exactly once to release them.
 */
public class SendSuccessActivity_ViewBinding implements Unbinder {
  private SendSuccessActivity target;

  private View viewBtnDone;

  private View viewBtnSendMore;

  @UiThread
  public SendSuccessActivity_ViewBinding(SendSuccessActivity target) {
    // With no explicit root, views are searched for in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSuccessActivity_ViewBinding(final SendSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the field
    // in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'doneBtn'");
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendMore, "method 'sendMoreBtn'");
    viewBtnSendMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMoreBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvAddress = null;
    target.tvValue = null;

    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewBtnSendMore.setOnClickListener(null);
    viewBtnSendMore = null;
  }
}
