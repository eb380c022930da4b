/*
 * Looks up the required header container in a QrDialog's view tree and stores it in the dialog's
 * headerContainer field, then clears that field again on unbind.
 */
package org.priremex.lite.android.ui.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class QrDialog_ViewBinding implements Unbinder {
  private QrDialog target;

  @UiThread
  public QrDialog_ViewBinding(QrDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrDialog_ViewBinding(QrDialog target, View source) {
    this.target = target;

    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is held in a local before the field is nulled, so its view field can still be
    // cleared afterwards; a second unbind throws.
    QrDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
  }
}
