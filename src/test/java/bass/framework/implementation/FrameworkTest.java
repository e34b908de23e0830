/*
 * Robolectric tests drive a full SampleGame, launched fresh by GameHost.launch in each test, and
 * check the framework's Android half through it: switching screens, drawing into the render view's
 * frame buffer, music and sound state, the touch handler's scaling and event queue, and file and
 * preference storage. Package-level fields such as renderView, framebuffer, touchHandler and
 * streamId are read directly because the test shares the implementation's package.
 */
package bass.framework.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import bass.framework.Graphics;
import bass.framework.Image;
import bass.framework.Input.TouchEvent;
import bass.framework.Music;
import bass.framework.Screen;
import bass.game.Assets;
import bass.game.GameHost;
import bass.game.SampleGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;

/**
 * The framework's Android half as SampleGame runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FrameworkTest {

    @Test
    public void setScreenRefusesNullAndKeepsTheCurrentScreen() {
        // launch returns once the current screen is a MainMenuScreen, or after five frames, so the
        // menu screen is captured before the null call.
        SampleGame game = GameHost.launch();
        Screen menu = game.getCurrentScreen();
        // The test passes only through the IllegalArgumentException branch; a null that is
        // accepted reaches the AssertionError, and any other exception type fails the test by
        // escaping.
        try {
            game.setScreen(null);
        } catch (IllegalArgumentException expected) {
            assertSame(menu, game.getCurrentScreen());
            return;
        }
        throw new AssertionError("null screen accepted");
    }

    @Test
    public void imagesAndShapesAreDrawnIntoTheFrameBuffer() throws Exception {
        SampleGame game = GameHost.launch();
        Graphics g = game.getGraphics();
        Bitmap frame = ((AndroidGame) game).renderView.framebuffer;
        Bitmap button;
        // The asset is decoded separately as the reference picture, so each frame pixel is
        // compared with the file's pixel at the matching source point.
        try (InputStream in = game.getFileIO().readAsset("button.png")) {
            BitmapFactory.Options rgb565 = new BitmapFactory.Options();
            rgb565.inPreferredConfig = Bitmap.Config.RGB_565;
            // With its transparent part the button decodes to ARGB; the frame keeps RGB_565.
            button = BitmapFactory.decodeStream(in, null, rgb565)
                    .copy(Bitmap.Config.RGB_565, false);
        }
        // The button file is one 100-wide column of three 100x100 cells, hence 100 by 300.
        Image image = g.newImage("button.png", Graphics.ImageFormat.RGB565);
        assertEquals(100, image.getWidth());
        assertEquals(300, image.getHeight());

        g.drawImage(image, 10, 20);
        // Drawn whole at 10, 20, frame point 15, 25 is 5, 5 into the image.
        assertEquals(button.getPixel(5, 5), frame.getPixel(15, 25));
        // The fire cell alone, drawn at 300, 0.
        g.drawImage(image, 300, 0, 0, 100, 100, 100);
        // The cell is cut from source row 100, so frame point 305, 5 maps to source point 5, 105.
        assertEquals(button.getPixel(5, 105), frame.getPixel(305, 5));
        // The two cells must differ at this point, or the crop offset would go untested.
        assertFalse(button.getPixel(5, 5) == frame.getPixel(305, 5));

        // A negative height grows upward from y.
        g.drawRect(785, 435, 10, -100, Color.RED);
        // From y 435 with height -100 the bar covers rows 335 to 435 and columns 785 to 794, so
        // 400 and 336 lie inside it and 440 lies below it.
        assertEquals(Color.RED, frame.getPixel(790, 400));
        assertEquals(Color.RED, frame.getPixel(790, 336));
        assertFalse(frame.getPixel(790, 440) == Color.RED);
    }

    @Test
    public void musicStoppedPlaysAgainAndSoundsPlay() {
        GameHost.launch();
        Music theme = Assets.menutheme;
        // After launch the menu theme is already set to loop.
        assertTrue(theme.isLooping());
        theme.stop();
        assertTrue(theme.isStopped());
        assertFalse(theme.isPlaying());
        theme.play();
        assertFalse(theme.isStopped());
        assertTrue(theme.isPlaying());
        // A pause is told apart from a stop: neither playing nor stopped.
        theme.pause();
        assertFalse(theme.isPlaying());
        assertFalse(theme.isStopped());

        AndroidSound hit = (AndroidSound) Assets.hit;
        // streamId stays 0 until the first play, which stores the nonzero id that the sound pool
        // returns.
        assertEquals(0, hit.streamId);
        hit.play(0.85f);
        assertTrue(hit.streamId != 0);
    }

    /**
     * Builds a multi-pointer event from x, y pairs, giving pointer i the id i; an odd trailing
     * value is dropped by the integer halving.
     */
    private MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The trailing arguments are meta state, button state, x and y precision of 1, device id,
        // edge flags, source and flags.
        return MotionEvent.obtain(now, now, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchesAreScaledPerPointerAndHandedOutOnce() {
        SampleGame game = GameHost.launch();
        View view = ((AndroidGame) game).renderView;
        TouchHandler handler = (TouchHandler) ((AndroidInput) game.getInput()).touchHandler;
        // y values are multiplied by the view's height over 480 so that the handler's scaling
        // returns them to 240 and 400; x is passed unscaled and is expected back unchanged.
        float sy = view.getHeight() / 480f;
        // Drains whatever the launch already queued, so only this test's events are counted.
        game.getInput().getTouchEvents();

        handler.onTouch(view, event(MotionEvent.ACTION_DOWN, 100, 240 * sy));
        // The pointer index, 1, goes into the action's index bits, so the second finger is the one
        // reported down.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        handler.onTouch(view, event(secondDown,
                100, 240 * sy, 700, 400 * sy));
        handler.onTouch(view, event(MotionEvent.ACTION_MOVE, 110, 240 * sy, 690, 400 * sy));
        // With no index bits set, the up belongs to pointer 0, leaving only pointer 1 down at its
        // moved point.
        handler.onTouch(view, event(MotionEvent.ACTION_POINTER_UP, 110, 240 * sy, 690, 400 * sy));
        assertTrue(handler.isTouchDown(1));
        assertFalse(handler.isTouchDown(0));
        assertEquals(690, handler.getTouchX(1));
        assertEquals(400, handler.getTouchY(1));

        List<TouchEvent> events = game.getInput().getTouchEvents();
        // type, pointer, x, y
        int[][] expected = {{0, 0, 100, 240}, {0, 1, 700, 400}, {2, 0, 110, 240},
                {2, 1, 690, 400}, {1, 0, 110, 240}};
        assertEquals(expected.length, events.size());
        for (int i = 0; i < expected.length; i++) {
            TouchEvent e = events.get(i);
            assertEquals(expected[i][0], e.type);
            assertEquals(expected[i][1], e.pointer);
            assertEquals(expected[i][2], e.x);
            assertEquals(expected[i][3], e.y);
        }
        // A second call right away returns nothing, so each event is handed out once.
        assertEquals(0, game.getInput().getTouchEvents().size());
    }

    @Test
    public void privateFilesAndSharedPreferencesKeepWhatIsWritten() throws Exception {
        SampleGame game = GameHost.launch();
        // Closing the stream before reading is needed for the line to be on disk.
        try (OutputStream out = game.getFileIO().writeFile("save.txt")) {
            out.write("level 2\n".getBytes());
        }
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(game.getFileIO().readFile("save.txt")))) {
            assertEquals("level 2", in.readLine());
        }
        SharedPreferences prefs = game.getFileIO().getSharedPref();
        // commit writes synchronously, so a freshly fetched preferences object already sees 7.
        prefs.edit().putInt("volume", 7).commit();
        assertEquals(7, game.getFileIO().getSharedPref().getInt("volume", 0));
    }
}
