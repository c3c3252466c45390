/*
 * Draws a bitmap centre-cropped into a square that fits the shorter side of the bounds, clips it
 * to a rounded rectangle, and strokes a border along the same outline. The constructor fixes the
 * border colour and the bitmap shader. draw works out all geometry again from the current bounds
 * on each call, so the two paints are the only state kept. Alpha changes both paints, but a colour
 * filter changes only the bitmap.
 */
package com.alreno.icommon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A bitmap cut to the centre square and framed by a ring of the given colour: shape 0 is a circle
 * (album covers and user thumbnails), any other shape a square with rounded corners. The ring is
 * a thirtieth of the drawable's size.
 */
public class BorderedBitmapDrawable extends Drawable {
    private final Bitmap bitmap;
    private final int shape;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderedBitmapDrawable(Context context, Bitmap bitmap, int shape, int borderColorRes) {
        this.bitmap = bitmap;
        this.shape = shape;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(context.getResources().getColor(borderColorRes));
        if (bitmap != null) {
            bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float ring = size / 30f;
        // The square is centred on the bounds. For example, bounds of 100x60 give size 60, and the
        // square runs from x 20 to 80 and y 0 to 60.
        RectF square = new RectF(bounds.centerX() - size / 2, bounds.centerY() - size / 2,
                bounds.centerX() + size / 2, bounds.centerY() + size / 2);
        RectF inner = new RectF(square);
        // A stroke is centred on its path, so insetting by half the ring keeps the whole border
        // inside the square; size 60 gives a ring of 2 and an inset of 1.
        inner.inset(ring / 2, ring / 2);
        // A corner radius of half the size rounds the whole side, which gives the circle.
        float corner = shape == 0 ? size / 2 : size / 8;
        if (bitmap != null) {
            float side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Matrix matrix = new Matrix();
            // These steps shift the bitmap's centred square to the origin, scale it to size, then
            // move it to the square's corner. A 200x100 bitmap gives side 100 and a shift of
            // -50,0.
            matrix.setTranslate(-(bitmap.getWidth() - side) / 2, -(bitmap.getHeight() - side) / 2);
            matrix.postScale(size / side, size / side);
            matrix.postTranslate(square.left, square.top);
            bitmapPaint.getShader().setLocalMatrix(matrix);
            // The bitmap fills inner, so the border drawn next covers its edge.
            canvas.drawRoundRect(inner, corner, corner, bitmapPaint);
        }
        // The stroke width is set here because ring depends on the current bounds.
        borderPaint.setStrokeWidth(ring);
        canvas.drawRoundRect(inner, corner, corner, borderPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size.
        return bitmap != null ? bitmap.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap != null ? bitmap.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter leaves the border colour unchanged.
        bitmapPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The area outside the rounded shape stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
