/*
 * Draws one hourly temperature curve in white, with a label above each point, a time label along
 * the bottom, dots and weather icons. setData takes every second hourly entry into temperatures,
 * icon names and HH:mm times, and derives a scale from their minimum and maximum. onMeasure fixes
 * the width at 900dp. onSizeChanged spaces the points by an eleventh of twelve thirteenths of that
 * width, and onDraw hands everything to drawCurve.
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
import com.alreno.icommon.jsondata.webservice.DayDetailInfo;
import com.alreno.icommon.bitmap.BitmapManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeatherHourlyForecastGraph extends View {
	
	private Paint linePaint;
	private Paint textPaint;
	private Paint pointPaint;
	/**
	 * setData fills this list together with timeLabels and iconNames, so index i of each describes
	 * the same sampled entry.
	 */
	private ArrayList<Integer> temperatures=new ArrayList<>();
	private int width;
	private int height;
	private int startX=0;
	private int chartWidth;
	private int chartHeight;
	private int graphWidth;
	/**
	 * Y of the lowest temperature, four fifths of chartHeight; the highest temperature sits three
	 * fifths of chartHeight above it.
	 */
	private float graphHeight;
	
	private float curveOffset;
	
	private int minValue;
	private int maxValue;
	private float valuePerPixel;
	private int textHeight;
	private String[] timeLabels;
	private String[] iconNames;


	private Path curvePath;
	private String temperatureSuffix;
	private Context context;

    public WeatherHourlyForecastGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        curvePath = new Path();
        initPaints();
        temperatureSuffix = getResources().getString(StringResourceIds.temperature_suffix);
    }
    
    private void drawCurve(Canvas canvas) {
    	if (temperatures.size()<=0) {
    		return;
    	}
    	curvePath.reset();
    	float[] xPoints = new float[temperatures.size()];
    	float[] yPoints = new float[temperatures.size()];
    	
    	float prevX=startX;
    	float prevY=0;
    	float prevS=0;
    	xPoints[0] = prevX;
    	if (maxValue == minValue) {
    		// When every value is equal, the line runs flat at half of chartHeight.
    		yPoints[0] = chartHeight/2;
    		prevY=yPoints[0];
    	} else {
        	// Example: a 700 px view gives chartHeight 600 and graphHeight 480; temperatures from
        	// 10 to 28 give a scale of 18/360 = 0.05, so 10 sits at 480 and 28 at 120.
        	yPoints[0] = graphHeight - (temperatures.get(0)-minValue)/valuePerPixel;
    		prevY=yPoints[0];
    	}
    	curvePath.moveTo(prevX, prevY);
    	//draw labels for first col
		canvas.drawText(String.valueOf(temperatures.get(0)) + temperatureSuffix,
				prevX, prevY - DeviceInfo.dpToPx(9), textPaint);
		// All time labels share one baseline, one text height above the bottom edge.
		canvas.drawText(timeLabels[0], xPoints[0], height - textHeight, textPaint);
    	
    	for (int col=1; col<temperatures.size(); col++) {
    		int curValue = temperatures.get(col);
    		xPoints[col] = startX + col*graphWidth;
    		if (maxValue == minValue) {
    			yPoints[col] = chartHeight/2;
    		} else {
            	yPoints[col] = graphHeight - (curValue-minValue)/valuePerPixel;
    		}
    		// The control point extends the previous segment's slope by curveOffset so that
    		// segments join smoothly; prevS starts at 0, so the first segment leaves flat.
    		float controlX=prevX + curveOffset;
    		float controlY=prevY + prevS*curveOffset;
    		curvePath.quadTo(controlX,controlY,xPoints[col],yPoints[col]);
    		prevS=(yPoints[col]-prevY)/(xPoints[col]-prevX);
    		
    		//draw labels
    		canvas.drawText(String.valueOf(curValue) + temperatureSuffix,
    				xPoints[col], yPoints[col]-DeviceInfo.dpToPx(9), textPaint);
    		canvas.drawText(timeLabels[col], xPoints[col], height - textHeight, textPaint);
    		prevX=xPoints[col];
    		prevY=yPoints[col];
    	}
    	canvas.drawPath(curvePath, linePaint);
        //draw points
        for (int i=0; i<temperatures.size(); i++) {
        	canvas.drawCircle(xPoints[i], yPoints[i], DeviceInfo.dpToPx(2)*2, pointPaint);
        }
        //draw icons
        for (int i=0; i<temperatures.size(); i++) {
    		
        	//skip an icon that repeats the previous one
        	if(i > 0 && iconNames[i].equals(iconNames[i-1])){
        		// Each icon is compared only with the entry just before it, so a run of equal
        		// icons shows once, at its first point.
        		continue;
        	}
    		
			Bitmap iconImg = ((BitmapDrawable) BitmapManager.getInstance().getDrawable("weather/" + iconNames[i])).getBitmap();
			// The icon is half a point gap wide, and its height follows the bitmap's aspect ratio.
			int iW = graphWidth / 2;
    		int iH = (iW * iconImg.getHeight()) / iconImg.getWidth();
    		float iX = xPoints[i]- iW/2;
    		float iY;
    		//top icon's y is constant
    		if(yPoints[i] > graphHeight / 2.0f){
    			iY = DeviceInfo.dpToPx(10);
    		}else{
	    		iY = yPoints[i] + DeviceInfo.dpToPx(10);
    		}
    		canvas.drawBitmap(iconImg, null, new RectF(iX, iY, iX + iW, iY + iH), null);
        }
    }

    public final void initPaints() {
    	//set up line paint
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(getResources().getColor(ColorRes.default_white));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DeviceInfo.dpToPx(2));
        //setup text paint
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(ColorRes.default_white));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getResources().getDimension(DimenResources.text_size_f4));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // set up the point paint
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(getResources().getColor(ColorRes.default_white));
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setStrokeWidth(DeviceInfo.dpToPx(2));
    }
    // Sets the data shown by the graph, using every second entry
    public void setData(List<DayDetailInfo> hourlyData) {
    	// A list with fewer than two entries is ignored, and the previous data stays in place.
    	if (hourlyData.size() > 1) {
			SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
			// Only even indexes are sampled: 25 entries give 12 points, from indexes 0, 2 up to
			// 22.
			int dataSize = hourlyData.size()/2;
			// clear old data
			temperatures.clear();
			iconNames = new String[dataSize];
			timeLabels = new String[dataSize];

	        for (int i=0; i< dataSize; i++) {
	        	DayDetailInfo hour = hourlyData.get(i * 2);
				temperatures.add(Integer.valueOf(hour.getTemp()));
				iconNames[i] = hour.getWeather();
				timeLabels[i] = formatter.format(hour.getTime());
	        }

	        minValue = Collections.min(temperatures);
	    	maxValue = Collections.max(temperatures);
	    	// chartHeight comes from onSizeChanged, so the scale fits the size known at this call;
	    	// chartHeight * 3/5 is computed in integers.
	    	valuePerPixel=(maxValue - minValue)*1.0f/(chartHeight * 3/5);
	        invalidate();
    	}
    }
    
    
    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing is skipped before layout and in the layout editor preview.
        if (width == 0 || height == 0 || isInEditMode()) {
            return;
        }
        drawCurve(canvas);
    }
    
    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec){
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   
    	int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
    	// The width is always 900dp whatever the parent offers, and the height is the size from
    	// the parent's spec.
    	setMeasuredDimension(DeviceInfo.dpToPx(900), parentHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        width = w;
        height = h;
        // Twelve thirteenths of the width hold eleven gaps of graphWidth, and startX is half of
        // the remaining thirteenth, so for a 1300 px view graphWidth is roughly 109 and startX
        // roughly 50.
        chartWidth = (int) (width * (12.0 / 13.0));
        graphWidth = chartWidth / 11;

        startX = (int) (width * (1.0 / 13.0) / 2.0);
        // A quarter of a gap, computed in integers before the float assignment.
        curveOffset = graphWidth/4;
        chartHeight = height * 6 /7;
        graphHeight = (chartHeight * 4)/5;
        
        // The line height from ascent to descent, used to lift the time labels above the bottom
        // edge.
        textHeight=(int)(textPaint.descent()-textPaint.ascent());
    }
}
