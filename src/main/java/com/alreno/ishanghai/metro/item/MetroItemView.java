/*
 * Base class for tiles laid out on a four-column square grid. applyLayout sizes and places a tile
 * from its current cell. A move takes two steps: prepareMove builds a translation between the
 * current and new cells and updates one of them, then startMove plays it. AnimationEndListener
 * then sets the final margins. Touches go through ItemTouchListener and the gesture detector: a
 * long press starts a drag, and later moves and the drop are reported to the listener.
 */
package com.alreno.ishanghai.metro.item;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.alreno.icommon.view.DynamicRelativeLayout;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.metro.itemrecord.MetroCategory;
import com.alreno.ishanghai.metro.view.MovingBackgroundView;

import org.pmw.tinylog.Logger;

public class MetroItemView extends DynamicRelativeLayout implements GestureDetector.OnGestureListener {
	protected MetroCategory category;
	protected Context context;
	/**
	 * currentPos is the committed cell used for layout. newPos is a proposed cell. prepareMove
	 * makes the two equal again.
	 */
	protected GridPosition currentPos;
	protected GridPosition newPos;
	protected Animation animation;

	protected String uuid;
	protected LayoutInflater inflater;
	protected Handler handler;
	/**
	 * Gap in pixels between neighbouring tiles. Each tile is shrunk by the full gap and shifted by
	 * half of it.
	 */
	protected int border;
	protected int selectedBorderWidth;

	protected MovingBackgroundView selectedView;
	
	protected GestureDetector gestureDetector;
	protected boolean dragging = false;
	protected MetroItemInterface listener;
	
	/**
	 * Set only by applyLayout and zero before then. A prepareMove before layout therefore builds a
	 * zero-length translation.
	 */
	protected int cellWidth;
	protected int cellHeight;

	public MetroItemView(Context context, int col, int row, int colSpan,
			int rowSpan, MetroCategory category, String uuid) {
		super(context);
		this.context = context;
		this.category = category;
		currentPos = new GridPosition(col, row, colSpan, rowSpan);
		newPos = new GridPosition(col, row, colSpan, rowSpan);
		this.uuid = uuid;
		inflater = LayoutInflater.from(context);
		handler = new Handler();

		// The plain colour shows only until applyLayout replaces it with the border drawable.
		setBackgroundColor(this.context.getResources().getColor(R.color.default_metro_bg_color));

		gestureDetector = new GestureDetector(this.context, this);
		gestureDetector.setIsLongpressEnabled(true);
		setOnTouchListener(new ItemTouchListener(this));
		
		// The selection overlay is created hidden and is added as a child only the first time the
		// tile is selected.
		selectedView = new MovingBackgroundView(this.context);
		selectedView.setVisibility(View.GONE);
		border = this.context.getResources().getDimensionPixelSize(R.dimen.default_metro_margin);
		selectedBorderWidth = this.context.getResources().getDimensionPixelSize(R.dimen.metro_selected_border);
	}

	public String getUuid() {
		return uuid;
	}

	public GridPosition get_current_pos() {
		return currentPos;
	}

	public GridPosition get_new_pos() {
		return newPos;
	}

	public void onReset() {

	}

	public RelativeLayout.LayoutParams applyLayout(int width, int height) {
		// Four columns of square cells. Example: width 720 and border 8 give cellWidth 180, a 1x1
		// tile 172 px wide, and leftMargin col*180 + 4.
		cellWidth = width / 4;
		cellHeight = cellWidth;
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellWidth * currentPos.colSpan
				- border, cellHeight * currentPos.rowSpan - border);
		params.leftMargin = currentPos.col * cellWidth + (border >> 1);
		params.topMargin = currentPos.row * cellHeight + (border >> 1);

		setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_metro_border));
		setLayoutParams(params);
		
		return params;
	}
	
	/**
	 * Needs a prior prepareMove; with no animation built, this does nothing. The 350 ms
	 * translation keeps its end state until the end listener moves the tile to currentPos.
	 */
	public void startMove() {
		if(animation != null) {
			animation.setDuration(350);
			animation.setFillAfter(true);
			animation.setAnimationListener(new AnimationEndListener(this));
			startAnimation(animation);
		}
	}
	
	// true: move to the new position and commit it; false: move back and reset the new position
	public void prepareMove(boolean bDirection) {
		if(bDirection) {
			// The offset is computed before copyFrom because it needs the old currentPos. Example:
			// moving from column 1 to column 3 with cellWidth 180 gives a 360 px translation.
			animation = new TranslateAnimation(0,
					cellWidth * (this.newPos.col - currentPos.col),
					0,
					cellHeight * (this.newPos.row - currentPos.row));
			this.currentPos.copyFrom(this.newPos);
		}else {
			animation = new TranslateAnimation(0,
					cellWidth * (this.currentPos.col - newPos.col),
					0,
					cellHeight * (this.currentPos.row - newPos.row));
			this.newPos.copyFrom(currentPos);
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		Logger.debug("onFling in ISHMetroItem");
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		// With no listener attached a long press does nothing, and the drag never starts.
		if(listener != null) {
			dragging = true;
			listener.onItemLongPress(this, (int)e.getRawX(), (int)e.getRawY());
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	public void set_border(int width) {
		border = width;
	}

	public void set_current_pos(GridPosition pos) {
		// Keeps the caller's object rather than a copy, so a later prepareMove copyFrom changes
		// that object too.
		this.currentPos = pos;
	}

	public void set_metroitem_interface(MetroItemInterface listener) {
		this.listener = listener;
	}

	public void set_new_pos(GridPosition pos) {
		this.newPos = pos;
	}

	public void set_selected_affect(boolean bSelected) {
		// Grows the tile by selectedBorderWidth on each side. Example: a 172 px tile at margin 4
		// with width 3 becomes 178 px at margin 1.
		if(bSelected) {
			if(this.selectedView.getParent() == null)
				addView(selectedView);
			selectedView.bringToFront();
			selectedView.setVisibility(View.VISIBLE);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
			params.leftMargin -= selectedBorderWidth;
			params.topMargin -= selectedBorderWidth;
			params.width += (selectedBorderWidth << 1);
			params.height += (selectedBorderWidth << 1);
			setLayoutParams(params);
		}else {
			// Only the overlay is hidden here; the enlarged layout params keep their size until
			// applyLayout recomputes them from currentPos.
			selectedView.setVisibility(View.GONE);
		}
	}
}
