/*
 * ButterKnife binding for AddAmountActivity. The constructor finds the toolbar, the amount field
 * and the root layout in the source view and writes them into the activity's fields. It also makes
 * the add and delete buttons call confirmAmount and deleteAmount. unbind undoes all of this and
 * can run only once for each binding.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class AddAmountActivity_ViewBinding implements Unbinder {
  private AddAmountActivity target;

  private View addBtnView;
  private View deleteBtnView;

  @UiThread
  public AddAmountActivity_ViewBinding(AddAmountActivity target) {
    // With no source given, the search starts from the window's decor view, which contains the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAmountActivity_ViewBinding(final AddAmountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount_value, "field 'amount'", EditText.class);
    target.rlChildRoot = Utils.findRequiredViewAsType(source, R.id.rlChildRoot, "field 'rlChildRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'confirmAmount'");
    addBtnView = view;
    // The debouncing listener drops a repeated rapid click, so one tap starts only one
    // confirmAmount.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'deleteAmount'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAmount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAmountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.mToolbar = null;
    target.amount = null;
    target.rlChildRoot = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity through
    // the anonymous classes.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
