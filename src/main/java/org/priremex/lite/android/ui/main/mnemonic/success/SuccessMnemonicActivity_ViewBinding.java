/*
 * Connects a SuccessMnemonicActivity to its layout. It stores the toolbar and the button's label
 * view in the activity's fields and routes clicks on the okay button to onDoneClick. unbind clears
 * those fields and the listener and can be called only once.
 */
package org.priremex.lite.android.ui.main.mnemonic.success;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class SuccessMnemonicActivity_ViewBinding implements Unbinder {
  private SuccessMnemonicActivity target;

  private View okayBtnView;

  @UiThread
  public SuccessMnemonicActivity_ViewBinding(SuccessMnemonicActivity target) {
    // The lookup uses the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessMnemonicActivity_ViewBinding(final SuccessMnemonicActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // btnDone is the label view inside the button, distinct from the clickable okay_btn, so
    // relabelling it does not touch the listener.
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.okay_btn_text_view, "field 'btnDone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okay_btn, "method 'onDoneClick'");
    okayBtnView = view;
    // Debouncing drops extra clicks posted in the same main-thread pass, so one double tap cannot
    // run onDoneClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessMnemonicActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.btnDone = null;

    // Detaching the listener stops the button from keeping the activity reachable after unbind.
    okayBtnView.setOnClickListener(null);
    okayBtnView = null;
  }
}
