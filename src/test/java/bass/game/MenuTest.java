/*
 * Robolectric tests tap the menu and credits screens at frame buffer points through GameHost and
 * check SampleGame's static state: scr, which reads 1 on the menu and 2 on credits; the high score
 * in both the static field and shared preferences; the options menu's share item; and the menu
 * theme across activity pause and resume.
 */
package bass.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.Menu;

import com.elmeza.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowProcess;

/**
 * The menu, credits, high score, share and the activity's music rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MenuTest {

    @Test
    public void creditsOpenAndReturnByTapOrBack() {
        SampleGame game = GameHost.launch();
        // A tap at 400, 400 on the menu opens the credits; the frame that follows applies the
        // switch.
        GameHost.tap(game, 400, 400);
        GameHost.step(game);
        assertTrue(game.getCurrentScreen() instanceof CreditsScreen);
        assertEquals(2, SampleGame.scr);
        GameHost.tap(game, 100, 100);
        GameHost.step(game);
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);

        GameHost.tap(game, 400, 400);
        GameHost.step(game);
        // On the credits, back returns to the menu at once, without a frame.
        game.onBackPressed();
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
        assertEquals(1, SampleGame.scr);
    }

    @Test
    public void backOnTheMenuEndsTheApp() {
        SampleGame game = GameHost.launch();
        game.onBackPressed();
        assertFalse(Assets.menutheme.isPlaying());
        // ShadowProcess records the kill instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** From the menu, a level that ends by a fall, at a score of the test's choosing. */
    private void gameOver(SampleGame game, int score) {
        // The robot is placed at 490, below the ground row, and falls to a game over within five
        // frames.
        GameHost.play(game, 1);
        GameScreen.robot.setCenterY(490);
        GameHost.steps(game, 5);
        // The score is set after the fall, and one more frame then runs at the chosen value.
        SampleGame.score = score;
        GameHost.step(game);
    }

    @Test
    public void highScoreIsStoredAfterGameOverKeptOverRestartAndReset() {
        SampleGame game = GameHost.launch();
        gameOver(game, 5000);
        // The first tap on the game-over screen stores the score as the best in both the static
        // field and the HIGH_SCORES preferences.
        GameHost.tap(game, 400, 200);
        assertEquals(5000, SampleGame.hscore);
        assertEquals(5000, game.getSharedPreferences(SampleGame.HIGH_SCORES, 0).getInt("HighScore", 0));

        // A lower score leaves the best as it is.
        GameHost.tap(game, 400, 200);
        GameHost.step(game);
        gameOver(game, 100);
        GameHost.tap(game, 400, 200);
        assertEquals(5000, SampleGame.hscore);

        // Clearing the static value and relaunching shows the best is reloaded from preferences.
        SampleGame.hscore = 0;
        game = GameHost.launch();
        assertEquals(5000, SampleGame.hscore);

        // The credits' reset control, then a touch after a game over, clears it.
        GameHost.tap(game, 400, 400);
        GameHost.step(game);
        // The point 700, 420 on the credits is the reset control: it raises CreditsScreen.reset
        // and stays on the credits.
        GameHost.tap(game, 700, 420);
        GameHost.step(game);
        assertTrue(CreditsScreen.reset);
        assertTrue(game.getCurrentScreen() instanceof CreditsScreen);
        GameHost.tap(game, 100, 100);
        GameHost.step(game);
        gameOver(game, 0);
        GameHost.tap(game, 400, 200);
        // With reset raised, the stored best drops to the new score of 0 and the flag is lowered
        // again.
        assertEquals(0, SampleGame.hscore);
        assertFalse(CreditsScreen.reset);
    }

    /**
     * Returns null when the options menu hides the item with id background; otherwise it selects
     * that item and returns the text of the send intent wrapped in the chooser.
     */
    private String share(SampleGame game) {
        Menu menu = new RoboMenu(game);
        game.onCreateOptionsMenu(menu);
        game.onPrepareOptionsMenu(menu);
        if (!menu.findItem(R.id.background).isVisible())
            return null;
        game.onOptionsItemSelected(menu.findItem(R.id.background));
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareSendsTheHighScoreOrTheGameOverScoreAndHidesWhilePlaying() {
        SampleGame game = GameHost.launch();
        SampleGame.hscore = 700;
        assertTrue(share(game).startsWith("My Highscore is 700 "));
        GameHost.play(game, 1);
        // While a level runs, and again once it is paused, the item is hidden.
        assertEquals(null, share(game));
        game.onBackPressed();
        GameHost.step(game);
        assertEquals(null, share(game));
        // A tap in the upper half resumes the paused level, which the fall below then ends.
        GameHost.tap(game, 400, 100);
        GameHost.step(game);
        GameScreen.robot.setCenterY(490);
        GameHost.steps(game, 5);
        SampleGame.score = 1234;
        assertTrue(share(game).startsWith("I have just scored 1234 "));
    }

    @Test
    public void activityPauseAndResumeOnTheMenuPauseAndRestartItsTheme() {
        SampleGame game = GameHost.launch();
        // Pausing the activity pauses the menu theme, and resuming restarts it.
        GameHost.controller.pause();
        assertFalse(Assets.menutheme.isPlaying());
        GameHost.controller.resume();
        assertTrue(Assets.menutheme.isPlaying());

        // Back on the menu after level 2, pausing no longer reaches the level's robot.
        GameHost.play(game, 2);
        // Back pauses level 2, and a tap at 400, 400 in the lower half quits to the menu; the
        // second tap at 400, 400 opens the credits.
        game.onBackPressed();
        GameHost.step(game);
        GameHost.tap(game, 400, 400);
        GameHost.step(game);
        GameHost.controller.pause();
        assertFalse(Assets.menutheme.isPlaying());
        assertFalse(Assets.l2theme.isPlaying());
    }
}
