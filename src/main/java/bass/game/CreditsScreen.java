package bass.game;

import bass.framework.Game;
import bass.framework.Input.TouchEvent;
import bass.framework.Screen;

import java.util.List;

/**
 * The credits page. A tap on its reset control asks for the stored high score to be cleared,
 * which SampleGame applies; any other tap returns to the menu.
 */
public class CreditsScreen extends Screen {
    public static boolean reset = false;

    public CreditsScreen(Game game) {
        super(game);
        SampleGame.scr = 2;
    }

    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        for (int i = 0; i < touchEvents.size(); i++) {
            TouchEvent event = touchEvents.get(i);
            if (event.type == 1) {
                if (event.x > 600 && event.x < 780 && event.y > 380 && event.y < 460) {
                    reset = true;
                } else {
                    game.setScreen(new MainMenuScreen(game));
                    return;
                }
            }
        }
    }

    @Override
    public void paint(float deltaTime) {
        game.getGraphics().drawImage(Assets.credits, 0, 0);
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
        game.setScreen(new MainMenuScreen(game));
    }
}
