/*
 * Immutable axis-aligned rectangle with a precomputed center, used to test containment and overlap
 * against points and other rectangles.
 */
package com.alreno.maps.spatial.geometry;

public class Rect2 {
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;
    public final double centerX;
    public final double centerY;
    
    /**
     * Arguments come as minX, maxX, minY, maxY, which is not the field order; the center is fixed
     * here, e.g. 0..10 by 0..4 gives center (5, 2).
     */
    public Rect2(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.centerX = (minX + maxX) / 2;
        this.centerY = (minY + maxY) / 2;
    }
    
    // rect está completamente dentro de this?
    public boolean containsRect(Rect2 rect) {
        return rect.minX >= this.minX && rect.maxX <= this.maxX
                && rect.minY >= this.minY && rect.maxY <= this.maxY;
    }
    
    // this contem um ponto
    public boolean contains(double x, double y) {
        // Inclusive on every edge, so a point lying exactly on the border counts as inside.
        return minX <= x && x <= maxX
                && minY <= y && y <= maxY;
    }
    
    // this e um rect tem intercessão ?
    public boolean overlaps(double minX, double maxX, double minY, double maxY) {
        // Uses strict comparisons, so rectangles that only share an edge, such as x ranges 0..5
        // and 5..10, do not overlap.
        return minX < this.maxX && this.minX < maxX
                && minY < this.maxY && this.minY < maxY;
    }
    
    // this e outro rect tem intercessão?
    public boolean intersects(Rect2 rect) {
        return overlaps(rect.minX, rect.maxX, rect.minY, rect.maxY);
    }
    
    // dentro de this?
    public boolean containsPoint(Point2 point) {
        return contains(point.x, point.y);
    }
}
