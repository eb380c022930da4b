/*
 * A chart marker: the constructor inflates the given layout and keeps its price and date labels,
 * and each highlight refreshes both from the highlighted entry before the base class lays the
 * marker out.
 */
package org.priremex.lite.android.ui.main.wallet.graph;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import org.priremex.lite.android.R;

/**
 * Shows the highlighted point's price and the date GraphFragment carries as the entry's data.
 */
public class CustomMarkerView extends MarkerView {

    private TextView tvPrice;
    private TextView tvDate;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvPrice = findViewById(R.id.marker_price);
        tvDate = findViewById(R.id.marker_date);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The price is filled into the graph_marker_price format string with the entry's y value.
        tvPrice.setText(getContext().getString(R.string.graph_marker_price, e.getY()));
        tvDate.setText(String.valueOf(e.getData()));
        // The base call comes last, after both labels have their new text, so it measures the
        // refreshed content.
        super.refreshContent(e, highlight);
    }
}
