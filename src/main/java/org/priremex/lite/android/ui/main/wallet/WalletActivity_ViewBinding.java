/*
 * Connects WalletActivity's view fields and two click handlers to the views of a layout using
 * Butter Knife, and undoes that on unbind. The constructor looks up each view by id under a root
 * view, assigns it to the matching activity field, and attaches debounced click listeners that
 * call back into the activity. Unbind is valid only once after construction; it clears every bound
 * field and removes both listeners.
 */
package org.priremex.lite.android.ui.main.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;

import org.priremex.lite.android.R;
import org.priremex.lite.android.ui.main.CustomViewPager;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private WalletActivity target;

  /**
   * Kept so unbind can remove the listener that calls callQrDialog.
   */
  private View qrDialogView;

  /**
   * Kept so unbind can remove the listener that calls changeBalanceCurrency.
   */
  private View balanceContainerView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing under source or
    // the view is not of the given class. A layout change that drops or retypes one of these views
    // breaks binding here rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.walletBalance = Utils.findRequiredViewAsType(source, R.id.wallet_balance, "field 'walletBalance'", TextView.class);
    target.walletBalanceMainTitle = Utils.findRequiredViewAsType(source, R.id.short_name, "field 'walletBalanceMainTitle'", TextView.class);
    target.walletBalanceUsd = Utils.findRequiredViewAsType(source, R.id.wallet_balance_usd, "field 'walletBalanceUsd'", TextView.class);
    target.walletBalanceSecondTitle = Utils.findRequiredViewAsType(source, R.id.short_name_usd, "field 'walletBalanceSecondTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", CustomViewPager.class);
    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tablayout, "field 'bottomTabLayout'", TabLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.wallet_header_container, "field 'mainContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.tabBottomContainer = Utils.findRequiredViewAsType(source, R.id.tab_bottom_container, "field 'tabBottomContainer'", LinearLayout.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.wallet_loading_container, "field 'loadingContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_sync, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.qr_dialog, "method 'callQrDialog'");
    qrDialogView = view;
    // The debouncing listener ignores repeat clicks fired in quick succession, so a fast double
    // tap calls callQrDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callQrDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_container, "method 'changeBalanceCurrency'");
    balanceContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBalanceCurrency();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // Clearing target before the fields makes any later call fail here instead of writing to a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.walletBalance = null;
    target.walletBalanceMainTitle = null;
    target.walletBalanceUsd = null;
    target.walletBalanceSecondTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.bottomTabLayout = null;
    target.mainContainer = null;
    target.refreshLayout = null;
    target.tabBottomContainer = null;
    target.loadingContainer = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous handlers' reference to the activity, so these
    // views no longer keep it reachable.
    qrDialogView.setOnClickListener(null);
    qrDialogView = null;
    balanceContainerView.setOnClickListener(null);
    balanceContainerView = null;
  }
}
