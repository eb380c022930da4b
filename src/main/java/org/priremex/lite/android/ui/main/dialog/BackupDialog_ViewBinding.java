/*
 * Wires a BackupDialog's backup and cancel buttons, found in the dialog's view tree, to its
 * backup() and cancel() methods, and removes that wiring on unbind. The button references are kept
 * only so unbind can detach their listeners, and unbind may run once.
 */
package org.priremex.lite.android.ui.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class BackupDialog_ViewBinding implements Unbinder {
  private BackupDialog target;

  private View backupView;
  private View cancelView;

  @UiThread
  public BackupDialog_ViewBinding(BackupDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set or the required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackupDialog_ViewBinding(final BackupDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backup, "method 'backup'");
    backupView = view;
    // A debouncing listener drops a repeat click that arrives before the main thread re-enables
    // it, so a fast double tap calls backup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backup();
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backupView.setOnClickListener(null);
    backupView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
