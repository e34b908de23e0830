package bass.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import bass.framework.implementation.AndroidImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Random;

/**
 * Each level from the menu through Ready, the boss lock and the boss's death to the finish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelTest {

    /**
     * Starts the level and checks its map holds the robot on ground to past the finish. The robot
     * is shielded, as a pick-up does, so the level's first enemies let it reach the boss.
     */
    private GameScreen start(SampleGame game, int level) {
        GameScreen screen = GameHost.play(game, level);
        GameScreen.robot.setShielded(true);
        assertEquals(level, MainMenuScreen.lvl);
        assertEquals(GameScreen.GameState.Running, screen.getState());
        assertEquals(4, SampleGame.scr);
        GameHost.steps(game, 10);
        assertEquals(377, GameScreen.robot.getCenterY());
        assertFalse(GameScreen.robot.isJumped());
        int lastGround = 0;
        for (Tile t : screen.getTilearray())
            if (t.type != 0 && t.getTileY() == 440)
                lastGround = Math.max(lastGround, t.getTileX());
        assertTrue(lastGround > GameScreen.fin.getCenterX());
        return screen;
    }

    /** Moves the boss and the finish as far as a walk to the boss would have scrolled them. */
    private void bringBoss(Enemy boss, int x) {
        GameScreen.fin.setCenterX(GameScreen.fin.getCenterX() - boss.getCenterX() + x);
        boss.setCenterX(x);
    }

    /** Fires every few frames until the boss is dead. */
    private void fireUntil(SampleGame game, java.util.function.BooleanSupplier dead) {
        for (int i = 0; i < 60 && !dead.getAsBoolean(); i++) {
            GameHost.fire(game);
            GameHost.steps(game, 3);
        }
        assertTrue(dead.getAsBoolean());
    }

    /** Waits out the boss's death sequence, which ends by dropping it, then walks to the finish. */
    private void walkToFinish(SampleGame game, GameScreen screen, Enemy boss)
            throws InterruptedException {
        assertFalse(GameScreen.robot.isLocked());
        for (int i = 0; i < 100 && boss.getSpeedY() < 100; i++)
            Thread.sleep(100);
        GameHost.walkRight(game);
        for (int i = 0; i < 200 && screen.getState() == GameScreen.GameState.Running; i++)
            GameHost.step(game);
        assertEquals(GameScreen.GameState.GameOver, screen.getState());
        assertTrue(GameScreen.fin.win);
        assertEquals(6, SampleGame.scr);
        assertTrue(GameScreen.gameover);
    }

    @Test
    public void level1BossLocksDiesToShotsAndFinishWins() throws InterruptedException {
        SampleGame game = GameHost.launch();
        GameScreen screen = start(game, 1);
        bringBoss(GameScreen.bo, 700);
        GameHost.step(game);
        assertTrue(GameScreen.robot.isLocked());
        assertFalse(Assets.l1theme.isPlaying());

        // Locked, a walk moves the robot on the screen and scrolls nothing.
        int x = GameScreen.robot.getCenterX();
        GameHost.walkRight(game);
        GameHost.step(game);
        assertEquals(0, GameScreen.bg1.getSpeedX());
        assertEquals(x + 12, GameScreen.robot.getCenterX());

        // Out of the attack form the boss is hit high: fire near the top of a jump.
        GameScreen.bo.health = 1;
        GameHost.jump(game);
        GameHost.steps(game, 9);
        GameHost.fire(game);
        for (int i = 0; i < 100 && GameScreen.bo.getBossState() != 9; i++)
            GameHost.step(game);
        assertEquals(9, GameScreen.bo.getBossState());
        assertTrue(SampleGame.score > 1400000);
        walkToFinish(game, screen, GameScreen.bo);
    }

    @Test
    public void level2TankLocksDiesToShotsAndFinishWins() throws Exception {
        SampleGame game = GameHost.launch();
        GameScreen screen = start(game, 2);
        // The level shows its own background file.
        Bitmap file = BitmapFactory.decodeStream(game.getAssets().open("background2.png"))
                .copy(Bitmap.Config.RGB_565, false);
        Field bitmap = AndroidImage.class.getDeclaredField("bitmap");
        bitmap.setAccessible(true);
        Bitmap shown = (Bitmap) bitmap.get(Assets.background2);
        assertEquals(file.getPixel(0, 0), shown.getPixel(0, 0));
        bringBoss(GameScreen.tb, 950);
        for (int i = 0; i < 100 && GameScreen.tb.getTankState() != 2; i++)
            GameHost.step(game);
        assertEquals(2, GameScreen.tb.getTankState());
        assertTrue(GameScreen.robot.isLocked());
        assertTrue(Assets.tanktheme.isPlaying());

        GameScreen.tb.health = 1;
        fireUntil(game, () -> GameScreen.tb.getTankState() == 9);
        assertFalse(Assets.tanktheme.isPlaying());
        walkToFinish(game, screen, GameScreen.tb);
    }

    @Test
    public void level3UfoLocksDiesToShotsAndFinishWins() throws InterruptedException {
        SampleGame game = GameHost.launch();
        GameScreen screen = start(game, 3);
        bringBoss(GameScreen.ub, 800);
        // Its timers wait their least: the dive that entering the top row sets off comes 8.5 s on.
        GameScreen.ub.rand = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        long entered = System.currentTimeMillis();
        GameHost.step(game);
        assertEquals(1, GameScreen.ub.UfoState);
        assertTrue(GameScreen.robot.isLocked());
        assertTrue(Assets.ufotheme.isPlaying());

        // The dive that its timer starts after 8.5 to 13.5 s; in the bottom row it is hit low.
        GameScreen.ub.UfoState = 3;
        for (int i = 0; i < 120 && GameScreen.ub.UfoState != 5; i++)
            GameHost.step(game);
        assertEquals(5, GameScreen.ub.UfoState);
        GameScreen.ub.health = 1;
        fireUntil(game, () -> GameScreen.ub.UfoState == 9);
        walkToFinish(game, screen, GameScreen.ub);
        // The dive still pending at its death leaves the dead boss alone.
        Thread.sleep(Math.max(0, entered + 9000 - System.currentTimeMillis()));
        assertEquals(9, GameScreen.ub.UfoState);
    }

    @Test
    public void level3CannonFiresEveryOneAndAHalfSecondsButNotOnceShotDead()
            throws InterruptedException {
        SampleGame game = GameHost.launch();
        GameHost.play(game, 3);
        GameScreen.robot.setShielded(true);
        Cannon cannon = GameScreen.ca;
        cannon.setCenterX(250);
        cannon.setCenterY(360);
        GameHost.step(game);
        Thread.sleep(1700);
        assertEquals(1, cannon.getLaser().size());

        // The next shot is pending when the robot's shots kill the cannon.
        cannon.health = 1;
        GameHost.step(game);
        for (int i = 0; i < 60 && cannon.health > 0; i++)
            GameHost.fire(game);
        assertTrue(cannon.health <= 0);
        int lasers = cannon.getLaser().size();
        Thread.sleep(1700);
        assertEquals(lasers, cannon.getLaser().size());
    }

    @Test
    public void level3TeleportLiftsTheRobotOutOfThePit() {
        SampleGame game = GameHost.launch();
        GameScreen screen = GameHost.play(game, 3);
        Robot robot = GameScreen.robot;
        // Carries the robot high over the slides and enemies at 20 times its walking pace until
        // the pad is near, then lets it land short of the pit.
        while (GameScreen.tel.getCenterX() > 1000) {
            robot.setSpeedX(240);
            robot.setCenterY(100);
            robot.setSpeedY(0);
            GameHost.step(game);
        }
        robot.setSpeedX(0);
        GameHost.steps(game, 40);
        assertEquals(377, robot.getCenterY());

        GameHost.walkRight(game);
        for (int i = 0; i < 100 && robot.getCenterY() != 30; i++)
            GameHost.step(game);
        assertEquals(30, robot.getCenterY());
        assertEquals(GameScreen.tel.getCenterX() + 70, robot.getCenterX());
        GameHost.steps(game, 40);
        assertEquals(377, robot.getCenterY());
        assertEquals(GameScreen.tel.getCenterX() + 70, robot.getCenterX());
        assertEquals(GameScreen.GameState.Running, screen.getState());
    }
}
