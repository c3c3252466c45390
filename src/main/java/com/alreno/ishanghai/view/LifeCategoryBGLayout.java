/*
 * Paints a filled shape behind the layout's children: a rectangle whose right edge bows inward as
 * a quadratic curve. Its size comes from onSizeChanged, and its color comes from setRectColor,
 * which triggers a redraw.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alreno.ishanghai.R;

public class LifeCategoryBGLayout extends RelativeLayout {
    private int height;
    private int rectColor = getResources().getColor(R.color.default_orange);
    private Paint rectPaint = new Paint(1);
    private int width;

    public LifeCategoryBGLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.lineTo((float) this.width, 0.0f);
        // The curve runs from the top-right to the bottom-right corner. Its control point sits
        // life_category_arc_bias pixels left of the right edge at mid-height, so the edge bends
        // inward.
        path.quadTo((float) (this.width - getContext().getResources().getDimensionPixelSize(R.dimen.life_category_arc_bias)), (float) (this.height / 2), (float) this.width, (float) this.height);
        path.lineTo(0.0f, (float) this.height);
        path.close();
        this.rectPaint.setColor(this.rectColor);
        canvas.drawPath(path, this.rectPaint);
        // Children are drawn after the shape, so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int old_w, int old_h) {
        super.onSizeChanged(w, h, old_w, old_h);
        // Zero sizes are ignored, so the last real size is kept for drawing.
        if (w > 0 && h > 0) {
            this.width = w;
            this.height = h;
        }
    }

    public void setRectColor(int color) {
        this.rectColor = color;
        invalidate();
    }
}
