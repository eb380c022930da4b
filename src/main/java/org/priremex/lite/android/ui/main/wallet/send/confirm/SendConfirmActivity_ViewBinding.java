/*
 * Connects the views of the activity's layout to SendConfirmActivity's fields and wires the
 * confirm button to nextBtn. The constructor looks up each id in the source view and throws if a
 * required view is missing or of the wrong type. It keeps the button's view so that unbind can
 * remove its listener. unbind nulls every bound field and the listener, and may run only once.
 */
package org.priremex.lite.android.ui.main.wallet.send.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class SendConfirmActivity_ViewBinding implements Unbinder {
  private SendConfirmActivity target;

  private View viewBtnConfirm;

  @UiThread
  public SendConfirmActivity_ViewBinding(SendConfirmActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendConfirmActivity_ViewBinding(final SendConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvFeeUSD = Utils.findRequiredViewAsType(source, R.id.tvFeeUSD, "field 'tvFeeUSD'", TextView.class);
    target.tvSendValue = Utils.findRequiredViewAsType(source, R.id.tvSendValue, "field 'tvSendValue'", TextView.class);
    target.tvSendValueUsd = Utils.findRequiredViewAsType(source, R.id.tvSendValueUsd, "field 'tvSendValueUsd'", TextView.class);
    target.tvValueSum = Utils.findRequiredViewAsType(source, R.id.tvValueSummary, "field 'tvValueSum'", TextView.class);
    target.tvValueSumUSD = Utils.findRequiredViewAsType(source, R.id.tvValueSummaryUSD, "field 'tvValueSumUSD'", TextView.class);
    // The button is fetched as a plain View first, so the same object can be cast into the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'nextBtn'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", LinearLayout.class);
    viewBtnConfirm = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // fast double tap does not call nextBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtn();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendConfirmActivity target = this.target;
    // target doubles as the bound flag. It is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvAddress = null;
    target.tvFee = null;
    target.tvFeeUSD = null;
    target.tvSendValue = null;
    target.tvSendValueUsd = null;
    target.tvValueSum = null;
    target.tvValueSumUSD = null;
    target.btnConfirm = null;
    target.rlLoading = null;
    target.pbLoading = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
