/*
 * First screen shown after startup. The constructor decodes fifteen images into Assets fields in
 * RGB565 format. The first update replaces this screen with a LoadingScreen, and paint draws
 * nothing, so nothing from this screen is drawn. The empty pause, resume and dispose methods hold
 * no state.
 */
package bass.game;

import bass.framework.Game;
import bass.framework.Graphics;
import bass.framework.Graphics.ImageFormat;
import bass.framework.Screen;

public class SplashLoadingScreen extends Screen {
	public SplashLoadingScreen(Game game) {
		super(game);
		System.gc();

		Graphics g = game.getGraphics();
		Assets.splash = g.newImage("splash.jpg", ImageFormat.RGB565);
		Assets.gameover = g.newImage("gameover.png", ImageFormat.RGB565);
		Assets.congrat = g.newImage("congrat.png", ImageFormat.RGB565);
		Assets.credits = g.newImage("credits.png", ImageFormat.RGB565);
		Assets.ready = g.newImage("ready.png", ImageFormat.RGB565);
		Assets.level1 = g.newImage("level1.png", ImageFormat.RGB565);
		Assets.level2 = g.newImage("level2.png", ImageFormat.RGB565);
		Assets.level3 = g.newImage("level3.png", ImageFormat.RGB565);
		Assets.character = g.newImage("character.png", ImageFormat.RGB565);
		Assets.character2 = g.newImage("character2.png", ImageFormat.RGB565);
		Assets.character3 = g.newImage("character3.png", ImageFormat.RGB565);
		Assets.characterJump = g.newImage("jumped.png", ImageFormat.RGB565);
		Assets.characterDown = g.newImage("down.png", ImageFormat.RGB565);
		Assets.finish = g.newImage("finish.png", ImageFormat.RGB565);
		Assets.pause = g.newImage("pause.png", ImageFormat.RGB565);
		System.gc();
	}

	@Override
	public void update(float deltaTime) {
		// Switches screens on the very first frame; deltaTime is not used.
		game.setScreen(new LoadingScreen(game));
	}

	@Override
	public void paint(float deltaTime) {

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
        // Back pressed during the splash goes straight to the main menu.
        game.setScreen(new MainMenuScreen(game));
	}
}
