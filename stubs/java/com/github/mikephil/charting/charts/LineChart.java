// A stand-in for MPAndroidChart's LineChart, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A plain line chart: keeps its data and draws each data set as straight segments (with its fill
 * down to the bottom when enabled), the enabled axis lines, and the highlighted entries with the
 * marker. Dragging a finger highlights the entry nearest to it; a tap does so when highlight per
 * tap is enabled. It never scales or zooms.
 */
public class LineChart extends ViewGroup {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private IMarker mMarker;
    private Highlight[] mHighlights;
    private boolean mHighlightPerTap = true;
    private boolean mDragEnabled = true;
    private float mExtraBottomOffset;
    private float mTouchStartX;
    private boolean mMoved;

    // Drawing area and data bounds, set by computeBounds.
    private float mLeft, mTop, mRight, mBottom;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /**
     * Sets the data and clears the highlights.
     */
    public void setData(LineData data) {
        mData = data;
        mHighlights = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /**
     * Highlights these entries; null clears the highlights.
     */
    public void highlightValues(Highlight[] highlights) {
        mHighlights = highlights;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * The argument is ignored, unlike MPAndroidChart, where this switches scaling of the chart on
     * both axes on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * The argument is ignored as well; in MPAndroidChart it decides whether a pinch zooms both
     * axes together or each axis on its own.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Extra space below the drawing area, in dp.
     */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * False when there is nothing to draw.
     */
    private boolean computeBounds() {
        if (mData == null) return false;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        if (mXMin > mXMax) return false;
        float range = mYMax > mYMin ? mYMax - mYMin : 1f;
        mYMax += range * mAxisLeft.getSpaceTop() / 100f;
        mYMin -= range * mAxisLeft.getSpaceBottom() / 100f;
        mLeft = getPaddingLeft();
        mTop = getPaddingTop();
        mRight = getWidth() - getPaddingRight();
        mBottom = getHeight() - getPaddingBottom()
                - mExtraBottomOffset * getResources().getDisplayMetrics().density;
        return true;
    }

    private float toPixelX(float x) {
        if (mXMax == mXMin) return (mLeft + mRight) / 2f;
        return mLeft + (x - mXMin) / (mXMax - mXMin) * (mRight - mLeft);
    }

    private float toPixelY(float y) {
        return mBottom - (y - mYMin) / (mYMax - mYMin) * (mBottom - mTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!computeBounds()) return;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) line.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
                else line.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(toPixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), mBottom);
                fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), mBottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, mPaint);
        }

        // Unlike MPAndroidChart, no grid lines, axis labels, entry circles, legend or description
        // are drawn, so the Legend and Description returned by the getters change nothing on
        // screen.
        mPaint.setColor(0xFF000000);
        mPaint.setStrokeWidth(1f);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled())
            canvas.drawLine(mLeft, mBottom, mRight, mBottom, mPaint);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled())
            canvas.drawLine(mLeft, mTop, mLeft, mBottom, mPaint);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled())
            canvas.drawLine(mRight, mTop, mRight, mBottom, mPaint);

        if (mHighlights == null) return;
        for (Highlight h : mHighlights) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForXValue(h.getX());
            if (e == null) continue;
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY());
            mPaint.setColor(set.getHighLightColor());
            canvas.drawLine(px, mTop, px, mBottom, mPaint);
            if (set.isHorizontalHighlightIndicatorEnabled())
                canvas.drawLine(mLeft, py, mRight, py, mPaint);
            if (mMarker != null) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, px, py);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!computeBounds()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mTouchStartX)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) mMoved = true;
                if (mMoved && mDragEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    highlightNearest(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mHighlightPerTap) highlightNearest(event.getX());
                return true;
            default:
                return true;
        }
    }

    private void highlightNearest(float touchX) {
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            ILineDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (nearest != null) highlightValues(new Highlight[]{nearest});
    }
}
