/*
 * Shows a line chart of price points for one of five time ranges (day, week, month, year, all
 * time) and lets the user switch range with five tab labels. On view setup the last chosen range
 * index is read from PreferencesHelper and passed to getGraphsData. That method highlights the
 * matching tab, asks the presenter for data, saves the index back to preferences and shows the
 * progress bar. The presenter answers through getGraphData or onFailed. Both hop to the main
 * thread, then either build the chart with createChart or show a toast, and both hide the progress
 * bar.
 */
package org.priremex.lite.android.ui.main.wallet.graph;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.model.remote.response.Graph;
import org.priremex.lite.android.data.model.remote.response.GraphData;
import org.priremex.lite.android.injection.component.FragmentComponent;
import org.priremex.lite.android.ui.base.view.BaseFragment;

public class GraphFragment extends BaseFragment<GraphPresenter> implements GraphView {

    @BindView(R.id.linechart)
    LineChart lineChart;

    @BindView(R.id.chart_main_container)
    FrameLayout mainContainer;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Holds the selected range index, 0 (day) to 4 (all time). It is read once in onViewReady and
     * written on every getGraphsData call, so the last tab survives recreating the fragment.
     */
    @Inject
    PreferencesHelper mPref;

    @BindView(R.id.all_time)
    TextView tvAlltime;

    @BindView(R.id.year)
    TextView tvYear;

    @BindView(R.id.month)
    TextView tvMonth;

    @BindView(R.id.week)
    TextView tvWeek;

