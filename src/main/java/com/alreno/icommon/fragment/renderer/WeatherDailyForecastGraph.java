/*
 * Draws a multi-day forecast: for each column a date, a sub-label, an icon and a divider, then a
 * pink curve of daily highs and a blue curve of daily lows, each with value labels and dots.
 * onSizeChanged derives the column layout and vertical bands from the view size. setData stores
 * the arrays and builds one temperature scale from the lowest low and the highest high. onDraw
 * paints the labels, then the high curve, then the low curve. Both curves reuse one Path and one
 * pair of line and point paints, which are recolored before each curve is drawn.
 */
package com.alreno.icommon.fragment.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ColorRes;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.DimenResources;
import com.alreno.icommon.bitmap.BitmapManager;

import java.util.ArrayList;
import java.util.Collections;

public class WeatherDailyForecastGraph extends View {
	
	private Paint linePaint;
	private Paint textPaint;
	private Paint pointPaint;
	private Paint gridPaint;
	/**
	 * These lists and the dates, subLabels and weatherIcons arrays are indexed by column; entry i
	 * is drawn at x = startX + i*columnWidth.
	 */
	private ArrayList<Integer> highTemps;
	private ArrayList<Integer> lowTemps;
	/**
	 * Shared by both curves and reset at the start of each, so it holds only the curve currently
	 * being drawn.
	 */
	private Path curvePath = new Path();
	private String[] dates;
	private String[] subLabels;
	private String[] weatherIcons;
	
	private int minValue;
	private int maxValue;
	/**
	 * Degrees per pixel, set by setData; in a 300 px high view flatY is 200, so the plotting band
	 * is 120 px, and temperatures spanning 10 to 22 give 12/120 = 0.1.
	 */
	private float valuePerPixel;
	private float labelRange;
	private int viewWidth;
	private int viewHeight;
	private int graphWidth;
	private int textHeight;
	private int columnWidth;
	private float controlOffset;
	private int startX;
	/**
	 * Y for every point when all temperatures are equal, two thirds of the way down; setData also
	 * sizes the plotting band from it.
	 */
	private int flatY;
	/**
	 * Y of the lowest temperature, thirteen fifteenths of the way down; higher values rise from
	 * here.
	 */
	private float baseY;
	private String temperatureSuffix;

