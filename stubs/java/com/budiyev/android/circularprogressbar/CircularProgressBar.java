// Stand-in for CircularProgressBar (com.budiyev.android.circularprogressbar), used because no
// registry serves that library. Only setProgress, which the app calls, and the "maximum" layout
// attribute (100 when not set); it draws a plain ring and the progress arc over it.
package com.budiyev.android.circularprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maximum = 100f;
    private float progress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int maximumAttr = context.getResources().getIdentifier("maximum", "attr", context.getPackageName());
        if (attrs != null && maximumAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{maximumAttr});
            maximum = a.getFloat(0, maximum);
            a.recycle();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(oval, -90, 360 * Math.min(progress, maximum) / maximum, false, paint);
    }
}
