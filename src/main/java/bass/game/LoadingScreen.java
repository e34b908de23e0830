/*
 * Loads every image (as RGB565) and every sound used by the game into the static Assets fields
 * while the screen is constructed. All loading is done before the framework first calls update or
 * paint. update does no further work beyond handing control to the main menu. The back button also
 * goes to the menu. The lifecycle hooks are empty, because the loaded assets stay in Assets after
 * this screen is gone.
 */
package bass.game;

import bass.framework.Game;
import bass.framework.Graphics;
import bass.framework.Screen;

public class LoadingScreen extends Screen {
    public LoadingScreen(Game game) {
        super(game);

        // RGB565 stores 16 bits per pixel with no alpha channel, so these images carry no
        // transparency.
        Graphics g = game.getGraphics();
        Assets.tilegrassTop = g.newImage("tilegrasstop.png", Graphics.ImageFormat.RGB565);
        Assets.tilegrassBot = g.newImage("tilegrassbot.png", Graphics.ImageFormat.RGB565);
        Assets.button = g.newImage("button.png", Graphics.ImageFormat.RGB565);
        Assets.movecursor = g.newImage("movecursor.png", Graphics.ImageFormat.RGB565);
        Assets.movearrows = g.newImage("movearrows.png", Graphics.ImageFormat.RGB565);
        Assets.invader = g.newImage("invader.png", Graphics.ImageFormat.RGB565);
        Assets.invader2 = g.newImage("invader2.png", Graphics.ImageFormat.RGB565);
        Assets.invader3 = g.newImage("invader3.png", Graphics.ImageFormat.RGB565);
        Assets.invader4 = g.newImage("invader4.png", Graphics.ImageFormat.RGB565);
        Assets.invader5 = g.newImage("invader5.png", Graphics.ImageFormat.RGB565);
        Assets.invader6 = g.newImage("invader6.png", Graphics.ImageFormat.RGB565);
        Assets.binvader = g.newImage("binvader.png", Graphics.ImageFormat.RGB565);
        Assets.binvader2 = g.newImage("binvader2.png", Graphics.ImageFormat.RGB565);
        Assets.binvader3 = g.newImage("binvader3.png", Graphics.ImageFormat.RGB565);
        Assets.binvader4 = g.newImage("binvader4.png", Graphics.ImageFormat.RGB565);
        Assets.binvader5 = g.newImage("binvader5.png", Graphics.ImageFormat.RGB565);
        Assets.binvader6 = g.newImage("binvader6.png", Graphics.ImageFormat.RGB565);
        Assets.powerup = g.newImage("powerup.png", Graphics.ImageFormat.RGB565);
        Assets.powerup2 = g.newImage("powerup2.png", Graphics.ImageFormat.RGB565);
        Assets.powerup3 = g.newImage("powerup3.png", Graphics.ImageFormat.RGB565);
        Assets.powerup4 = g.newImage("powerup4.png", Graphics.ImageFormat.RGB565);
        Assets.saw = g.newImage("saw.png", Graphics.ImageFormat.RGB565);
        Assets.saw2 = g.newImage("saw2.png", Graphics.ImageFormat.RGB565);
        Assets.saw3 = g.newImage("saw3.png", Graphics.ImageFormat.RGB565);
        Assets.saw4 = g.newImage("saw4.png", Graphics.ImageFormat.RGB565);
        Assets.tie = g.newImage("tie.png", Graphics.ImageFormat.RGB565);
        Assets.tie2 = g.newImage("tie2.png", Graphics.ImageFormat.RGB565);
        Assets.tie3 = g.newImage("tie3.png", Graphics.ImageFormat.RGB565);
        Assets.fall = g.newImage("fall.png", Graphics.ImageFormat.RGB565);
        Assets.fall2 = g.newImage("fall2.png", Graphics.ImageFormat.RGB565);
        Assets.fall3 = g.newImage("fall3.png", Graphics.ImageFormat.RGB565);
        Assets.rocket = g.newImage("rocket.png", Graphics.ImageFormat.RGB565);
        Assets.rocket2 = g.newImage("rocket2.png", Graphics.ImageFormat.RGB565);
        Assets.rocket3 = g.newImage("rocket3.png", Graphics.ImageFormat.RGB565);
        Assets.loading = g.newImage("loading.png", Graphics.ImageFormat.RGB565);
        // Sounds come from the framework's audio object and are loaded in among the images; each
        // result goes to its own field, so no load depends on another.
        Assets.laser = game.getAudio().createSound("sound1.wav");
        Assets.menu = g.newImage("menu.png", Graphics.ImageFormat.RGB565);
        Assets.jump = game.getAudio().createSound("jump.wav");
        Assets.hit = game.getAudio().createSound("hit.wav");
        Assets.dead = game.getAudio().createSound("dead.wav");
        Assets.explosion = game.getAudio().createSound("explosion.wav");
        Assets.up = game.getAudio().createSound("powerup.wav");
        Assets.bosschange = game.getAudio().createSound("bosschange.wav");
        // Asset file names are matched exactly, including case, so these capitalised names must
        // match the stored files.
        Assets.bosslaser = game.getAudio().createSound("Laserboss.wav");
        Assets.bossfight = game.getAudio().createSound("bossfight.wav");
        Assets.bossmove = game.getAudio().createSound("bossmove.wav");
        Assets.shields = game.getAudio().createSound("shield.wav");
        Assets.explosion2 = game.getAudio().createSound("Explosion2.wav");
        Assets.explosion3 = game.getAudio().createSound("Explosion3.wav");
        Assets.explosion4 = game.getAudio().createSound("Explosion4.wav");
        Assets.explosion5 = game.getAudio().createSound("Explosion5.wav");
        Assets.explosion6 = game.getAudio().createSound("Explosion6.wav");

        }

    @Override
    public void update(float deltaTime) {
        // The first update leaves for the menu, so this screen lasts only until the framework's
        // first tick, by which time every asset is loaded.
        game.setScreen(new MainMenuScreen(game));

    }

    @Override
    public void paint(float deltaTime) {

        Graphics g = game.getGraphics();
        // Draws Assets.splash at the top-left corner at its full size.
        g.drawImage(Assets.splash, 0, 0);
    }

    /**
     * Nothing to pause or release here, because the assets are static and outlive this screen.
     */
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
        // Back behaves like update and leaves for the menu.
        game.setScreen(new MainMenuScreen(game));
    }
}
