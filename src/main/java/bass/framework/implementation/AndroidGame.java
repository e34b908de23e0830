package bass.framework.implementation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import bass.framework.Audio;
import bass.framework.FileIO;
import bass.framework.Game;
import bass.framework.Graphics;
import bass.framework.Input;
import bass.framework.Screen;

/**
 * Activity that hosts the game: an 800x480 frame buffer drawn scaled by the render view, with the
 * graphics, audio, input and file access that the screens use.
 */
public abstract class AndroidGame extends Activity implements Game {
    /**
     * The screen number the game keeps: 1 menu, 2-3 menu pages, 4 playing, 5 paused, 6 game over.
     */
    public static int scr;
    /**
     * Stand-in for the ad service's handler, which is not part of this project: it takes the
     * messages the game sends (8 when a level starts, 0 at game over) and shows no ad.
     */
    public static Handler admobHandler = new Handler(Looper.getMainLooper());

    AndroidFastRenderView renderView;
    Graphics graphics;
    Audio audio;
    Input input;
    FileIO fileIO;
    Screen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bitmap frameBuffer = Bitmap.createBitmap(800, 480, Config.RGB_565);
        renderView = new AndroidFastRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        input = new AndroidInput(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
        screen = getInitScreen();
        setContentView(renderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.resume();
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        renderView.pause();
        screen.pause();

        if (isFinishing())
            screen.dispose();
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    /**
     * The new screen is current before anything else runs, so a screen that switches again at
     * once leaves the newest one current.
     */
    @Override
    public void setScreen(Screen screen) {
        if (screen == null)
            throw new IllegalArgumentException("Screen must not be null");

        Screen old = this.screen;
        this.screen = screen;
        old.pause();
        old.dispose();
        screen.resume();
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }
}
