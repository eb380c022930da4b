// Stand-in for PullRefreshLayout (com.baoyz.widget), used because no registry serves that library.
// Only the members the app calls: pulling down from the top of the content calls the listener; a
// plain circle shows at the top while it is refreshing.
package com.baoyz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final int touchSlop;
    private final float pullDistance;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRefreshListener listener;
    private boolean refreshing;
    private int refreshStyle;
    private float downY;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    /** Kept only: the stand-in draws one style. */
    public void setRefreshStyle(int type) {
        refreshStyle = type;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Takes over a downward drag only when the content under the finger is at its top.
            return !refreshing && ev.getY() - downY > touchSlop && !canScrollUp(this, ev.getX(), ev.getY());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && !refreshing && ev.getY() - downY > pullDistance && listener != null) {
            setRefreshing(true);
            listener.onRefresh();
        }
        return true;
    }

    /** Whether a view under the point (in v's coordinates) can still scroll up. */
    private static boolean canScrollUp(View v, float x, float y) {
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            float cx = x + group.getScrollX();
            float cy = y + group.getScrollY();
            for (int i = 0; i < group.getChildCount(); i++) {
                View c = group.getChildAt(i);
                if (c.getVisibility() == VISIBLE && cx >= c.getLeft() && cx < c.getRight()
                        && cy >= c.getTop() && cy < c.getBottom()
                        && canScrollUp(c, cx - c.getLeft(), cy - c.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshing) {
            float r = pullDistance / 4;
            canvas.drawCircle(getWidth() / 2f, r * 2, r, paint);
        }
    }
}
