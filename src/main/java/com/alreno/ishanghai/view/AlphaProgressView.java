/*
 * Draws a progress bar as a horizontal line from the left edge whose length is the given
 * percentage of the view width, shaded from a faint to a stronger translucent white. setProgress
 * stores the value and schedules a redraw, and onSizeChanged supplies the width used.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.alreno.ishanghai.R;

public class AlphaProgressView extends View {
    private Paint paint;
    private Context context;
    private int width;
    private int progress;
    private float progressWidth;
    private LinearGradient gradient;

    private int resolveColor(int resId) {
        return context.getResources().getColor(resId);
    }

    public AlphaProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.paint = new Paint();
        // The stroke width sets the bar's thickness; the line is centred on y 0, so about half of
        // it lies above the view's top edge.
        this.paint.setStrokeWidth(context.getResources().
                getDimensionPixelSize(R.dimen.alpha_progress_height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Progress is a percentage: a width of 400 with progress 25 gives a 100px line, and
        // progress 0 gives a zero-length line.
        progressWidth = width * 1.0f * progress / 100;
        // The gradient spans only the drawn length, so the bar runs from the faint to the strong
        // colour however short it is; it is rebuilt on each draw because that length changes.
        gradient = new LinearGradient(0, 0, progressWidth, 0,
                resolveColor(R.color.transparent_white_26),
                resolveColor(R.color.transparent_white_80), Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        canvas.drawLine(0, 0, progressWidth, 0, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The width is 0 until the first size change, so a redraw before layout draws a
        // zero-length line.
        width = w;
    }

    public void setProgress(int p) {
        progress = p;
        invalidate();
    }
}
