package bass.framework;

import android.graphics.Paint;

/**
 * Draws onto the game's frame buffer and loads images from the assets.
 */
public interface Graphics {
    public static enum ImageFormat {
        RGB565
    }

    public Image newImage(String fileName, ImageFormat format);

    public void drawImage(Image image, int x, int y);

    public void drawImage(Image image, int x, int y, int srcX, int srcY,
                          int srcWidth, int srcHeight);

    /**
     * Filled; a negative height grows upward from y.
     */
    public void drawRect(int x, int y, int width, int height, int color);

    public void drawString(String text, int x, int y, Paint paint);
}
