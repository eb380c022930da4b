/*
 * Binding installed over an ExitDialog: the constructor finds the exit and cancel views under
 * source and gives each a debounced click listener, keeping the views so unbind can remove the
 * listeners later. No fields of the dialog are set, so unbind has only the listeners to clear.
 */
package org.priremex.lite.android.ui.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

/**
 * Binds the exit and cancel buttons of an ExitDialog to its exit() and cancel() methods.
 */
public class ExitDialog_ViewBinding implements Unbinder {
  private ExitDialog target;

  private View exitView;
  private View cancelView;

  @UiThread
  public ExitDialog_ViewBinding(ExitDialog target) {
    // The decor view is used as the search root, so the dialog's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitDialog_ViewBinding(final ExitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit, "method 'exit'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target on the first call makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    exitView.setOnClickListener(null);
    exitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
