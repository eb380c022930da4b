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

/**
 * Connects PinActivity's view fields and key handlers to the layout. unbind() reverses this
 * exactly once.
 */
public class PinActivity_ViewBinding implements Unbinder {
  private PinActivity target;

  private View view2131689702;

  private View view2131689700;

  private View view2131689699;

  private View view2131689698;

  private View view2131689697;

  private View view2131689696;

  private View view2131689695;

  private View view2131689694;

  private View view2131689693;

  private View view2131689692;

  private View view2131689701;

  @UiThread
  public PinActivity_ViewBinding(PinActivity target) {
    // The window's decor view is the search root, so every id below must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinActivity_ViewBinding(final PinActivity target, View source) {
    this.target = target;

    View view;
    // Each required view must exist and be of the given type. Otherwise Butter Knife throws with
    // the field name in the message, during binding rather than at first use.
    target.llKeyBoard = Utils.findRequiredViewAsType(source, R.id.llKeyBoard, "field 'llKeyBoard'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.llPinCircles = Utils.findRequiredViewAsType(source, R.id.llPinCircles, "field 'llPinCircles'", LinearLayout.class);
    target.pin0 = Utils.findRequiredViewAsType(source, R.id.pin0, "field 'pin0'", ImageView.class);
    target.pin1 = Utils.findRequiredViewAsType(source, R.id.pin1, "field 'pin1'", ImageView.class);
    target.pin2 = Utils.findRequiredViewAsType(source, R.id.pin2, "field 'pin2'", ImageView.class);
    target.pin3 = Utils.findRequiredViewAsType(source, R.id.pin3, "field 'pin3'", ImageView.class);
    // The backspace view is both a field and a click target, so it is looked up once and then cast
    // to ImageButton.
    view = Utils.findRequiredView(source, R.id.backspace, "field 'backspace' and method 'onBckClick'");
    target.backspace = Utils.castView(view, R.id.backspace, "field 'backspace'", ImageButton.class);
    view2131689702 = view;
    // The debouncing listener drops a click that arrives while another is still being dispatched,
    // so a quick double tap does not remove two digits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBckClick();
      }
    });
    // Digit keys are bound only as click targets. Each is kept in a view field solely so unbind()
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.nine, "method 'onNineClick'");
    view2131689700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.eight, "method 'onEightClick'");
    view2131689699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.seven, "method 'onSevenClick'");
    view2131689698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSevenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.six, "method 'onSixClick'");
    view2131689697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSixClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.five, "method 'onFiveClick'");
    view2131689696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "method 'onFourClick'");
    view2131689695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "method 'onThreeClick'");
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onThreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "method 'onTwoClick'");
    view2131689693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.one, "method 'onOneClick'");
    view2131689692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zero, "method 'onZeroClick'");
    view2131689701 = view;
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
    // A second unbind throws. The target reference is cleared first, so any later call fails the
    // same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so the destroyed views are no longer reachable through
    // them.
    target.llKeyBoard = null;
    target.tvMsg = null;
    target.llPinCircles = null;
    target.pin0 = null;
    target.pin1 = null;
    target.pin2 = null;
    target.pin3 = null;
    target.backspace = null;

    // Listeners are removed because each one references the activity. Every kept view is then
    // dropped.
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
    view2131689699.setOnClickListener(null);
    view2131689699 = null;
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689697.setOnClickListener(null);
    view2131689697 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
    view2131689692.setOnClickListener(null);
    view2131689692 = null;
    view2131689701.setOnClickListener(null);
    view2131689701 = null;
  }
}
