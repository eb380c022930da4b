/*
 * The two-argument constructor stores the target, sets enterMnemonic and mToolbar from views under
 * source and routes debounced clicks on the ok view to onSubmitClick; okView is kept so unbind can
 * remove that listener after nulling the target's fields.
 */
package org.priremex.lite.android.ui.main.mnemonic.enter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

/**
 * Binds the mnemonic field, the toolbar and the OK button's handler. unbind() undoes all of them.
 */
public class EnterMnemonicActivity_ViewBinding implements Unbinder {
  private EnterMnemonicActivity target;

  private View okView;

  @UiThread
  public EnterMnemonicActivity_ViewBinding(EnterMnemonicActivity target) {
    // Lookups start at the window's decor view, which holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterMnemonicActivity_ViewBinding(final EnterMnemonicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, with the
    // field name in the message.
    target.enterMnemonic = Utils.findRequiredViewAsType(source, R.id.enter_mnemonic, "field 'enterMnemonic'", EditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ok, "method 'onSubmitClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields, so a repeat unbind fails on
    // the check.
    EnterMnemonicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterMnemonic = null;
    target.mToolbar = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
