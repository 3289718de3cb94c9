package com.talberen.mcpecenter.mods.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of ProgressButton: a faint track in the paint colour, filled from the left in that colour
 * for downloadSize of totalSize. With no total yet (0) the fill covers the whole button, so a colour set
 * through ProgressButton.setBackground shows in full.
 */
public final class ProgressDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF progressBounds = new RectF();
    public long downloadSize;
    public long totalSize;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackBounds = new RectF();

    public ProgressDrawable() {
        paint.setColor(Color.parseColor("#F1B721"));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = bounds.height() / 8f;
        trackBounds.set(bounds);
        trackPaint.setColor(paint.getColor());
        trackPaint.setAlpha(paint.getAlpha() / 3);
        canvas.drawRoundRect(trackBounds, radius, radius, trackPaint);
        float fraction = totalSize > 0L ? Math.min(1f, (float) downloadSize / totalSize) : 1f;
        progressBounds.set(bounds.left, bounds.top, bounds.left + bounds.width() * fraction, bounds.bottom);
        canvas.drawRoundRect(progressBounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        trackPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
