/*
 * Draws two value curves and a row of percentage bars over equal-width columns, one column per
 * list entry. setData stores the green, orange and bar lists and derives the shared scales: the
 * curve range runs from the lowest orange value to the highest green value, and bars scale to the
 * largest bar value. onDraw then plots green with labels above its points, orange 15px lower with
 * labels below, and then the bars, each step setting textPaint's color before use.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alreno.ishanghai.R;

import java.util.ArrayList;

public class CarPlateTrendGraph extends RelativeLayout {
    /**
     * Curve scale bounds set by setData; when they are equal, drawCurve places every point at half
     * height.
     */
    private float maxValue;
    private float minValue;

    /**
     * barMinValue is never changed here, so bars always scale from zero.
     */
    private float barMinValue = 0.0f;
    private float barMaxValue = 0.0f;

    private ArrayList<Float> orangeValues;
    private ArrayList<Float> greenValues;
    private ArrayList<Float> blueValues;

    private Path greenPath = new Path();
    private Path orangePath = new Path();

    private Paint linePaint;
    private Paint textPaint;
    private Paint circleStrokePaint;
    private Paint circleFillPaint;

    private final Paint.FontMetrics fontMetrics;

    public CarPlateTrendGraph(final Context context,
                              final AttributeSet attrs) {
        super(context, attrs);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing lines, text and circles.
        linePaint = new Paint(1);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4.0F);
        textPaint = new Paint(1);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(this.getResources().getDimension(
                R.dimen.text_size_f1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Metrics are captured once from the text size set above; drawValueLabel uses the ascent
        // to push below-point labels down by one text height.
        fontMetrics = textPaint.getFontMetrics();
        circleStrokePaint = new Paint(1);
        circleStrokePaint.setStyle(Paint.Style.STROKE);
        circleStrokePaint.setStrokeWidth(4.0F);
        circleFillPaint = new Paint();
        circleFillPaint.setColor(this.getResources().getColor(
                R.color.grayscale6));
        circleFillPaint.setStyle(Paint.Style.FILL);
        // Needed because a ViewGroup skips onDraw by default.
        this.setWillNotDraw(false);
    }

    // Draws a value label above (labelAbove) or below the given curve point
    private void drawValueLabel(final Canvas canvas, final float value, final float x,
                                final float y, final float labelScale, final boolean labelAbove) {
        // Labels move a further tenth of the point's pixel distance from the range edge; e.g. with
        // rangeGap 0.1, max 30 and value 20, an above label sits 16 + 10 = 26px over the point.
        if (labelAbove) {
            canvas.drawText(
                    String.format("%.0f", new Object[]{Float.valueOf(value)}), x,
                    y - 16.0f - (this.maxValue - value) / labelScale, this.textPaint);
            return;
        }
        canvas.drawText(
                String.format("%.0f", new Object[]{Float.valueOf(value)}), x,
                16.0f + y - fontMetrics.ascent + (value - this.minValue) / labelScale,
                this.textPaint);
    }

    private void drawBars(final Canvas canvas, final ArrayList<Float> list,
                          final int color) {
        if (list != null && list.size() > 0) {
            this.textPaint.setColor(color);
            final float height = this.getHeight();
            // Each entry gets an equal column; the bar fills the middle half, so its center is
            // left + width / 4, where the centered label goes.
            final float width = this.getWidth() / ((float) list.size());
            // Bars use the bottom 3/20 of the height; e.g. height 400 gives 60px, so with
            // barMaxValue 20 a value of 10 rises 30px to top 370.
            final float barAreaHeight = height * 3.0f / 20.0f;
            final float barScale = (this.barMaxValue - this.barMinValue) / barAreaHeight;
            for (int index = 0; index < list.size(); ++index) {
                final float floatValue = list.get(index);
                // Zero and negative values leave their column empty.
                if (!(floatValue <= 0.0f)) {
                    final float left = index * width + width / 4.0f;
                    final float top = height - (floatValue - this.barMinValue)
                            / barScale;
                    final RectF rectF = new RectF(left, top, left + width / 2.0f,
                            height);
                    canvas.drawRoundRect(rectF, 3.0f, 3.0f, this.textPaint);
                    canvas.drawText(
                            String.format("%.1f%%", new Object[]{Float
                                    .valueOf(floatValue)}), left + width / 4.0f,
                            top - 8.0f, this.textPaint);
                }
            }
        }
    }

    private void drawCurve(final Canvas canvas, final ArrayList<Float> list,
                           final int color, final Path path, final float yOffset,
                           final boolean labelAbove) {
        if (list != null && list.size() > 0) {
            path.reset();
            this.linePaint.setColor(color);
            this.textPaint.setColor(color);
            this.circleStrokePaint.setColor(color);
            final float height = this.getHeight();
            // Point i sits at the center of column i; xGap, a quarter column, places each
            // quadratic control point.
            final float valueGap = this.getWidth() / ((float) list.size());
            final float xGap = valueGap / 4.0f;
            // minValue maps to 3/5 of the height plus yOffset and maxValue to half the height
            // above that; e.g. height 400 and range 10 to 30 give rangeGap 0.1, so 10 lands at y
            // 240 and 30 at y 40.
            final float axisYOrigin = 3.0f * height / 5.0f + yOffset;
            final float rangeGap = (this.maxValue - this.minValue) / (height / 2.0f);
            final float labelScale = rangeGap * 10.0f;
            final float[] x = new float[list.size()];
            final float[] y = new float[list.size()];

            // start the curve at the first value
            float xTemp = 0.0f + valueGap / 2.0f;
            // The first value is always plotted, even when zero or negative, unlike the later
            // ones.
            float yTemp = 0.0f;
            x[0] = xTemp;
            if (this.maxValue == minValue) {    // plot in center of the y axis
                yTemp = y[0] = height / 2.0f;
            } else {
                yTemp = y[0] = axisYOrigin - (list.get(0) - minValue) / rangeGap;
            }
            path.moveTo(xTemp, yTemp);
            this.drawValueLabel(canvas, list.get(0), x[0], y[0], labelScale, labelAbove);

            // extend the curve through the remaining positive values
            float k1 = 0.0f;
            // Non-positive entries are skipped and keep x and y at 0, so the path joins the
            // neighbouring plotted points directly.
            for (int i = 1; i < list.size(); ++i) {
                final float y1 = list.get(i);
                if (!(y1 <= 0.0f)) {
                    x[i] = i * valueGap + valueGap / 2.0f;
                    if (this.maxValue == minValue) {
                        y[i] = height / 2.0f;
                    } else {
                        y[i] = axisYOrigin - (y1 - minValue) / rangeGap;
                    }
                    // The control point continues the previous segment's slope k1 for a quarter
                    // column, keeping joins smooth; k1 starts at 0, so the first segment leaves
                    // horizontally.
                    path.quadTo(xTemp + xGap, k1 * xGap + yTemp, x[i], y[i]);
                    k1 = (y[i] - yTemp) / (x[i] - xTemp);
                    this.drawValueLabel(canvas, y1, x[i], y[i], labelScale, labelAbove);
                    yTemp = y[i];
                    xTemp = x[i];
                }
            }
            canvas.drawPath(path, linePaint);
            for (int i = 0; i < list.size(); ++i) {
                // Zero coordinates mark skipped entries, which get no marker; each marker is a
                // grayscale6 disc outlined in the curve color.
                if (x[i] > 0.0f && y[i] > 0.0f) {
                    canvas.drawCircle(x[i], y[i], 8.0F, circleFillPaint);
                    canvas.drawCircle(x[i], y[i], 8.0F, circleStrokePaint);
                }
            }
        }
    }

    /**
     * All three lists must be non-null since their sizes are read; they are kept by reference.
     */
    public void setData(final ArrayList<Float> greenVlaues,
                        final ArrayList<Float> orangeVlaues,
                        final ArrayList<Float> barValues) {
        int i = 0;
        this.greenValues = greenVlaues;
        this.orangeValues = orangeVlaues;
        this.blueValues = barValues;
        // If either curve list is empty the lists are stored but the scales keep their old values
        // and no redraw is requested.
        if (this.greenValues.size() > 0
                && this.orangeValues.size() > 0) {
            this.minValue = Float.MAX_VALUE;
            this.maxValue = Float.MIN_VALUE;
            int j = 0;
            float f;
            for (int k = 0; k < greenValues.size(); ++k) {
                f = greenValues.get(k);
                if (f >= this.maxValue) {
                    this.maxValue = f;
                }
            }
            while (j < this.orangeValues.size()) {
                f = this.orangeValues.get(j);
                if (f <= this.minValue) {
                    this.minValue = f;
                }
                ++j;
            }
            this.barMaxValue = 0.0f;
            while (i < blueValues.size()) {
                f = blueValues.get(i);
                if (f >= this.barMaxValue) {
                    this.barMaxValue = f;
                }
                ++i;
            }
            this.postInvalidate();
        }
    }

    protected void onDraw(Canvas canvas) {
        this.drawCurve(canvas, greenValues,
                getResources().getColor(R.color.default_green), greenPath,
                0.0F, true);
        this.drawCurve(canvas, orangeValues, getResources()
                .getColor(R.color.default_orange), orangePath, 15.0F, false);
        this.drawBars(canvas, blueValues,
                getResources().getColor(R.color.default_blue));
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
