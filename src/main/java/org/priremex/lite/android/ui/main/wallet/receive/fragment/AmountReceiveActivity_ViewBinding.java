/*
 * ButterKnife binding for AmountReceiveActivity. The constructor looks up five views in the source
 * view and assigns them to the activity's fields. It makes the address view call copyAddress and
 * the share area call onShareClick. unbind clears the fields, detaches both listeners, and throws
 * if it is called again.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class AmountReceiveActivity_ViewBinding implements Unbinder {
  private AmountReceiveActivity target;

  private View copyAddressView;
  private View shareContainerView;

  @UiThread
  public AmountReceiveActivity_ViewBinding(AmountReceiveActivity target) {
    // The search root defaults to the window's decor view, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmountReceiveActivity_ViewBinding(final AmountReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.amountValue = Utils.findRequiredViewAsType(source, R.id.receive_value, "field 'amountValue'", TextView.class);
    target.receiveCoinName = Utils.findRequiredViewAsType(source, R.id.receive_coin_name, "field 'receiveCoinName'", TextView.class);
    target.myAddressQr = Utils.findRequiredViewAsType(source, R.id.qr_code_address, "field 'myAddressQr'", ImageView.class);
    // A single lookup feeds both the receiveAmountAddress field and the copyAddress click handler,
    // because both use the same id.
    view = Utils.findRequiredView(source, R.id.my_address, "field 'receiveAmountAddress' and method 'copyAddress'");
    // castView checks that the view found is a TextView and throws with the quoted field name if
    // it is not.
    target.receiveAmountAddress = Utils.castView(view, R.id.my_address, "field 'receiveAmountAddress'", TextView.class);
    copyAddressView = view;
    // The debouncing listener ignores a repeated rapid tap, so one tap triggers only one copy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyAddress();
      }
    });
    // The share area is only given a click handler and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.share_container, "method 'onShareClick'");
    shareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountReceiveActivity target = this.target;
    // target is nulled straight after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.amountValue = null;
    target.receiveCoinName = null;
    target.myAddressQr = null;
    target.receiveAmountAddress = null;

    // The listeners are removed so that the views no longer point back to the activity.
    copyAddressView.setOnClickListener(null);
    copyAddressView = null;
    shareContainerView.setOnClickListener(null);
    shareContainerView = null;
  }
}
