/*
 * Connects ReceiveActivity to the views of its layout. The constructor looks up the toolbar,
 * container, QR image and address text, and assigns them to the activity's fields. It also
 * attaches click listeners that call copyAddress, onShareClick and addAmount. References to the
 * three clickable views are kept so that unbind can detach their listeners. unbind then clears
 * both the activity's fields and these references, and it may be called only once.
 */
package org.priremex.lite.android.ui.main.wallet.receive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class ReceiveActivity_ViewBinding implements Unbinder {
  private ReceiveActivity target;

  private View myAddressView;

  private View shareContainerView;

  private View addAmountBtnView;

  @UiThread
  public ReceiveActivity_ViewBinding(ReceiveActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveActivity_ViewBinding(final ReceiveActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field name if the id is absent or the view has the
    // wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.rlChildRoot = Utils.findRequiredViewAsType(source, R.id.rlChildRoot, "field 'rlChildRoot'", RelativeLayout.class);
    target.myAddressQr = Utils.findRequiredViewAsType(source, R.id.my_address_qr, "field 'myAddressQr'", ImageView.class);
    // The address view is looked up once and used both as a field and as a click target, so it is
    // cast separately after the plain lookup.
    view = Utils.findRequiredView(source, R.id.my_address, "field 'myAddress' and method 'copyAddress'");
    target.myAddress = Utils.castView(view, R.id.my_address, "field 'myAddress'", TextView.class);
    myAddressView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the last one it
    // accepted, which stops a double tap from copying twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyAddress();
      }
    });
    // The share container and add-amount button are click targets only and are never assigned to
    // activity fields.
    view = Utils.findRequiredView(source, R.id.share_container, "method 'onShareClick'");
    shareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_amount_btn, "method 'addAmount'");
    addAmountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAmount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveActivity target = this.target;
    // Clearing target before the other fields makes a second unbind throw instead of running on
    // nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rlChildRoot = null;
    target.myAddressQr = null;
    target.myAddress = null;

    // Listeners are removed so that the views no longer hold anonymous classes that reference the
    // activity.
    myAddressView.setOnClickListener(null);
    myAddressView = null;
    shareContainerView.setOnClickListener(null);
    shareContainerView = null;
    addAmountBtnView.setOnClickListener(null);
    addAmountBtnView = null;
  }
}
