// A stand-in for the DotProgressBar widget (com.github.silvestrpredko.dotprogressbar), used
// because no registry this build reads serves it. A plain View that draws its dots in a row,
// without the library's animation.
package com.github.silvestrpredko.dotprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DotProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotAmount = 3;

    public DotProgressBar(Context context) {
        super(context);
        paint.setColor(Color.GRAY);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void changeDotAmount(int amount) {
        dotAmount = amount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dotAmount <= 0) return;
        float step = getWidth() / (float) dotAmount;
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < dotAmount; i++) {
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
