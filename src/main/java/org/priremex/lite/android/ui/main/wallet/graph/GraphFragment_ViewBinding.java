/*
 * Binds views found under the fragment's root view to GraphFragment's fields, and wires each of
 * the five tab labels to its click method. unbind undoes both and nulls every field it set.
 */
package org.priremex.lite.android.ui.main.wallet.graph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import org.priremex.lite.android.R;

public class GraphFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a second unbind call.
   */
  private GraphFragment target;

  /**
   * The tab views are kept here so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View allTimeView;

  private View yearView;

  private View monthView;

  private View weekView;

  private View dayView;

  @UiThread
  public GraphFragment_ViewBinding(final GraphFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong type. The quoted description names the field in that message.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.chart_main_container, "field 'mainContainer'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the field and the click listener. castView checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.all_time, "field 'tvAlltime' and method 'allTimeClick'");
    target.tvAlltime = Utils.castView(view, R.id.all_time, "field 'tvAlltime'", TextView.class);
    allTimeView = view;
    // DebouncingOnClickListener drops clicks until the current one has been handled and the next
    // frame posts. A quick double tap then fires one range request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'tvYear' and method 'onYearClick'");
    target.tvYear = Utils.castView(view, R.id.year, "field 'tvYear'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "field 'tvMonth' and method 'onMonthClick'");
    target.tvMonth = Utils.castView(view, R.id.month, "field 'tvMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.week, "field 'tvWeek' and method 'onWeekClick'");
    target.tvWeek = Utils.castView(view, R.id.week, "field 'tvWeek'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.day, "field 'tvDay' and method 'onDayClick'");
    target.tvDay = Utils.castView(view, R.id.day, "field 'tvDay'", TextView.class);
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphFragment target = this.target;
    // A second unbind throws instead of silently clearing fields of a fragment that may already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips even if a later line throws.
    this.target = null;

    target.lineChart = null;
    target.mainContainer = null;
    target.progressBar = null;
    target.tvAlltime = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvWeek = null;
    target.tvDay = null;

    // Each listener captures the fragment. Removing it stops the views from keeping the fragment
    // reachable after unbinding.
    allTimeView.setOnClickListener(null);
    allTimeView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    dayView.setOnClickListener(null);
    dayView = null;
  }
}
