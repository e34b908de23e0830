/*
 * Checks that launching the game alone lands on the main menu screen with the menu theme already
 * playing, before any level starts.
 */
package bass.game;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartTest {

    @Test
    public void startReachesMainMenuWithThemePlaying() {
        SampleGame game = GameHost.launch();
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
        assertTrue(Assets.menutheme.isPlaying());
    }
}