    public WeatherDailyForecastGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        temperatureSuffix = getResources().getString(StringResourceIds.temperature_suffix);
    }
    
    /**
     * Plots lowTemps on the shared scale and places each label 9dp plus one text height below its
     * point, because the text is drawn from its baseline.
     */
    private void drawLowCurve(Canvas canvas) {
    	if (lowTemps == null || lowTemps.size()<=0) {
    		return;
    	}
    	setPaintColor(ColorRes.default_blue);
    	curvePath.reset();
    	
    	float[] xPoints = new float[lowTemps.size()];
    	float[] yPoints = new float[lowTemps.size()];
    	
    	float prevX=startX;
    	float prevY=0;
    	float prevS=0;
    	xPoints[0] = prevX;
    	if (maxValue == minValue) {
    		yPoints[0] = flatY;
    		prevY=yPoints[0];
    	} else {
        	// Example: with baseY 260, minValue 10 and valuePerPixel 0.1, a low of 16 sits at 260
        	// - 6/0.1 = 200.
        	yPoints[0] = baseY - (lowTemps.get(0)-minValue)/valuePerPixel;
    		prevY=yPoints[0];
    	}
    	curvePath.moveTo(prevX, prevY);
    	//draw labels for first col
		canvas.drawText(String.valueOf(lowTemps.get(0)) + temperatureSuffix,
				prevX, prevY + DeviceInfo.dpToPx(9)+ textHeight, textPaint);

    	for (int col=1; col<lowTemps.size(); col++) {
    		int curValue = lowTemps.get(col);
    		xPoints[col] = startX + col*columnWidth;
    		if (maxValue == minValue) {
    			yPoints[col] = flatY;
    		} else {
            	yPoints[col] = baseY - (curValue-minValue)/valuePerPixel;
    		}
    		// The control point extends the previous segment's slope by controlOffset pixels, so
    		// segments join smoothly; the first segment leaves flat because prevS starts at 0.
    		// With controlOffset 50, a previous drop from y 200 to 160 over 200 px gives slope
    		// -0.2, which puts the control point 10 px above prevY.
    		float controlX=prevX + controlOffset;
    		float controlY=prevY + prevS*controlOffset;
    		curvePath.quadTo(controlX,controlY,xPoints[col],yPoints[col]);
    		// The slope is taken after quadTo, so it steers the next segment and not the current
    		// one.
    		prevS=(yPoints[col]-prevY)/(xPoints[col]-prevX);
    		//now draw the labels
    		canvas.drawText(String.valueOf(curValue) + temperatureSuffix,
    				xPoints[col], yPoints[col]+ DeviceInfo.dpToPx(9) + textHeight, textPaint);
    		prevX=xPoints[col];
    		prevY=yPoints[col];
    	}
    	
    	// The dots are drawn after the stroked path so that they sit on top of the line.
    	canvas.drawPath(curvePath, linePaint);
        //draw points
        for (int i=0; i<lowTemps.size(); i++) {
        	canvas.drawCircle(xPoints[i], yPoints[i], DeviceInfo.dpToPx(2)*2, pointPaint);
        }
    }
    
    /**
     * Works like drawLowCurve for highTemps in pink, except that each label's baseline sits 9dp
     * above its point.
     */
    private void drawHighCurve(Canvas canvas) {
    	if (highTemps == null || highTemps.size()<=0) {
    		return;
    	}
    	setPaintColor(ColorRes.default_pink);
    	curvePath.reset();
    	
    	float[] xPoints = new float[highTemps.size()];
    	float[] yPoints = new float[highTemps.size()];
    	
    	float prevX=startX;
    	float prevY=0;
    	float prevS=0;
    	xPoints[0] = prevX;
    	if (maxValue == minValue) {
    		yPoints[0] = flatY;
    		prevY=yPoints[0];
    	} else {
        	yPoints[0] = baseY - (highTemps.get(0)-minValue)/valuePerPixel;
    		prevY=yPoints[0];
    	}
    	curvePath.moveTo(prevX, prevY);
    	//draw labels for first col
		canvas.drawText(String.valueOf(highTemps.get(0)) + temperatureSuffix,
				prevX, prevY - DeviceInfo.dpToPx(9), textPaint);

    	for (int col=1; col<highTemps.size(); col++) {
    		int curValue = highTemps.get(col);
    		xPoints[col] = startX + col*columnWidth;
    		if (maxValue == minValue) {
    			yPoints[col] = flatY;
    		} else {
            	yPoints[col] = baseY - (curValue-minValue)/valuePerPixel;
    		}
    		float controlX=prevX + controlOffset;
    		float controlY=prevY + prevS*controlOffset;
    		curvePath.quadTo(controlX,controlY,xPoints[col],yPoints[col]);
    		prevS=(yPoints[col]-prevY)/(xPoints[col]-prevX);
    		//now draw the labels
    		canvas.drawText(String.valueOf(curValue) + temperatureSuffix,
    				xPoints[col], yPoints[col]-DeviceInfo.dpToPx(9), textPaint);
    		prevX=xPoints[col];
    		prevY=yPoints[col];
    	}
    	
    	canvas.drawPath(curvePath, linePaint);
        //draw points
        for (int i=0; i<highTemps.size(); i++) {
        	canvas.drawCircle(xPoints[i], yPoints[i], DeviceInfo.dpToPx(2)*2, pointPaint);
        }
    }
    
    
    // sets the line and point paints to the same color
    private void setPaintColor(int colorId) {
    	linePaint.setColor(getResources().getColor(colorId));
    	pointPaint.setColor(getResources().getColor(colorId));
    }
    
    /**
     * Draws each column's date, sub-label and icon centered on the column's x, with a divider to
     * the left of every column except the first; subLabels and weatherIcons are read at each index
     * of dates.
     */
    private void drawDayLabels(Canvas canvas) {
    	if (dates == null || dates.length<=0) {
    		return;
    	}
    	float dayX=startX;
    	float firstY=DeviceInfo.dpToPx(24);
    	float secondY=DeviceInfo.dpToPx(40);
    	float iconY=DeviceInfo.dpToPx(54);
    	
    	for (int i=0; i<dates.length; i++) {
    		canvas.drawText(dates[i], dayX, firstY, textPaint);
    		canvas.drawText(subLabels[i], dayX, secondY, textPaint);
    		Bitmap iconImg = ((BitmapDrawable) BitmapManager.getInstance().getDrawable("weather/" + weatherIcons[i])).getBitmap();
			if (iconImg != null) {
				// The icon is two thirds of a column wide and keeps its aspect ratio: a 200 px
				// column and a 64x48 bitmap give 133 by 99 px.
				int iW = (columnWidth * 2) / 3;
				int iH = (iW * iconImg.getHeight()) / iconImg.getWidth();
				float iX = dayX - iW/2;
				canvas.drawBitmap(iconImg, null, new RectF(iX, iconY, iX + iW, iconY + iH), null);
			}
    		//draw column line
    		if (i > 0) {
        		// Dividers fall on column edges: with columnWidth 200 and startX 100, lines at
        		// 200, 400 and so on separate the centers at 100, 300 and 500.
        		canvas.drawLine((i * columnWidth), 0, (i * columnWidth), viewHeight, gridPaint);
    		}
    		
    		dayX += columnWidth;
    	}
    }

    public final void initPaints() {
    	//set up line paint
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(getResources().getColor(ColorRes.default_pink));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DeviceInfo.dpToPx(2));
        //setup text paint
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(ColorRes.default_white));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getResources().getDimension(DimenResources.text_size_f2));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // set up the point paint
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(getResources().getColor(ColorRes.default_pink));
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setStrokeWidth(DeviceInfo.dpToPx(2));
        //grid paint
        gridPaint = new Paint();
        gridPaint.setColor(getResources().getColor(ColorRes.transparent_white_26));
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        gridPaint.setStrokeWidth(DeviceInfo.dpToPx(1));
    }
    // Sets the data passed to the graph
    public void setData(ArrayList<Integer> hTemps, ArrayList<Integer> lTemps, String[] rowDates, String[] subLabels, String[] weatherIcons) {
    	highTemps = hTemps;
    	lowTemps = lTemps;
    	dates = rowDates;
    	this.subLabels = subLabels;
    	this.weatherIcons = weatherIcons;
        // The scale runs from the lowest low to the highest high so that both curves share it; an
        // empty list makes Collections.min or max throw NoSuchElementException.
        minValue = Collections.min(lowTemps);
    	maxValue = Collections.max(highTemps);
    	// flatY comes from onSizeChanged, so the scale fits the view size known when setData runs.
    	float graphHeight=flatY * 3.0f/5.0f;
    	valuePerPixel=(maxValue - minValue)*1.0f/graphHeight;
    	labelRange=valuePerPixel * 10;
        //force redraw
        invalidate();
    }
    
    
    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until onSizeChanged has recorded a non-zero size.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        drawDayLabels(canvas);
        drawHighCurve(canvas);
        // Lows are drawn last, so their labels and dots lie over the highs wherever the two
        // overlap.
        drawLowCurve(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A zero size is ignored and the previous layout is kept.
        if (w == 0 || h == 0) {
            return;
        }
        viewHeight = h;
        viewWidth = w;
        
        // Four column widths fill four fifths of the width, and startX is half of the remaining
        // fifth, which centers the columns: a 1000 px view gives columnWidth 200, startX 100,
        // points from 100 to 900 and controlOffset 50.
        graphWidth = (viewWidth * 4)/5;
        columnWidth = graphWidth / 4;
        controlOffset = columnWidth / 4;
        flatY = (viewHeight * 2) / 3;
        baseY = (viewHeight * 13) /  15;
        startX = viewWidth / 5 / 2;
        // The full line height from ascent to descent, used to push the low labels below their
        // points.
        textHeight=(int)(textPaint.descent()-textPaint.ascent());
    }
}
