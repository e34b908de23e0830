/*
 * Robolectric tests play level 1 or 2 through GameHost and check GameScreen's state and
 * SampleGame.scr, which reads 4 while running, 5 when paused and 6 on a game over. They cover
 * back-button pausing and resuming, quitting, activity pause, the two ways a run ends, and the
 * Score task that lowers the score.
 */
package bass.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pause, game over and the score timer in a running level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PlayTest {

    @Test
    public void backPausesUpperHalfResumesLowerHalfQuits() {
        SampleGame game = GameHost.launch();
        GameScreen screen = GameHost.play(game, 1);

        // The first back pauses the level, and the next frame shows the paused state.
        game.onBackPressed();
        GameHost.step(game);
        assertEquals(GameScreen.GameState.Paused, screen.getState());
        assertEquals(5, SampleGame.scr);

        // Back while paused resumes.
        game.onBackPressed();
        GameHost.step(game);
        assertEquals(GameScreen.GameState.Running, screen.getState());
        assertEquals(4, SampleGame.scr);

        game.onBackPressed();
        GameHost.step(game);
        // Within the pause, a tap at 400, 100, in the upper half, resumes.
        GameHost.tap(game, 400, 100);
        GameHost.step(game);
        assertEquals(GameScreen.GameState.Running, screen.getState());

        game.onBackPressed();
        GameHost.step(game);
        // A tap at 400, 400, in the lower half, quits to the menu, switching the music and
        // clearing the static robot.
        GameHost.tap(game, 400, 400);
        GameHost.step(game);
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
        assertEquals(1, SampleGame.scr);
        assertFalse(Assets.l1theme.isPlaying());
        assertTrue(Assets.menutheme.isPlaying());
        assertEquals(null, GameScreen.robot);
        // Leaving the screen cancelled its score timer.
        try {
            // A cancelled java.util.Timer throws IllegalStateException on schedule, so the throw
            // proves the timer was cancelled.
            screen.timer.schedule(new Score(), 0);
            fail();
        } catch (IllegalStateException cancelled) {
        }
    }

    @Test
    public void noPauseDuringBossLock() {
        SampleGame game = GameHost.launch();
        GameScreen screen = GameHost.play(game, 1);
        // While the robot is locked, back leaves the level running.
        GameScreen.robot.setLocked(true);
        game.onBackPressed();
        GameHost.step(game);
        assertEquals(GameScreen.GameState.Running, screen.getState());
    }

    @Test
    public void activityPauseAndResumeGoToTheRunningGame() {
        SampleGame game = GameHost.launch();
        GameScreen screen = GameHost.play(game, 1);
        assertTrue(Assets.l1theme.isPlaying());
        // Pausing the activity pauses the running level and its theme; resuming restarts only the
        // theme, not the level.
        GameHost.controller.pause();
        assertEquals(GameScreen.GameState.Paused, screen.getState());
        assertFalse(Assets.l1theme.isPlaying());
        GameHost.controller.resume();
        assertTrue(Assets.l1theme.isPlaying());
    }

    @Test
    public void enemyContactEndsTheRunAndTwoTapsReturnToMenu() {
        SampleGame game = GameHost.launch();
        GameScreen screen = GameHost.play(game, 1);
        // The first invader walks up to the robot, which stands still unshielded.
        for (int i = 0; i < 600 && screen.getState() == GameScreen.GameState.Running; i++)
            GameHost.step(game);
        assertEquals(GameScreen.GameState.GameOver, screen.getState());
        assertTrue(Rect.intersects(Robot.rect, GameScreen.in1.r));
        assertFalse(GameScreen.fin.win);
        assertEquals(6, SampleGame.scr);
        assertTrue(GameScreen.gameover);
        assertFalse(Assets.l1theme.isPlaying());
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow vibrator records a single 1000 ms buzz at the death.
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());

        // The first tap after a game over keeps the same screen; only the second one leaves for
        // the menu.
        GameHost.tap(game, 400, 200);
        GameHost.step(game);
        assertTrue(game.getCurrentScreen() == screen);
        GameHost.tap(game, 400, 200);
        GameHost.step(game);
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
    }

    @Test
    public void fallingBelowTheScreenEndsTheRun() {
        SampleGame game = GameHost.launch();
        GameScreen screen = GameHost.play(game, 2);
        // Below the ground row nothing holds it.
        GameScreen.robot.setCenterY(490);
        GameHost.steps(game, 5);
        assertEquals(GameScreen.GameState.GameOver, screen.getState());
        assertFalse(Assets.l2theme.isPlaying());
    }

    @Test
    public void scoreTicksDownWhileRunningAndNeverBelowZero() throws InterruptedException {
        SampleGame game = GameHost.launch();
        // The level is entered by hand so the score can be set before the first running frame
        // schedules its task.
        GameHost.tap(game, 140, 270);
        GameHost.steps(game, 2);
        GameScreen screen = (GameScreen) game.getCurrentScreen();
        // The first running frame schedules the score task, whose first tick runs at once; later
        // frames schedule no more.
        GameHost.tap(game, 400, 200);
        SampleGame.score = 3;
        GameHost.steps(game, 5);
        Thread.sleep(200);
        // Within 200 ms only the immediate tick has run: 3 becomes 2.
        assertEquals(2, SampleGame.score);
        // dispose stops the screen's timer, so the direct Score.run calls below are the only ones
        // that change the score.
        screen.dispose();

        SampleGame.score = 0;
        new Score().run();
        // At 0 a tick leaves the score at 0.
        assertEquals(0, SampleGame.score);
        GameScreen.stoptime = true;
        SampleGame.score = 3;
        // With stoptime raised, a tick leaves the score at 3.
        new Score().run();
        assertEquals(3, SampleGame.score);
    }
}
