/*
 * Connects a LogoutMnemonicActivity to its layout. It looks up the toolbar and two buttons, stores
 * the toolbar in the activity's field, and routes clicks on the buttons to onSeeMnemonicClick and
 * onExitClick. It holds the button views so unbind can later detach their listeners, clear the
 * toolbar field and drop the activity; unbind may run only once.
 */
package org.priremex.lite.android.ui.main.mnemonic.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class LogoutMnemonicActivity_ViewBinding implements Unbinder {
  private LogoutMnemonicActivity target;

  private View seeMnemonicView;

  private View skipAndExitView;

  @UiThread
  public LogoutMnemonicActivity_ViewBinding(LogoutMnemonicActivity target) {
    // Searching the window's decor view means the content view must be set before this constructor
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutMnemonicActivity_ViewBinding(final LogoutMnemonicActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming mToolbar in the message, if the id is absent or the view is not a
    // Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.see_mnemonic, "method 'onSeeMnemonicClick'");
    seeMnemonicView = view;
    // The debouncing listener drops further clicks posted in the same main-thread pass, so a
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMnemonicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_and_exit, "method 'onExitClick'");
    skipAndExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutMnemonicActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // classes.
    seeMnemonicView.setOnClickListener(null);
    seeMnemonicView = null;
    skipAndExitView.setOnClickListener(null);
    skipAndExitView = null;
  }
}
