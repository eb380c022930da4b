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
  private SettingsActivity target;

  private View view2131689711;

  private View view2131689716;

  private View view2131689713;

  private View view2131689708;

  private View view2131689714;

  private View view2131689709;

  private View view2131689712;

  private View view2131689706;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swFingerprint = Utils.findRequiredViewAsType(source, R.id.swFingerprint, "field 'swFingerprint'", Switch.class);
    target.fingerprintContainer = Utils.findRequiredViewAsType(source, R.id.fingerprint, "field 'fingerprintContainer'", LinearLayout.class);
    target.fingerprintUnderline = Utils.findRequiredView(source, R.id.fingerprint_underline, "field 'fingerprintUnderline'");
    view = Utils.findRequiredView(source, R.id.support, "method 'openSupport'");
    view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'logoutBtn'");
    view2131689716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'termsBtn'");
    view2131689713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBackup, "method 'backupWalletBtn'");
    view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backupWalletBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivacy, "method 'privacyBtn'");
    view2131689714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'aboutBtn'");
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.frewallet_app, "method 'frewalletApp'");
    view2131689712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frewalletApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPin, "method 'changePin'");
    view2131689706 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swFingerprint = null;
    target.fingerprintContainer = null;
    target.fingerprintUnderline = null;

    view2131689711.setOnClickListener(null);
    view2131689711 = null;
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
    view2131689713.setOnClickListener(null);
    view2131689713 = null;
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
  }
}
