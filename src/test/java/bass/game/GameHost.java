package bass.game;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric as the game's Android host: launches SampleGame as Android does, steps frames and
 * touches the render view in frame buffer coordinates.
 */
public class GameHost {
    public static ActivityController<SampleGame> controller;
    private static final List<GameScreen> screens = new ArrayList<GameScreen>();

    public static SampleGame launch() {
        // A process starts with these and none of the earlier runs' score timers; the tests share
        // one process.
        for (GameScreen screen : screens)
            screen.timer.cancel();
        screens.clear();
        GameScreen.livesLeft = 1;
        GameScreen.gameover = false;
        SampleGame.paused = false;
        SampleGame.resume = false;
        SampleGame.scr = 0;
        CreditsScreen.reset = false;
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildActivity(SampleGame.class).setup();
        SampleGame game = controller.get();
        for (int i = 0; i < 5 && !(game.getCurrentScreen() instanceof MainMenuScreen); i++)
            step(game);
        return game;
    }

    public static void step(SampleGame game) {
        game.getCurrentScreen().update(1);
        game.getCurrentScreen().paint(1);
    }

    public static void steps(SampleGame game, int frames) {
        for (int i = 0; i < frames; i++)
            step(game);
    }

    public static View renderView(SampleGame game) {
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A touch of the given action at a frame buffer point, dispatched as Android does. */
    public static void touch(SampleGame game, int action, int x, int y) {
        View view = renderView(game);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        MotionEvent event = MotionEvent.obtain(0, 0, action,
                at[0] + x * view.getWidth() / 800f, at[1] + y * view.getHeight() / 480f, 0);
        game.dispatchTouchEvent(event);
        event.recycle();
    }

    public static void tap(SampleGame game, int x, int y) {
        touch(game, MotionEvent.ACTION_DOWN, x, y);
        touch(game, MotionEvent.ACTION_UP, x, y);
    }

    /** From the menu, taps the level's button and steps into its running GameScreen. */
    public static GameScreen play(SampleGame game, int level) {
        tap(game, 140 + 260 * (level - 1), 270);
        steps(game, 2);
        GameScreen screen = (GameScreen) game.getCurrentScreen();
        screens.add(screen);
        tap(game, 400, 200);
        step(game);
        return screen;
    }

    public static void walkRight(SampleGame game) {
        touch(game, MotionEvent.ACTION_DOWN, 700, 440);
    }

    public static void fire(SampleGame game) {
        tap(game, 75, 290);
        step(game);
    }

    public static void jump(SampleGame game) {
        tap(game, 75, 150);
        step(game);
    }
}
