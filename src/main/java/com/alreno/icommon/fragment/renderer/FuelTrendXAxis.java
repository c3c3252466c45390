/*
 * Draws the x-axis under FuelTrendGraph using the same horizontal step formula, so each label sits
 * under its point when both views share width and count. The paints are built once in the
 * constructor. setLabels stores both lists and requests a redraw. Nothing is drawn until labels
 * are set.
 */
package com.alreno.icommon.fragment.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alreno.icommon.ColorRes;
import com.alreno.icommon.DimenResources;

import java.util.ArrayList;

/**
 * Fuel trend line graph x-axis. Draws a label per point and, below it, the group value
 * wherever it differs from the previous one.
 */
public class FuelTrendXAxis extends RelativeLayout {
    private ArrayList<String> labels;
    /**
     * Read by the same index as labels, so it needs at least as many entries.
     */
    private ArrayList<Integer> groupValues;
    private Paint labelPaint, valuePaint;

    public FuelTrendXAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(ColorRes.default_fg_color));
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(getResources().getDimension(DimenResources.text_size_f1));
        labelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        valuePaint = new Paint();
        valuePaint.setColor(getResources().getColor(ColorRes.grayscale2));
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(getResources().getDimension(DimenResources.text_size_f1));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    public void setLabels(ArrayList<String> labels, ArrayList<Integer> groupValues) {
        this.labels = labels;
        this.groupValues = groupValues;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (labels != null) {
            float x;
            float width = getWidth();
            float height = getHeight();
            float marginSize = width / 8;
            // With 4 labels on width 800, the step is (700 - 10) / 5 = 138, the same positions the
            // graph uses.
            float hStep = (width * 7 / 8 - 10) / (labels.size() + 1);
            // Starting at 0 means a first group value of 0 is never printed.
            int last = 0;
            for (int i = 0; i < labels.size(); i++) {
                x = marginSize + hStep * (i + 1);
                canvas.drawText(labels.get(i),
                        x, height / 2 - 5, labelPaint);
                int groupValue = groupValues.get(i);
                // Group values 3, 3, 4 are printed only at indexes 0 and 2.
                if (groupValue != last) {
                    last = groupValue;
                    canvas.drawText(String.valueOf(groupValue),
                            x, height * 3 / 4, valuePaint);
                }
            }
        }
    }
}
