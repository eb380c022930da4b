/*
 * Binds the view with id lvFee into FeeDialogFragment.lvFee and fails at bind time if it is
 * missing or not a ListView. unbind clears the field again.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class FeeDialogFragment_ViewBinding implements Unbinder {
  private FeeDialogFragment target;

  @UiThread
  public FeeDialogFragment_ViewBinding(FeeDialogFragment target, View source) {
    this.target = target;

    target.lvFee = Utils.findRequiredViewAsType(source, R.id.lvFee, "field 'lvFee'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeDialogFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFee = null;
  }
}
