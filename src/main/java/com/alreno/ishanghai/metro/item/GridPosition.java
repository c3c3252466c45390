/*
 * Describes a tile's grid cell and span, all in cell units; copyFrom overwrites the fields in
 * place instead of replacing the object.
 */
package com.alreno.ishanghai.metro.item;

public class GridPosition {
	public int col;
	public int row;
	public int colSpan;
	public int rowSpan;

	public GridPosition() {

	}

	public GridPosition(int col, int row, int cspan, int rspan) {
		this.col = col;
		this.row = row;
		this.colSpan = cspan;
		this.rowSpan = rspan;
	}

	public void copyFrom(GridPosition pos) {
		this.col = pos.col;
		this.row = pos.row;
		this.colSpan = pos.colSpan;
		this.rowSpan = pos.rowSpan;
	}
}
