/*
 * Draws a circular progress indicator. setColors and setProgress store state and call invalidate,
 * and onDraw recomputes the ring geometry from the view's current size on every pass. The ring's
 * size and stroke width come from the view's size, so they are not fixed dimensions.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring in a light colour with an arc in a dark colour over it, clockwise from the top, that
 * covers progress percent of it.
 */
public class CircleProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColors(int lightColor, int darkColor) {
        ringPaint.setColor(lightColor);
        arcPaint.setColor(darkColor);
        invalidate();
    }

    /**
     * 0 to 100; also the property that animators drive.
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped rather than rejected: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side, and the stroke is a twelfth of that side. For a 240×120
        // view, size is 120 and stroke is 10, giving an oval from (65, 5) to (175, 115). That is
        // centred and inset by half a stroke, so the stroke's outer edge touches the square.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        oval.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        canvas.drawOval(oval, ringPaint);
        // -90 degrees is the top of the circle. The sweep is proportional to progress, so 25 gives
        // a 90-degree arc.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, arcPaint);
    }
}
