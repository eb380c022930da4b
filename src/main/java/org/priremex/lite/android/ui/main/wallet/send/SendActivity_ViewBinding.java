/*
 * Connects SendActivity to its layout. The constructor looks up the toolbar, address field and
 * child root by id, assigns them to the activity's fields, and attaches click listeners that call
 * onPasteClick, onReadQrClick and onNextPressed. unbind reverses all of this, clearing the fields
 * and the listeners, and may run only once.
 */
package org.priremex.lite.android.ui.main.wallet.send;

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

public class SendActivity_ViewBinding implements Unbinder {
  private SendActivity target;

  private View viewTvPaste;

  private View viewIvReadQR;

  private View viewNextBtn;

  @UiThread
  public SendActivity_ViewBinding(SendActivity target) {
    // With no view given, lookups search the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendActivity_ViewBinding(final SendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.rlChildRoot = Utils.findRequiredViewAsType(source, R.id.rlChildRoot, "field 'rlChildRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPaste, "method 'onPasteClick'");
    viewTvPaste = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReadQR, "method 'onReadQrClick'");
    viewIvReadQR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadQrClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onNextPressed'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.etAddress = null;
    target.rlChildRoot = null;

    // Listeners are removed and view references dropped, so the views no longer point back to the
    // activity.
    viewTvPaste.setOnClickListener(null);
    viewTvPaste = null;
    viewIvReadQR.setOnClickListener(null);
    viewIvReadQR = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
