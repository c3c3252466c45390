/*
 * Draws an avatar as a circle whose diameter is the shorter side of the bounds. The bitmap is
 * centre-cropped to cover that circle. The shader matrix and the ring width are set in
 * onBoundsChange, so draw only draws circles. withBorder adds the optional ring and applies it to
 * the bounds already set. Alpha and colour filter change only the avatar paint, and both call
 * invalidateSelf.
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
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.alreno.icommon.bitmap.BitmapManager;

/**
 * An avatar cut to a circle that fills the bounds' shorter side, centre-cropped, with an optional
 * ring around it. A null bitmap draws only the ring.
 */
public class RoundAvatarDrawable extends Drawable {

    private final Context context;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until withBorder runs; draw skips the ring while it is null.
     */
    private Paint borderPaint;

    public RoundAvatarDrawable(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
        if (bitmap != null) {
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    /**
     * The avatar from an asset image of that name.
     */
    public RoundAvatarDrawable(Context context, String assetName) {
        this(context, BitmapManager.getInstance().loadCached(assetName));
    }

    /**
     * Adds a ring of the colour resource, a twentieth of the diameter wide.
     */
    public RoundAvatarDrawable withBorder(int colorRes) {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(context.getResources().getColor(colorRes));
        // Running onBoundsChange again gives the new stroke a width for the bounds already set.
        // Without it, the ring would keep the default width until the bounds next change.
        onBoundsChange(getBounds());
        return this;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int size = Math.min(bounds.width(), bounds.height());
        if (borderPaint != null) {
            // For example, size 100 gives a ring 5 wide, and size 10 gives 0.5, which is raised to
            // 1.
            borderPaint.setStrokeWidth(Math.max(1, size / 20f));
        }
        // Empty bounds, where size is 0, would give a zero scale, so the matrix is left unchanged.
        if (bitmap != null && size > 0) {
            // Taking the larger scale makes the bitmap cover the square. For example, size 100
            // with a 200x100 bitmap gives 0.5 and 1.0, so the scale is 1 and 50 pixels are cut
            // from each side.
            float scale = Math.max((float) size / bitmap.getWidth(), (float) size / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // These offsets centre the scaled bitmap on the bounds.
            matrix.postTranslate(bounds.exactCenterX() - bitmap.getWidth() * scale / 2,
                    bounds.exactCenterY() - bitmap.getHeight() * scale / 2);
            paint.getShader().setLocalMatrix(matrix);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        if (bitmap != null) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
        }
        if (borderPaint != null) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                    radius - borderPaint.getStrokeWidth() / 2, borderPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap != null ? bitmap.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap != null ? bitmap.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Pixels outside the circle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
