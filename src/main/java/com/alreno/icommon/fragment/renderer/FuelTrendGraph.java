/*
 * Draws a curved line chart from a list of floats, with a value label at each odd index and a
 * filled ring at each plotted point. setData must run first, with a non-null list. It caches the
 * max and min, builds the paints that onDraw reads, and requests a redraw. An empty list builds
 * nothing, and onDraw then skips drawing. The horizontal spacing uses the same formula as
 * FuelTrendXAxis, so the two line up point for point when they share width and item count.
 */
package com.alreno.icommon.fragment.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alreno.icommon.ColorRes;
import com.alreno.icommon.DimenResources;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Fuel trend line graph, uses Path.quadTo(float, float, float, float)
 * to draw a smoother line
 */
public class FuelTrendGraph extends RelativeLayout {

    private ArrayList<Float> values;
    private Paint linePaint, labelPaint, circleStrokePaint, pointFillPaint;
    /**
     * Cached by setData; onDraw uses them to scale values to pixels.
     */
    private float maxValue, minValue;
    private Path path = new Path();

    public FuelTrendGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(ArrayList<Float> values, int color) {
        this.values = values;
        if (this.values.size() > 0) {
            maxValue = Collections.max(this.values);
            minValue = Collections.min(this.values);
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setColor(getResources().getColor(color));
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(4);

            labelPaint = new Paint();
            labelPaint.setColor(getResources().getColor(color));
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setTextSize(getResources().getDimension(DimenResources.text_size_f1));
            labelPaint.setTextAlign(Paint.Align.CENTER);

            circleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circleStrokePaint.setColor(getResources().getColor(color));
            circleStrokePaint.setStyle(Paint.Style.STROKE);
            circleStrokePaint.setStrokeWidth(4);

            pointFillPaint = new Paint();
            pointFillPaint.setColor(getResources().getColor(ColorRes.grayscale6));
            pointFillPaint.setStyle(Paint.Style.FILL);
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values != null && values.size() > 0) {
            path.reset();
            float height = getHeight();
            float width = getWidth();
            float marginSize = width / 8;
            // Points sit one step apart, starting one step after the left margin. With width 800
            // and 4 values, the margin is 100 and the step is (700 - 10) / 5 = 138, giving x =
            // 238, 376, 514, 652.
            float hStep = (width * 7 / 8 - 10) / (values.size() + 1);
            // The control point sits a quarter step to the right of the previous point.
            float dStep = hStep / 4;
            float baseLine = height * 4 / 5;
            // vStep is value per pixel, so the full range spans half the height above a baseline
            // at four fifths. Height 200, min 10, max 30 give vStep 0.2 and baseline 160, so 30
            // lands at y = 60.
            float vStep = (maxValue - minValue) / (height / 2);
            float stepSize = vStep * 10;
            float[] x = new float[values.size()];
            float[] y = new float[values.size()];
            x[0] = marginSize + hStep;
            // A flat series would divide by zero, so all points go to mid-height. The first value
            // is plotted even if non-positive.
            y[0] = maxValue == minValue ? height / 2 : baseLine - (values.get(0) - minValue) / vStep;
            float sx = x[0];
            float sy = y[0];
            float slope = 0;
            String label;
            path.moveTo(sx, sy);
            for (int i = 1; i < values.size(); i++) {
                float v = values.get(i);
                // non-positive values are not plotted
                if (v <= 0) {
                    // Skipped entries keep x and y at 0, and the curve joins the neighbouring
                    // plotted points directly.
                    continue;
                }
                x[i] = (i + 1) * hStep + marginSize;
                y[i] = maxValue == minValue ? height / 2 : baseLine - (v - minValue) / vStep;
                // the control point continues the slope of the previous segment
                path.quadTo(sx + dStep, sy + slope * dStep, x[i], y[i]);
                // The slope is taken on the straight chord and starts at 0, so the first control
                // point is level.
                slope = (y[i] - sy) / (x[i] - sx);
                sx = x[i];
                sy = y[i];
                // Only odd indexes get labels, so the first point is never labelled.
                if ((i & 1) == 1) {
                    label = String.valueOf(v);
                    // Lower points get their labels raised by a tenth of their pixel distance
                    // below the top: v = 10 in the example above is 100 pixels down, so its label
                    // is raised 10 more, to y - 28.
                    float labelOffset = maxValue == minValue ? 0 : (maxValue - v) / stepSize;
                    canvas.drawText(label, x[i], y[i] - 18 - labelOffset, labelPaint);
                }
            }
            // The line is drawn before the circles, so the circles cover it at each point.
            canvas.drawPath(path, linePaint);
            for (int i = 0; i < values.size(); i++) {
                // Requiring both coordinates to be positive leaves out the zero entries of skipped
                // values.
                if (x[i] > 0 && y[i] > 0) {
                    canvas.drawCircle(x[i], y[i],
                            8, pointFillPaint);
                    canvas.drawCircle(x[i], y[i],
                            8, circleStrokePaint);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
