/*
 * Connects an AmountActivity to the views of its layout: each field is filled from the view with
 * the matching id, and clicks on the fee label, the next button and the fee selector are routed to
 * the activity's handlers. Binding happens once, in a constructor. unbind then reverses it by
 * nulling every bound field and removing the three click listeners, and it may be called only
 * once.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

import org.priremex.lite.android.R;

public class AmountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private AmountActivity target;

  /**
   * These three views are kept only so that unbind can detach their click listeners, because
   * next_btn and llSelectFee have no field on the activity.
   */
  private View viewTvFee;
  private View viewNextBtn;
  private View viewLlSelectFee;

  @UiThread
  public AmountActivity_ViewBinding(AmountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmountActivity_ViewBinding(final AmountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time, not later, if the id is missing from the layout or
    // the view has a different type.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.rlChildRoot = Utils.findRequiredViewAsType(source, R.id.rlChildRoot, "field 'rlChildRoot'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.ivLogoTB = Utils.findRequiredViewAsType(source, R.id.ivLogoTb, "field 'ivLogoTB'", ImageView.class);
    target.valueFrom = Utils.findRequiredViewAsType(source, R.id.value_from, "field 'valueFrom'", EditText.class);
    target.valueTo = Utils.findRequiredViewAsType(source, R.id.value_to, "field 'valueTo'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvBalanceUSD = Utils.findRequiredViewAsType(source, R.id.tvBalanceUSD, "field 'tvBalanceUSD'", TextView.class);
    target.pbCalcFee = Utils.findRequiredViewAsType(source, R.id.pbCalcFee, "field 'pbCalcFee'", DotProgressBar.class);
    // tvFee is both a field and a click target, so it is looked up once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tvFee, "field 'tvFee' and method 'onFeeClick'");
    target.tvFee = Utils.castView(view, R.id.tvFee, "field 'tvFee'", TextView.class);
    viewTvFee = view;
    // The debouncing listener drops taps that arrive too close together, so a quick double tap
    // calls onFeeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeeClick();
      }
    });
    target.tvSAT = Utils.findRequiredViewAsType(source, R.id.tvSAT, "field 'tvSAT'", TextView.class);
    target.tvFeeDesc = Utils.findRequiredViewAsType(source, R.id.tvFeeDesc, "field 'tvFeeDesc'", TextView.class);
    target.etCustomFee = Utils.findRequiredViewAsType(source, R.id.etCustomFee, "field 'etCustomFee'", EditText.class);
    target.tvEqualFrom = Utils.findRequiredViewAsType(source, R.id.tvEqualFrom, "field 'tvEqualFrom'", TextView.class);
    target.tvEqualToo = Utils.findRequiredViewAsType(source, R.id.tvEqualToo, "field 'tvEqualToo'", TextView.class);
    // Bound only for its click, so nothing is assigned on the activity for this view.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'nextBtn'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectFee, "method 'openDialog'");
    viewLlSelectFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.rlChildRoot = null;
    target.mToolbar = null;
    target.pbLoading = null;
    target.ivLogoTB = null;
    target.valueFrom = null;
    target.valueTo = null;
    target.tvBalance = null;
    target.tvBalanceUSD = null;
    target.pbCalcFee = null;
    target.tvFee = null;
    target.tvSAT = null;
    target.tvFeeDesc = null;
    target.etCustomFee = null;
    target.tvEqualFrom = null;
    target.tvEqualToo = null;

    // Detaching the listeners drops the anonymous handlers that hold the old target.
    viewTvFee.setOnClickListener(null);
    viewTvFee = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewLlSelectFee.setOnClickListener(null);
    viewLlSelectFee = null;
  }
}
