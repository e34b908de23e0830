/*
 * Loads the third level's images into the shared static Assets fields and then gives way to
 * GameScreen. As in the other loading screens, the constructor decodes every image before the
 * screen is shown. update() replaces the screen with a new GameScreen, paint() draws
 * Assets.loading, and backButton() returns to MainMenuScreen. This screen writes background3 and
 * the crossfighter, teleport, cannon and Ufoboss families, and reloads the shield, tile,
 * fastvader, button and movecursor images. Fields such as background2, vslide and the tank boss
 * frames keep whatever was assigned earlier.
 */
package bass.game;

import bass.framework.Game;
import bass.framework.Graphics;
import bass.framework.Graphics.ImageFormat;
import bass.framework.Screen;

public class LoadingScreen3 extends Screen
{
	public LoadingScreen3(Game game)
	{
        super(game);
		
        // Requests garbage collection before loading; the runtime may ignore it, so the loading
        // below does not depend on it having run.
        System.gc();
        
        // Load Images
        Graphics g = game.getGraphics();
        
		//level 3 bosses 
		Assets.cross = g.newImage("crossfighter.png", ImageFormat.RGB565);
		// Each cross field is read from a crossfighter file, so field names and file names differ
		// for this set.
		Assets.cross2 = g.newImage("crossfighter2.png", ImageFormat.RGB565);
		Assets.cross3 = g.newImage("crossfighter3.png", ImageFormat.RGB565);
		Assets.cross4 = g.newImage("crossfighter4.png", ImageFormat.RGB565);
		Assets.teleport = g.newImage("teleport.png", ImageFormat.RGB565);
		Assets.teleport2 = g.newImage("teleport2.png", ImageFormat.RGB565);
		Assets.teleport3 = g.newImage("teleport3.png", ImageFormat.RGB565);
		
		// Level 3 writes background3; the background and background2 fields are not touched here.
		Assets.background3 = g.newImage("background3.png", ImageFormat.RGB565);
		
		Assets.cannon = g.newImage("cannon.png", ImageFormat.RGB565);
		Assets.cannon2 = g.newImage("cannon2.png", ImageFormat.RGB565);
		Assets.cannon3 = g.newImage("cannon3.png", ImageFormat.RGB565);
		
		// The same four fastvader frames as the level 2 screen, assigned again so they are set
		// even if that screen never ran.
		Assets.fastvader = g.newImage("fastvader.png", ImageFormat.RGB565);
		Assets.fastvader2 = g.newImage("fastvader2.png", ImageFormat.RGB565);
		Assets.fastvader3 = g.newImage("fastvader3.png", ImageFormat.RGB565);
		Assets.fastvader4 = g.newImage("fastvader4.png", ImageFormat.RGB565);
		
		// These file names are passed exactly as spelled, including the capital U, unlike the
		// lower-case names elsewhere.
		Assets.ufoboss = g.newImage("Ufoboss.png", ImageFormat.RGB565);
		Assets.ufoboss2 = g.newImage("Ufoboss2.png", ImageFormat.RGB565);
		Assets.ufoboss3 = g.newImage("Ufoboss3.png", ImageFormat.RGB565);
		Assets.ufoboss4 = g.newImage("Ufoboss4.png", ImageFormat.RGB565);
		Assets.ufoboss5 = g.newImage("Ufoboss5.png", ImageFormat.RGB565);
		Assets.ufoboss6 = g.newImage("Ufoboss6.png", ImageFormat.RGB565);
		Assets.ufodie = g.newImage("Ufodie.png", ImageFormat.RGB565);
		Assets.ufodie2 = g.newImage("Ufodie2.png", ImageFormat.RGB565);
		Assets.ufodie3 = g.newImage("Ufodie3.png", ImageFormat.RGB565);
		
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
	public void update(float deltaTime)
	{
		// The constructor has already loaded everything, so update moves to the game without
		// waiting.
		game.setScreen(new GameScreen(game));
	}

	@Override
	public void paint(float deltaTime)
	{
		Graphics g = game.getGraphics();
		// Assets.loading must be assigned before this screen is painted, since it is not loaded
		// here.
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
		// Returning to the menu keeps all Assets fields as loaded above.
		game.setScreen(new MainMenuScreen(game));
	}
}
