/*
 * Butter Knife binding for PinActivity. The constructor looks up every bound view under a root
 * view, stores the views in the activity's fields and attaches click listeners that call the
 * activity's handler methods. unbind clears those fields, removes the listeners and drops the
 * reference to the activity, and may run only once.
 */
package org.priremex.lite.android.ui.main.pin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.priremex.lite.android.R;

public class PinActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a second unbind.
   */
  private PinActivity target;

  /**
   * Each clicked view is kept so unbind can remove its listener even though no activity field
   * holds the digit buttons.
   */
  private View backspaceView;

  private View nineView;

  private View eightView;

  private View sevenView;

  private View sixView;

  private View fiveView;

  private View fourView;

  private View threeView;

  private View twoView;

  private View oneView;

  private View zeroView;

  @UiThread
  public PinActivity_ViewBinding(PinActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinActivity_ViewBinding(final PinActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text is only used in
    // that error message.
    target.llKeyBoard = Utils.findRequiredViewAsType(source, R.id.llKeyBoard, "field 'llKeyBoard'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.llPinCircles = Utils.findRequiredViewAsType(source, R.id.llPinCircles, "field 'llPinCircles'", LinearLayout.class);
    target.pin0 = Utils.findRequiredViewAsType(source, R.id.pin0, "field 'pin0'", ImageView.class);
    target.pin1 = Utils.findRequiredViewAsType(source, R.id.pin1, "field 'pin1'", ImageView.class);
    target.pin2 = Utils.findRequiredViewAsType(source, R.id.pin2, "field 'pin2'", ImageView.class);
    target.pin3 = Utils.findRequiredViewAsType(source, R.id.pin3, "field 'pin3'", ImageView.class);
    // Backspace is bound twice: as the backspace field and as the click target for onBckClick.
    view = Utils.findRequiredView(source, R.id.backspace, "field 'backspace' and method 'onBckClick'");
    target.backspace = Utils.castView(view, R.id.backspace, "field 'backspace'", ImageButton.class);
    backspaceView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable post has run, so a fast double tap sends one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBckClick();
      }
    });
    // Digit buttons are looked up only to attach listeners; each calls the matching handler, which
    // passes its digit to the presenter.
    view = Utils.findRequiredView(source, R.id.nine, "method 'onNineClick'");
    nineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.eight, "method 'onEightClick'");
    eightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.seven, "method 'onSevenClick'");
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSevenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.six, "method 'onSixClick'");
    sixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSixClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.five, "method 'onFiveClick'");
    fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "method 'onFourClick'");
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "method 'onThreeClick'");
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onThreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "method 'onTwoClick'");
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.one, "method 'onOneClick'");
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zero, "method 'onZeroClick'");
    zeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onZeroClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views.
    target.llKeyBoard = null;
    target.tvMsg = null;
    target.llPinCircles = null;
    target.pin0 = null;
    target.pin1 = null;
    target.pin2 = null;
    target.pin3 = null;
    target.backspace = null;

    // Listeners are removed before the stored views are dropped, so the detached views no longer
    // call back into the activity.
    backspaceView.setOnClickListener(null);
    backspaceView = null;
    nineView.setOnClickListener(null);
    nineView = null;
    eightView.setOnClickListener(null);
    eightView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    zeroView.setOnClickListener(null);
    zeroView = null;
  }
}
