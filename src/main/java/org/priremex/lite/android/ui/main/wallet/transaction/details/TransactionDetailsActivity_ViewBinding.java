/*
 * Binds TransactionDetailsActivity's toolbar and seven labels from the layout into its fields, and
 * unbind clears them. There are no listeners, so unbinding only nulls the target and those fields.
 */
package org.priremex.lite.android.ui.main.wallet.transaction.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  private TransactionDetailsActivity target;

  @UiThread
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or not of the stated type; the quoted name appears in
    // that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.hash = Utils.findRequiredViewAsType(source, R.id.tx_hash, "field 'hash'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.tx_amount, "field 'amount'", TextView.class);
    target.addressFrom = Utils.findRequiredViewAsType(source, R.id.tx_from, "field 'addressFrom'", TextView.class);
    target.addressTo = Utils.findRequiredViewAsType(source, R.id.tx_to, "field 'addressTo'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.tx_fee, "field 'fee'", TextView.class);
    target.block = Utils.findRequiredViewAsType(source, R.id.tx_block, "field 'block'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    // A second unbind throws, because the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.hash = null;
    target.time = null;
    target.amount = null;
    target.addressFrom = null;
    target.addressTo = null;
    target.fee = null;
    target.block = null;
  }
}
