/*
 * Loads asset images as RGB565 bitmaps and draws images, filled rectangles and text onto the frame
 * buffer given at construction. All drawing goes through one Canvas and reuses two Rect fields.
 * The render view then scales the filled buffer onto the screen. Images passed to drawImage must
 * be AndroidImage instances, since their bitmap is read through a cast.
 */
package bass.framework.implementation;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;

import bass.framework.Graphics;
import bass.framework.Image;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws onto the frame buffer through one Canvas.
 */
public class AndroidGraphics implements Graphics {
    AssetManager assets;
    Canvas canvas;
    Paint paint;
    /**
     * Reused by every draw call so no Rect is allocated per frame; two threads drawing at once
     * would overwrite each other's bounds.
     */
    Rect srcRect = new Rect();
    Rect dstRect = new Rect();

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.canvas = new Canvas(frameBuffer);
        this.paint = new Paint();
    }

    @Override
    public Image newImage(String fileName, ImageFormat format) {
        Options options = new Options();
        // RGB_565 is requested whatever format is passed; format is only stored on the image.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bitmap;
        try (InputStream in = assets.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
        }
        // decodeStream returns null instead of throwing when the data can't be decoded, so that
        // case gets the same exception.
        if (bitmap == null)
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");

        return new AndroidImage(bitmap, format);
    }

    @Override
    public void drawImage(Image image, int x, int y) {
        canvas.drawBitmap(((AndroidImage) image).bitmap, x, y, null);
    }

    @Override
    public void drawImage(Image image, int x, int y, int srcX, int srcY,
                          int srcWidth, int srcHeight) {
        srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
        // The destination has the source's size, so the region is copied unscaled: source (10, 20,
        // 64, 32) drawn at (100, 50) fills x 100 to 164 and y 50 to 82.
        dstRect.set(x, y, x + srcWidth, y + srcHeight);
        canvas.drawBitmap(((AndroidImage) image).bitmap, srcRect, dstRect, null);
    }

    @Override
    public void drawRect(int x, int y, int width, int height, int color) {
        paint.setColor(color);
        paint.setStyle(Style.FILL);
        dstRect.set(x, y, x + width, y + height);
        // sort swaps reversed edges: y 100 with height -40 gives top 100 and bottom 60, sorted to
        // 60 to 100, so the bar grows upward.
        dstRect.sort();
        canvas.drawRect(dstRect, paint);
    }

    @Override
    public void drawString(String text, int x, int y, Paint paint) {
        // Uses the caller's Paint, not the shared one, so text settings don't touch drawRect's
        // colour.
        canvas.drawText(text, x, y, paint);
    }
}
