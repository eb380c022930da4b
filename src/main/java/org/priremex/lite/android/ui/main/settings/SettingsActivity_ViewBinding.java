/*
 * Butter Knife binding for SettingsActivity. The constructor looks up the toolbar, fingerprint
 * switch, container and underline by id and stores them in the activity's fields. It then attaches
 * a click listener to each of eight clickable rows that calls the matching activity method.
 * References to those rows are kept so unbind can detach their listeners and null every field. A
 * second unbind throws.
 */
package org.priremex.lite.android.ui.main.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private SettingsActivity target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View supportView;

  private View logoutBtnView;

  private View termsView;

  private View backupView;

  private View privacyView;

  private View aboutView;

  private View frewalletAppView;

  private View pinView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swFingerprint = Utils.findRequiredViewAsType(source, R.id.swFingerprint, "field 'swFingerprint'", Switch.class);
    target.fingerprintContainer = Utils.findRequiredViewAsType(source, R.id.fingerprint, "field 'fingerprintContainer'", LinearLayout.class);
    target.fingerprintUnderline = Utils.findRequiredView(source, R.id.fingerprint_underline, "field 'fingerprintUnderline'");
    // Views bound only for clicks get no field on the activity; the text names the handler method
    // in the error for a missing id.
    view = Utils.findRequiredView(source, R.id.support, "method 'openSupport'");
    supportView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'logoutBtn'");
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'termsBtn'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBackup, "method 'backupWalletBtn'");
    backupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backupWalletBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivacy, "method 'privacyBtn'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'aboutBtn'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.frewallet_app, "method 'frewalletApp'");
    frewalletAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frewalletApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPin, "method 'changePin'");
    pinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.toolbar = null;
    target.swFingerprint = null;
    target.fingerprintContainer = null;
    target.fingerprintUnderline = null;

    // Each listener is removed before its view reference is dropped, since the anonymous listeners
    // reach the activity through target.
    supportView.setOnClickListener(null);
    supportView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    backupView.setOnClickListener(null);
    backupView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    frewalletAppView.setOnClickListener(null);
    frewalletAppView = null;
    pinView.setOnClickListener(null);
    pinView = null;
  }
}
