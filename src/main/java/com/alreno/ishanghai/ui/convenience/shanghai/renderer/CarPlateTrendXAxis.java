/*
 * Draws two rows of text labels across equal columns, one column per top label, centering each
 * label horizontally in its column. setLabels stores both lists and requests a redraw; nothing is
 * drawn until the top list is set.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alreno.ishanghai.R;

import java.util.ArrayList;

public class CarPlateTrendXAxis extends RelativeLayout {
    private ArrayList<String> topLabels;
    private ArrayList<String> bottomLabels;
    private Paint topPaint;
    private Paint bottomPaint;

    public CarPlateTrendXAxis(final Context context,
                              final AttributeSet attrs) {
        super(context, attrs);
        topPaint = new Paint();
        topPaint.setColor(this.getResources().getColor(R.color.default_fg_color));
        topPaint.setStyle(Paint.Style.FILL);
        topPaint.setTextSize(this.getResources().getDimension(R.dimen.text_size_f2));
        topPaint.setTextAlign(Paint.Align.CENTER);
        bottomPaint = new Paint();
        bottomPaint.setColor(this.getResources().getColor(R.color.grayscale3));
        bottomPaint.setStyle(Paint.Style.FILL);
        bottomPaint.setTextSize(this.getResources().getDimension(R.dimen.text_size_f1));
        bottomPaint.setTextAlign(Paint.Align.CENTER);
        this.setWillNotDraw(false);
    }

    /**
     * The bottom list must be non-null and at least as long as the top list, because onDraw
     * indexes it with every top label position.
     */
    public void setLabels(final ArrayList<String> top,
                          final ArrayList<String> bottom) {
        this.topLabels = top;
        this.bottomLabels = bottom;
        this.postInvalidate();
    }

    protected void onDraw(final Canvas canvas) {
        if (topLabels != null) {
            final float width = getWidth();
            final float height = getHeight();
            final float columnWidth = width / topLabels.size();

            for (int index = 0; index < topLabels.size(); ++index) {
                // A null top label leaves its column blank, skipping the bottom label as well,
                // while still taking its share of the width.
                if (topLabels.get(index) != null) {
                    final float left = index * columnWidth;
                    // Top baselines sit 5px above mid-height and bottom ones at three quarters
                    // height; e.g. width 700 with 7 labels centers text at 50, 150, 250 and so on.
                    canvas.drawText(topLabels.get(index), left + columnWidth / 2.0f, height / 2.0f - 5.0f, topPaint);
                    canvas.drawText(bottomLabels.get(index), left + columnWidth / 2.0f, 3.0f * height / 4.0f, bottomPaint);
                }
            }
        }
    }
}