    @BindView(R.id.day)
    TextView tvDay;

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        // These preset the day tab as highlighted. getGraphsData then repaints all five tabs for
        // the stored index, so this only shows when that index matches no case.
        tvAlltime.setBackground(null);
        tvYear.setBackground(null);
        tvMonth.setBackground(null);
        tvWeek.setBackground(null);
        tvDay.setBackground(getResources().getDrawable(R.drawable.button_spiner_2));
        getGraphsData(mPref.getLastGraphData());
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the list into one Entry per element, in list order. Each entry has x = its position in
     * the list, y = the high value rounded up to cents, and the formatted time as the entry's data
     * object. It then styles and draws the chart and hides the progress bar. It touches views, so
     * it must run on the main thread; getGraphData posts it there.
     */
    public void createChart(List<GraphData> data) {

        lineChart.getXAxis().setDrawLabels(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawGridLines(false);

        lineChart.setTouchscreenBlocksFocus(true);
        lineChart.setHighlightPerTapEnabled(false);

        // MPAndroidChart reads these as percentages of the value range, so 40 percent of the range
        // is left empty above and below the line.
        lineChart.getAxisLeft().setSpaceTop(40f);
        lineChart.getAxisLeft().setSpaceBottom(40f);

        lineChart.getAxisLeft().setDrawLabels(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisLeft().setDrawGridLines(false);

        lineChart.setExtraBottomOffset(0);

        lineChart.getDescription().setEnabled(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);

        lineChart.getAxisRight().setEnabled(false);

        lineChart.setAlpha(0.55f);

        // The marker is drawn at highlighted entries. Each entry carries its date string so the
        // marker can show when the point was taken.
        lineChart.setMarker(new CustomMarkerView(getContext(), R.layout.marker_layout));

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {

            // The double is taken exactly into BigDecimal and rounded toward positive infinity at
            // two places, then parsed back to float. For example 12.341 becomes 12.35 and -1.234
            // becomes -1.23. A null getHigh() throws here.
            float price = Float.valueOf(String.valueOf(new BigDecimal(data.get(i).getHigh().doubleValue()).setScale(2, BigDecimal.ROUND_CEILING)));

            // Locale.ENGLISH keeps month abbreviations English whatever the device language. The
            // device's default time zone is still used for the hour.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy HH:mm", Locale.ENGLISH);
            // The time is in seconds. Multiplying the int by 1000L promotes the product to long,
            // so 3600 gives 3600000 ms without int overflow.
            String dateString = sdf.format(new Date(data.get(i).getTime().intValue() * 1000L));

            // x is the list position, not the time, so points are spaced evenly even if the
            // timestamps have gaps.
            values.add(new Entry(i, price, dateString));
        }

        LineDataSet dataSet = new LineDataSet(values, "DataSet 1");
        dataSet.setDrawIcons(false);
        dataSet.setColor(Color.WHITE);
        dataSet.setCircleColor(Color.WHITE);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(5f);
        dataSet.setCircleHoleRadius(4f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(true);
        dataSet.setDrawValues(false);
        dataSet.setValueTextColor(Color.WHITE);
        // A fresh LineDataSet starts in LINEAR mode in MPAndroidChart, so this toggle always
        // chooses CUBIC_BEZIER here.
        dataSet.setMode(dataSet.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                ? LineDataSet.Mode.LINEAR
                : LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(Color.WHITE);
        // ARGB value: black with alpha 0x90, so the area under the line is a semi-transparent dark
        // fill.
        dataSet.setFillColor(Color.parseColor("#90000000"));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);

        // Pre-highlights x = 9 of data set 0, the only set, so a marker is shown when the chart
        // first draws.
        Highlight[] highlights = {new Highlight(9, 39.8f, 0)};
        lineChart.highlightValues(highlights);

        // The chart is redrawn with the new data before the spinner is removed.
        lineChart.invalidate();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The tab handlers map all time, year, month, week and day to indices 4 down to 0. These are
     * the same numbers getGraphsData switches on and stores in preferences.
     */
    @OnClick(R.id.all_time)
    public void allTimeClick() {
        getGraphsData(4);
    }

    @OnClick(R.id.year)
    public void onYearClick() {
        getGraphsData(3);
    }

    @OnClick(R.id.month)
    public void onMonthClick() {
        getGraphsData(2);
    }

    @OnClick(R.id.week)
    public void onWeekClick() {
        getGraphsData(1);
    }

    @OnClick(R.id.day)
    public void onDayClick() {
        getGraphsData(0);
    }

    /**
     * Each case gives exactly one tab the button_spiner_2 background and nulls the other four. It
     * then requests data, stores the index and shows the spinner. An index outside 0 to 4 matches
     * no case and changes nothing.
     */
    private void getGraphsData(int rangeIndex) {
        switch (rangeIndex) {
            case 0:
                tvAlltime.setBackground(null);
                tvYear.setBackground(null);
                tvMonth.setBackground(null);
                tvWeek.setBackground(null);
                tvDay.setBackground(getResources().getDrawable(R.drawable.button_spiner_2));
                // The key and count passed per range are: day "histohour" with 24, week
                // "histohour" with 168 (24 × 7), month "histoday" with 31, year "histoday" with
                // 366, all time "histoday" with 2000.
                getPresenter().getGraphsData("histohour", 24);
                // The index is saved when the request is sent, not when it succeeds, so a failed
                // range is still the one restored next time.
                mPref.setLastGraphData(0);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvAlltime.setBackground(null);
                tvYear.setBackground(null);
                tvMonth.setBackground(null);
                tvWeek.setBackground(getResources().getDrawable(R.drawable.button_spiner_2));
                tvDay.setBackground(null);
                getPresenter().getGraphsData("histohour", 168);
                mPref.setLastGraphData(1);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvAlltime.setBackground(null);
                tvYear.setBackground(null);
                tvMonth.setBackground(getResources().getDrawable(R.drawable.button_spiner_2));
                tvWeek.setBackground(null);
                tvDay.setBackground(null);
                getPresenter().getGraphsData("histoday", 31);
                mPref.setLastGraphData(2);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvAlltime.setBackground(null);
                tvYear.setBackground(getResources().getDrawable(R.drawable.button_spiner_2));
                tvMonth.setBackground(null);
                tvWeek.setBackground(null);
                tvDay.setBackground(null);
                getPresenter().getGraphsData("histoday", 366);
                mPref.setLastGraphData(3);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvAlltime.setBackground(getResources().getDrawable(R.drawable.button_spiner_2));
                tvYear.setBackground(null);
                tvMonth.setBackground(null);
                tvWeek.setBackground(null);
                tvDay.setBackground(null);
                getPresenter().getGraphsData("histoday", 2000);
                mPref.setLastGraphData(4);
                progressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void getGraphData(Graph graph) {
        // runOnUiThread runs the lambda at once when already on the main thread and otherwise
        // posts it. Either way, chart building touches views only on the main thread.
        getActivity().runOnUiThread(() -> createChart(graph.getData()));
    }

    @Override
    public void onFailed() {
        // The spinner is hidden here as well, so a failure does not leave it spinning over the old
        // chart.
        getActivity().runOnUiThread(() -> {
            Toast.makeText(mContext, "Failed loading graphs data", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
        });
    }


    @Override
    public int getLayoutResource() {
        // The layout must contain every id bound by @BindView and @OnClick, or binding fails when
        // the view is created.
        return R.layout.wallet_graph_fragment;
    }

    @Override
    public void injectToComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Creates the fragment with an empty arguments Bundle. The range comes from preferences, not
     * from arguments.
     */
    public static GraphFragment newInstance() {
        Bundle args = new Bundle();
        GraphFragment fragment = new GraphFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
