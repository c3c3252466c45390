/*
 * Moves grid items while one of them is dragged. moveItem snaps the drag point to a cell, checks
 * the target against every other item's pending position, shifts overlapped items aside and shows
 * a placeholder at the target. onItemReleased applies the dragged item's layout and hides the
 * placeholder. set_items must be called before any move, because the overlap check walks that
 * list. Shifted items are moved by editing the GridPosition from get_new_pos and then calling
 * prepareMove and startMove.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alreno.ishanghai.metro.item.GridPosition;
import com.alreno.ishanghai.metro.item.MetroItemView;
import com.alreno.ishanghai.metro.view.GridBackgroundView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Four-column drag-and-drop grid. Cells are square, width/4 pixels on each side. Items are placed
 * by their pending positions from get_new_pos.
 */
public class MetroRelativeLayout extends RelativeLayout {
    private ArrayList<MetroItemView> items;
    /**
     * Last cell that moveItem acted on, so repeated calls for the same cell do nothing; it is null
     * between drags.
     */
    private Point lastGridCell;
    /**
     * Drop-target marker. It is created hidden and is added as a child only the first time it is
     * shown.
     */
    private GridBackgroundView placeholderView;

    public MetroRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.placeholderView = new GridBackgroundView(context);
        this.placeholderView.setVisibility(GONE);
    }

    /**
     * True when r1 lies wholly inside r2, with edges allowed to touch: col 1 span 1 is inside col
     * 0 span 2, since 1 >= 0 and 2 <= 2.
     */
    private boolean containsRect(GridPosition r1, GridPosition r2) {
        return r1.col >= r2.col && r1.col + r1.colSpan <= r2.col + r2.colSpan && r1.row >= r2.row && r1.row + r1.rowSpan <= r2.row + r2.rowSpan;
    }

    /**
     * True when the spans overlap on both axes. Cells that only share an edge don't count: col 0
     * span 1 against col 1 fails 1 > 1.
     */
    private boolean intersects(GridPosition r1, GridPosition r2) {
        return (r1.col < r2.col + r2.colSpan && r1.col + r1.colSpan > r2.col && r1.row < r2.row + r2.rowSpan && r1.row + r1.rowSpan > r2.row) ? true : false;
    }

    // Snaps a position to a grid cell only when it lies within a fifth of a cell from a grid line.
    private Point toGridCell(int left_margin, int top_margin) {
        // Negative margins never map to a cell. With width 400: cell 100, gap 20. A margin of 85
        // snaps to the next column. A margin of 50 gives null.
        if (left_margin < 0 || top_margin < 0) {
            return null;
        }
        int cell_width = getWidth() / 4;
        int gap = cell_width / 5;
        int col = left_margin / cell_width;
        int row = top_margin / cell_width;
        int x = left_margin % cell_width;
        int y = top_margin % cell_width;
        if (x > gap && x < cell_width - gap) {
            return null;
        }
        if (x >= cell_width - gap) {
            col++;
        }
        if (y > gap && y < cell_width - gap) {
            return null;
        }
        if (y >= cell_width - gap) {
            row++;
        }
        return new Point(col, row);
    }

    /**
     * Fills overlapped with every other item whose pending position intersects new_r1. It returns
     * true only if each of them lies wholly inside new_r1; the first one that sticks out makes it
     * return false and leaves the list partly filled.
     */
    private boolean collectOverlapping(MetroItemView view1, GridPosition new_r1, ArrayList<MetroItemView> overlapped) {
        overlapped.clear();
        for (MetroItemView view2 : this.items) {
            if (view2 != view1) {
                GridPosition r2 = view2.get_new_pos();
                if (intersects(r2, new_r1)) {
                    if (!containsRect(r2, new_r1)) {
                        return false;
                    }
                    overlapped.add(view2);
                }
            }
        }
        return true;
    }

    public void onItemPressed(MetroItemView view) {
    }

    public void onItemReleased(MetroItemView metroItemView, int x, int y) {
        metroItemView.prepareMove(true);
        metroItemView.applyLayout(getWidth(), getHeight());
        setPlaceholder(false, 0, 0, 0, 0);
        this.lastGridCell = null;
    }

    public void moveItem(MetroItemView view_1, int left_margin, int top_margin) {
        Point cell = toGridCell(left_margin, top_margin);
        if (cell != null && !cell.equals(this.lastGridCell)) {
            GridPosition old_r1 = view_1.get_new_pos();
            GridPosition new_r1 = new GridPosition(cell.x, cell.y, old_r1.colSpan, old_r1.rowSpan);
            // Keeps the item inside the four columns. Rows have no bound.
            if (cell.x + old_r1.colSpan <= 4) {
                this.lastGridCell = cell;
                ArrayList<MetroItemView> overlapped = new ArrayList<>();
                // A target that would cut through another item is refused with no change.
                // lastGridCell is already set, so that cell is not retried until the drag snaps
                // somewhere else.
                if (collectOverlapping(view_1, new_r1, overlapped)) {
                    int dc;
                    int dr;
                    boolean col_overlap;
                    boolean row_overlap;
                    Iterator<MetroItemView> iterator = overlapped.iterator();
                    if (iterator.hasNext()) {
                        // dc and dr are the move in cells. An axis counts as overlapping when the
                        // move is shorter than the item's span on that axis.
                        dc = new_r1.col - old_r1.col;
                        dr = new_r1.row - old_r1.row;
                        col_overlap = Math.abs(dc) < new_r1.colSpan;
                        row_overlap = Math.abs(dr) < new_r1.rowSpan;
                        // On a diagonal step that overlaps on both axes, each overlapped item goes
                        // to the corner the dragged item leaves. For example, a 2x2 item moved
                        // from (0,0) to (1,1) sends a 1x1 item at (2,2) to (0,0).
                        if (dc != 0 && col_overlap && dr != 0 && row_overlap) {
                            while (iterator.hasNext()) {
                                MetroItemView view2 = iterator.next();
                                GridPosition r2 = view2.get_new_pos();
                                int overlapped_col = (r2.col + r2.colSpan) - new_r1.col;
                                int overlapped_row = (r2.row + r2.rowSpan) - new_r1.row;
                                r2.col = (old_r1.col + old_r1.colSpan) - overlapped_col;
                                r2.row = (old_r1.row + old_r1.rowSpan) - overlapped_row;
                                view2.prepareMove(true);
                                view2.startMove();
                            }
                        } else {
                            // Otherwise overlapped items move opposite to the drag. A straight
                            // move shorter than the span pushes them by a whole span: a 2-wide
                            // item moved from col 0 to col 1 sends an item at col 2 to col 0. A
                            // longer move swaps them: a 1-wide item moved from col 0 to col 2
                            // sends the item at col 2 to col 0.
                            if (col_overlap && dr == 0) {
                                dc = dc > 0 ? new_r1.colSpan : -new_r1.colSpan;
                            }
                            if (row_overlap && dc == 0) {
                                dr = dr > 0 ? new_r1.rowSpan : -new_r1.rowSpan;
                            }
                            while (iterator.hasNext()) {
                                MetroItemView view2 = iterator.next();
                                GridPosition r2 = view2.get_new_pos();
                                r2.col -= dc;
                                r2.row -= dr;
                                view2.prepareMove(true);
                                view2.startMove();
                            }
                        }
                    }
                    view_1.set_new_pos(new_r1);
                    int col_width = getWidth() / 4;
                    // The placeholder shows the target in pixels, grid cells times width/4.
                    setPlaceholder(true, new_r1.col * col_width, new_r1.row * col_width, new_r1.colSpan * col_width, new_r1.rowSpan * col_width);
                }
            }
        }
    }

    /**
     * Positions and sizes the placeholder through its RelativeLayout margins. With show false it
     * is only hidden, and the other arguments are ignored.
     */
    public void setPlaceholder(boolean show, int left_margin, int top_margin, int width, int height) {
        if (show) {
            if (this.placeholderView.getParent() == null) {
                addView(this.placeholderView);
            }
            this.placeholderView.setVisibility(VISIBLE);
            LayoutParams lp = (LayoutParams) this.placeholderView.getLayoutParams();
            lp.leftMargin = left_margin;
            lp.topMargin = top_margin;
            lp.width = width;
            lp.height = height;
            this.placeholderView.setLayoutParams(lp);
            return;
        }
        this.placeholderView.setVisibility(GONE);
    }

    public void set_items(ArrayList<MetroItemView> _items) {
        this.items = _items;
    }
}
