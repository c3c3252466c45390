/*
 * Replaces a text range with its characters drawn centered inside a stroked circle. getSize
 * measures the text, using at least the width of two digits, and keeps the widest width it has
 * seen in textWidth. draw then uses that stored width to place both the circle and the text.
 */
package com.alreno.ishanghai.view.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.alreno.icommon.auth.DeviceInfo;

public class CircleBadgeSpan extends ReplacementSpan {
    private int circleColor;
    private int textColor;
    private float textWidth;
    private int padding;
    private int radius;

    public CircleBadgeSpan(int circleColor, int textColor) {
        this.circleColor = circleColor;
        this.textColor = textColor;
        this.padding = DeviceInfo.dpToPx(2);
        this.radius = DeviceInfo.dpToPx(6);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // Vertical midpoint of the line box, so the circle is centered on the line rather than on
        // the baseline.
        int ccY = (top + bottom) / 2;
        // Worked example with padding 4 px, radius 12 px and textWidth 20 px: the center is at x +
        // 26 and the radius is 22, so the circle spans x + 4 to x + 48. That is centered in the 52
        // px width from getSize.
        canvas.drawCircle(x + radius + padding + textWidth / 2, ccY, radius + + textWidth / 2, paint);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // Center alignment with the same x as the circle puts the text in the middle, and the
        // baseline is raised by padding / 2 using integer division.
        canvas.drawText(text, start, end, x + radius + padding + textWidth / 2, y - (padding / 2), paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Ranges shorter than two characters are measured as "00", so single-digit badges get the
        // same circle as two-digit ones.
        float paddingWidth = (end - start) < 2  ? paint.measureText("00") : paint.measureText(text.subSequence(start, end).toString());
        // textWidth only grows, so a span reused for shorter text keeps the larger size.
        if (paddingWidth > this.textWidth) {
            this.textWidth = paddingWidth;
        }
        // For the example values 4 + 12 + 20 + 12 + 4 this gives 52, and the cast drops any
        // fraction from the measured width.
        return (int)(padding + radius + textWidth + radius + padding);
    }
}
