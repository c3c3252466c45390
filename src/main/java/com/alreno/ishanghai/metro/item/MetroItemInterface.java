/*
 * Callbacks a tile sends to its container: long press, drag moves, the drop, and URL taps.
 * Coordinates are raw screen pixels.
 */
package com.alreno.ishanghai.metro.item;

public interface MetroItemInterface {
	public void onItemLongPress(MetroItemView item, int x, int y);
	public void onItemMove(MetroItemView item, int x, int y);
	public void onItemDrop(MetroItemView item, int x, int y);
	public void onUrlClick(String url);
}
