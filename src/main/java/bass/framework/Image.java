/*
 * Declares an image's pixel size and Graphics.ImageFormat, plus dispose.
 */
package bass.framework;

public interface Image {

    public int getWidth();

    public int getHeight();

    public Graphics.ImageFormat getFormat();

    public void dispose();
}
