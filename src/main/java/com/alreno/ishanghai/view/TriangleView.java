/*
 * Fills a triangle in grayscale2 with corners at the view's top-left, top-right and bottom-right,
 * so the shaded half lies above the diagonal.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alreno.ishanghai.R;

public class TriangleView extends View {
    private int height;
    private Paint paint = new Paint(1);
    private int width;

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(getResources().getColor(R.color.grayscale2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.lineTo((float) this.width, (float) this.height);
        path.lineTo((float) this.width, 0.0f);
        path.close();
        canvas.drawPath(path, this.paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int old_w, int old_h) {
        // Zero sizes are ignored and the previous ones are kept. Until a real size arrives, width
        // and height stay 0 and nothing visible is drawn.
        if (w > 0 && h > 0) {
            this.width = w;
            this.height = h;
        }
    }
}
