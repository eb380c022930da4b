/*
 * Connects the fragment to its layout. The constructor looks up the activity list, the list
 * container and the empty-state container, assigns them to the fragment's fields and wires the
 * receive button to onReceiveClick. unbind reverses this and can succeed only once per binding.
 */
package org.priremex.lite.android.ui.main.wallet.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class RecentActivityFragment_ViewBinding implements Unbinder {
  private RecentActivityFragment target;

  private View receiveBtn;

  @UiThread
  public RecentActivityFragment_ViewBinding(final RecentActivityFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of another type stops the binding; the
    // text names the field for the error message.
    target.listActivity = Utils.findRequiredViewAsType(source, R.id.list_activity, "field 'listActivity'", RecyclerView.class);
    target.listTransaction = Utils.findRequiredViewAsType(source, R.id.list_transaction_container, "field 'listTransaction'", LinearLayout.class);
    target.emptyTransaction = Utils.findRequiredViewAsType(source, R.id.list_empty_transaction_container, "field 'emptyTransaction'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.receive_btn, "method 'onReceiveClick'");
    receiveBtn = view;
    // The debouncing listener ignores repeated clicks that come in quick succession after the
    // first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReceiveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentActivityFragment target = this.target;
    // target is cleared first, so a second unbind throws; then the fragment's view fields and the
    // button's listener are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listActivity = null;
    target.listTransaction = null;
    target.emptyTransaction = null;

    receiveBtn.setOnClickListener(null);
    receiveBtn = null;
  }
}
