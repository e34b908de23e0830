/*
 * Declares the game hub: it hands out input, file, graphics and audio services and tracks the
 * current screen.
 */
package bass.framework;

public interface Game {
    public Input getInput();

    public FileIO getFileIO();

    public Graphics getGraphics();

    public Audio getAudio();

    public void setScreen(Screen screen);

    public Screen getCurrentScreen();

    public Screen getInitScreen();
}
