/*
 * Shows the main menu and turns taps into screen changes. Building it sets the shared screen
 * number to 1 and starts the menu theme; update reads released touches and, on a hit, sets lvl and
 * switches to that level's loading screen, or to the credits. paint draws the menu art, the three
 * level buttons and the stored high score.
 */
package bass.game;

import android.graphics.Color;
import android.graphics.Paint;

import bass.framework.Game;
import bass.framework.Graphics;
import bass.framework.Input.TouchEvent;
import bass.framework.Screen;

import java.util.List;

/**
 * The main menu: a button per level, the credits control and the high score, with the menu theme
 * playing. lvl is the level that every other class reads.
 */
public class MainMenuScreen extends Screen {
    /**
     * Set here just before the switch to a loading screen; 0 until a level has been chosen.
     */
    public static int lvl = 0;
    private Paint paint;

    public MainMenuScreen(Game game) {
        super(game);
        SampleGame.scr = 1;
        // AndroidMusic.play returns early while playing, so coming back to the menu doesn't
        // restart the theme.
        Assets.menutheme.play();

        paint = new Paint();
        paint.setTextSize(30);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        for (int i = 0; i < touchEvents.size(); i++) {
            TouchEvent event = touchEvents.get(i);
            // Only a lifted finger counts, so a press dragged off a button and released elsewhere
            // chooses nothing.
            if (event.type == 1) {
                if (inBounds(event, 40, 220, 200, 100)) {
                    lvl = 1;
                    game.setScreen(new LoadingScreen1(game));
                    // Returning drops the rest of this batch; getTouchEvents already emptied the
                    // buffer, so those taps never reach the next screen.
                    return;
                }
                if (inBounds(event, 300, 220, 200, 100)) {
                    lvl = 2;
                    game.setScreen(new LoadingScreen2(game));
                    return;
                }
                if (inBounds(event, 560, 220, 200, 100)) {
                    lvl = 3;
                    game.setScreen(new LoadingScreen3(game));
                    return;
                }
                if (inBounds(event, 300, 360, 200, 80)) {
                    game.setScreen(new CreditsScreen(game));
                    return;
                }
            }
        }
    }

    private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
        // The bounds are strict and trimmed at the far end: for x 40 and width 200, only x 41 to
        // 238 count.
        return event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1;
    }

    @Override
    public void paint(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawImage(Assets.menu, 0, 0);
        g.drawImage(Assets.level1, 40, 220);
        g.drawImage(Assets.level2, 300, 220);
        g.drawImage(Assets.level3, 560, 220);
        // The paint is centred, so the text centres on x 400; y is the text's baseline.
        g.drawString("HIGHSCORE:" + SampleGame.hscore, 400, 190, paint);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void backButton() {
    }
}
