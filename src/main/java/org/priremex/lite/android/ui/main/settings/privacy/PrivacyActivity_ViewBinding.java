/*
 * Binding for PrivacyActivity: the constructor assigns mToolbar, contacts and part8 from views
 * found under source and routes debounced clicks on to_contact_support to sendMail(); unbind nulls
 * those three fields, removes the listener and rejects a second call with IllegalStateException.
 */
package org.priremex.lite.android.ui.main.settings.privacy;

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
 * Binds the toolbar, the two link texts and the contact-support button. unbind() undoes them.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View contactSupportView;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // The decor view is the search root here, so the activity's layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Each required lookup throws if its id is missing from the layout or the view is not a
    // TextView.
    target.contacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'contacts'", TextView.class);
    target.part8 = Utils.findRequiredViewAsType(source, R.id.part_8, "field 'part8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_contact_support, "method 'sendMail'");
    // Kept only for unbind, which needs it to detach the listener.
    contactSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.contacts = null;
    target.part8 = null;

    contactSupportView.setOnClickListener(null);
    contactSupportView = null;
  }
}
