/*
 * Connects TermsActivity to its layout. The constructor looks up the toolbar, the four text views
 * and the mail view, writes them into the activity's fields, and attaches a click listener that
 * calls sendMail. unbind reverses this once: it clears those fields and the listener.
 */
package org.priremex.lite.android.ui.main.settings.terms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  private View mailView;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    // With ButterKnife's findRequired helpers, a missing id or a view of the wrong type fails
    // right away. The quoted string names the field or method in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.body1 = Utils.findRequiredViewAsType(source, R.id.body_1, "field 'body1'", TextView.class);
    target.body6 = Utils.findRequiredViewAsType(source, R.id.body_6, "field 'body6'", TextView.class);
    target.body8 = Utils.findRequiredViewAsType(source, R.id.body_8, "field 'body8'", TextView.class);
    target.body20 = Utils.findRequiredViewAsType(source, R.id.body_20, "field 'body20'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.mail, "method 'sendMail'");
    // Kept so that unbind can detach the listener from the same view.
    mailView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the next frame, so one
    // quick double tap calls sendMail only once.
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
    TermsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.body1 = null;
    target.body6 = null;
    target.body8 = null;
    target.body20 = null;

    mailView.setOnClickListener(null);
    mailView = null;
  }
}
