/*
 * Binding for AboutActivity: the constructor sets mToolbar and aboutLink from views under source
 * and makes debounced clicks on about_developed_by call developedBy(); unbind clears those fields
 * and the listener, and throws IllegalStateException if called twice.
 */
package org.priremex.lite.android.ui.main.settings.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

/**
 * Binds the toolbar, the link text and the developed-by button. unbind() undoes them.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View developedByView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.aboutLink = Utils.findRequiredViewAsType(source, R.id.about_link, "field 'aboutLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_developed_by, "method 'developedBy'");
    // Held so unbind can remove the listener; the target has no field for this view.
    developedByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developedBy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the first call clean up and any
    // later one fail the check.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.aboutLink = null;

    developedByView.setOnClickListener(null);
    developedByView = null;
  }
}
