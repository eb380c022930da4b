/*
 * The constructor fills the target's fields and installs click listeners from views under source,
 * keeping the clicked views so unbind can detach the listeners and null everything; the first
 * unbind succeeds and a second throws IllegalStateException.
 */
package org.priremex.lite.android.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

/**
 * Connects MainActivity's toolbar and its create and import buttons to the layout.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewCreate;

  private View viewMigrate;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout,
    // naming the field or method in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.create, "method 'onCreateClick'");
    viewCreate = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap runs
    // onCreateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.migrate, "method 'onImportClick'");
    viewMigrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImportClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A local copy lets the target field be cleared first, so a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    viewCreate.setOnClickListener(null);
    viewCreate = null;
    viewMigrate.setOnClickListener(null);
    viewMigrate = null;
  }
}
