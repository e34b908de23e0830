/*
 * Prepares the second level by loading its boss, enemy, tile and background images into the static
 * Assets fields and then switching to GameScreen. The constructor does all loading before the
 * screen exists. update() replaces it with a GameScreen on its first call, paint() shows
 * Assets.loading, and backButton() returns to MainMenuScreen. Compared with the first loading
 * screen, it writes background2 instead of background and adds the vslide and fastvader frames. It
 * also leaves the level 1 boss fields unwritten, so those keep whatever was assigned before.
 */
package bass.game;

import bass.framework.Game;
import bass.framework.Graphics;
import bass.framework.Graphics.ImageFormat;
import bass.framework.Screen;

public class LoadingScreen2 extends Screen
{
	public LoadingScreen2(Game game)
	{
		super(game);

		// Load Images
		
		System.gc();
		
		// The garbage collection request above comes before this allocation-heavy run; the
		// graphics object is fetched once and reused for every newImage call.
		Graphics g = game.getGraphics();
	
		//level 2 boss
		Assets.tankboss = g.newImage("tankboss.png", ImageFormat.RGB565);
		// Part of fourteen tank boss images in four named groups, each field read from its own
		// file.
		Assets.tankboss2 = g.newImage("tankboss2.png", ImageFormat.RGB565);
		Assets.tankboss3 = g.newImage("tankboss3.png", ImageFormat.RGB565);
		Assets.tankboss4 = g.newImage("tankboss4.png", ImageFormat.RGB565);
		Assets.tankboss5 = g.newImage("tankboss5.png", ImageFormat.RGB565);
		Assets.tankbossm = g.newImage("tankbossm.png", ImageFormat.RGB565);
		Assets.tankbossm2 = g.newImage("tankbossm2.png", ImageFormat.RGB565);
		Assets.tankbossm3 = g.newImage("tankbossm3.png", ImageFormat.RGB565);
		Assets.tankbossm4 = g.newImage("tankbossm4.png", ImageFormat.RGB565);
		Assets.tankbossdie = g.newImage("tankbossdie.png", ImageFormat.RGB565);
		Assets.tankbossdie2 = g.newImage("tankbossdie2.png", ImageFormat.RGB565);
		Assets.tankbossdie3 = g.newImage("tankbossdie3.png", ImageFormat.RGB565);
		Assets.tankbossa = g.newImage("tankbossa.png", ImageFormat.RGB565);
		Assets.tankbossa2 = g.newImage("tankbossa2.png", ImageFormat.RGB565);
		
		//other
		Assets.button = g.newImage("button.png", ImageFormat.RGB565);
		Assets.movecursor = g.newImage("movecursor.png", ImageFormat.RGB565);
		
		//shields
		Assets.shielded = g.newImage("shielded.png", ImageFormat.RGB565);
		Assets.shielded2 = g.newImage("shielded2.png", ImageFormat.RGB565);
		Assets.shielded3 = g.newImage("shielded3.png", ImageFormat.RGB565);
		Assets.shield = g.newImage("shield.png", ImageFormat.RGB565);
		Assets.shield2 = g.newImage("shield2.png", ImageFormat.RGB565);
		Assets.shield3 = g.newImage("shield3.png", ImageFormat.RGB565);
		
		//background
		Assets.background2 = g.newImage("background2.png", ImageFormat.RGB565);
		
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
		
		// The four vslide frames are loaded on this screen but not on the other two loading
		// screens.
		Assets.vslide = g.newImage("vslide.png", ImageFormat.RGB565);
		Assets.vslide2 = g.newImage("vslide2.png", ImageFormat.RGB565);
		Assets.vslide3 = g.newImage("vslide3.png", ImageFormat.RGB565);
		Assets.vslide4 = g.newImage("vslide4.png", ImageFormat.RGB565);
		
		Assets.field = g.newImage("field.png", ImageFormat.RGB565);
		Assets.field2 = g.newImage("field2.png", ImageFormat.RGB565);
		Assets.field3 = g.newImage("field3.png", ImageFormat.RGB565);
		Assets.tilegrassTop = g.newImage("tilegrasstop.png", ImageFormat.RGB565);
		Assets.tilegrassBot = g.newImage("tilegrassbot.png", ImageFormat.RGB565);
		Assets.tilegrassLeft = g.newImage("tilegrassleft.png", ImageFormat.RGB565);
		Assets.tilegrassRight = g.newImage("tilegrassright.png", ImageFormat.RGB565);
		
		// The level 3 loading screen assigns these same four fastvader fields again.
		Assets.fastvader = g.newImage("fastvader.png", ImageFormat.RGB565);
		Assets.fastvader2 = g.newImage("fastvader2.png", ImageFormat.RGB565);
		Assets.fastvader3 = g.newImage("fastvader3.png", ImageFormat.RGB565);
		Assets.fastvader4 = g.newImage("fastvader4.png", ImageFormat.RGB565);
		
	}

	@Override
	public void update(float deltaTime)
	{
		// Loading finished in the constructor, so the first update immediately starts the game
		// screen.
		game.setScreen(new GameScreen(game));
	}

	@Override
	public void paint(float deltaTime)
	{
		Graphics g = game.getGraphics();
		// Draws the loading image at the top-left corner; this screen does not load Assets.loading
		// itself.
		g.drawImage(Assets.loading, 0, 0);
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
	}

	@Override
	public void backButton()
	{
		// Backing out abandons the level; the images stay referenced from Assets.
		game.setScreen(new MainMenuScreen(game));
	}
}
