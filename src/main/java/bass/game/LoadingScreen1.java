/*
 * Loads the first level's images into the shared static Assets fields, then hands control to
 * GameScreen. All decoding happens synchronously in the constructor, before the screen is shown.
 * update() swaps in a new GameScreen as soon as it is called, paint() only draws Assets.loading,
 * and the back button returns to MainMenuScreen. Fields written here stay set after this screen is
 * replaced, so later screens read them from Assets.
 */
package bass.game;

import bass.framework.Game;
import bass.framework.Graphics;
import bass.framework.Graphics.ImageFormat;
import bass.framework.Screen;

public class LoadingScreen1 extends Screen {
	public LoadingScreen1(Game game) {
		super(game);

		// Load Images
		Graphics g = game.getGraphics();
		// Only a request to the JVM to collect garbage before the batch of bitmap allocations
		// below; it does not guarantee that any memory is freed.
		System.gc();
		
		//level 1 bosses
		Assets.boss = g.newImage("boss.png", ImageFormat.RGB565);
		// Every image in this constructor is requested as RGB565, and each assignment replaces
		// whatever an earlier loading screen left in the same Assets field.
		Assets.boss2 = g.newImage("boss2.png", ImageFormat.RGB565);
		Assets.boss3 = g.newImage("boss3.png", ImageFormat.RGB565);
		Assets.bossd = g.newImage("bossd.png", ImageFormat.RGB565);
		Assets.bossd2 = g.newImage("bossd2.png", ImageFormat.RGB565);
		Assets.bossd3 = g.newImage("bossd3.png", ImageFormat.RGB565);
		Assets.bossdie = g.newImage("bossdie.png", ImageFormat.RGB565);
		Assets.bossdie2 = g.newImage("bossdie2.png", ImageFormat.RGB565);
		Assets.bossdie3 = g.newImage("bossdie3.png", ImageFormat.RGB565);
		
		//background
		Assets.background = g.newImage("background.png", ImageFormat.RGB565);
		
		//shields
		Assets.shielded = g.newImage("shielded.png", ImageFormat.RGB565);
		Assets.shielded2 = g.newImage("shielded2.png", ImageFormat.RGB565);
		Assets.shielded3 = g.newImage("shielded3.png", ImageFormat.RGB565);
		Assets.shield = g.newImage("shield.png", ImageFormat.RGB565);
		Assets.shield2 = g.newImage("shield2.png", ImageFormat.RGB565);
		Assets.shield3 = g.newImage("shield3.png", ImageFormat.RGB565);
		
		//tiles
		Assets.tiledirt = g.newImage("tiledirt.png", ImageFormat.RGB565);
		Assets.tilefall = g.newImage("tilefall.png", ImageFormat.RGB565);
		Assets.tilefall2 = g.newImage("tilefall2.png", ImageFormat.RGB565);
		Assets.tilefall3 = g.newImage("tilefall3.png", ImageFormat.RGB565);
		Assets.slide = g.newImage("slide.png", ImageFormat.RGB565);
		Assets.slide2 = g.newImage("slide2.png", ImageFormat.RGB565);
		Assets.slide3 = g.newImage("slide3.png", ImageFormat.RGB565);
		Assets.slide4 = g.newImage("slide4.png", ImageFormat.RGB565);
		Assets.slide5 = g.newImage("slide5.png", ImageFormat.RGB565);
		Assets.bslide = g.newImage("bslide.png", ImageFormat.RGB565);
		Assets.bslide2 = g.newImage("bslide2.png", ImageFormat.RGB565);
		Assets.bslide3 = g.newImage("bslide3.png", ImageFormat.RGB565);
		Assets.bslide4 = g.newImage("bslide4.png", ImageFormat.RGB565);
		Assets.bslide5 = g.newImage("bslide5.png", ImageFormat.RGB565);
		Assets.field = g.newImage("field.png", ImageFormat.RGB565);
		Assets.field2 = g.newImage("field2.png", ImageFormat.RGB565);
		Assets.field3 = g.newImage("field3.png", ImageFormat.RGB565);
		Assets.tilegrassTop = g.newImage("tilegrasstop.png", ImageFormat.RGB565);
		Assets.tilegrassBot = g.newImage("tilegrassbot.png", ImageFormat.RGB565);
		Assets.tilegrassLeft = g.newImage("tilegrassleft.png", ImageFormat.RGB565);
		Assets.tilegrassRight = g.newImage("tilegrassright.png", ImageFormat.RGB565);

		
		//other
		Assets.button = g.newImage("button.png", ImageFormat.RGB565);
		Assets.movecursor = g.newImage("movecursor.png", ImageFormat.RGB565);
		
	}

	@Override
	public void update(float deltaTime) {
		// Nothing here checks progress: the constructor has already finished loading, so the first
		// update call moves straight on to the game.
		game.setScreen(new GameScreen(game));
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		// Assets.loading is not loaded by this screen, so it must already be assigned when paint
		// runs.
		g.drawImage(Assets.loading, 0, 0);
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
		// Leaves for the menu; the images loaded above stay referenced from Assets.
		game.setScreen(new MainMenuScreen(game));
	}
}
