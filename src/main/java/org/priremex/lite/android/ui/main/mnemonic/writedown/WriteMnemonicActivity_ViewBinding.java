/*
 * Wires the activity's views from source: mToolbar, backBtn, mnemonicWord and step are assigned,
 * and back_btn and next_btn get debounced listeners calling onBackClick and onNextClick. The
 * clicked views are held in their own fields so unbind can drop the listeners after nulling the
 * four target fields; a second unbind throws IllegalStateException.
 */
package org.priremex.lite.android.ui.main.mnemonic.writedown;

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
 * Binds the toolbar, the word and step texts and the next/back buttons. unbind() undoes them.
 */
public class WriteMnemonicActivity_ViewBinding implements Unbinder {
  private WriteMnemonicActivity target;

  private View backBtnView;

  private View nextBtnView;

  @UiThread
  public WriteMnemonicActivity_ViewBinding(WriteMnemonicActivity target) {
    // Searches from the window's decor view when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteMnemonicActivity_ViewBinding(final WriteMnemonicActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // back_btn is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackClick'");
    // castView checks that the view found above is a TextView, throwing with the field name if
    // not.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    // Kept separately from target.backBtn because unbind nulls the target's field before removing
    // the listener.
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mnemonicWord = Utils.findRequiredViewAsType(source, R.id.word, "field 'mnemonicWord'", TextView.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", TextView.class);
    // next_btn is only a click target, so no field receives it.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onNextClick'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteMnemonicActivity target = this.target;
    // Reached on a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.backBtn = null;
    target.mnemonicWord = null;
    target.step = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
