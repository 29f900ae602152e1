/*
 * Returns a copy of the image with rounded corners. The source fills a shader that paints a
 * rounded rectangle covering the whole new bitmap, so pixels outside the corners stay transparent.
 */
package com.dorralin.common_util.util.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of the image with the given radius in pixels.
 */
public class CornerTransform implements Transformation {

    private final float radius;

    public CornerTransform(float radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // radius is used for both the x and y corner radii, so the corners are circular arcs.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);

        // The result is a new bitmap, so Picasso's contract requires the source to be recycled
        // here.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The radius is part of the key, so Picasso caches images with different radii as separate
        // entries.
        return "corner(radius=" + radius + ")";
    }
}
