/*
 * Holds every image, sound effect and music track as public static fields that other game code
 * reads directly. The load methods fill only music fields: load fills the credits, menu and win
 * tracks, and load1, load2 and load3 each fill a level theme plus a boss theme. Each track is
 * created through the game's Audio, gets volume 0.85 and loops, except win. No Image or Sound
 * field is assigned in this class, and a track field stays null until its load method runs, so
 * that method must come before the track is played.
 */
package bass.game;

import bass.framework.Image;
import bass.framework.Music;
import bass.framework.Sound;

public class Assets {
    /**
     * Image fields; nothing in this class assigns them.
     */
    public static Image splash,
            slide,
            slide2,
            slide3,
            slide4,
            slide5,
            vslide,
            vslide2,
            vslide3,
            vslide4,
            bslide,
            bslide2,
            bslide3,
            bslide4,
            bslide5,
            character,
            character2,
            character3,
            fall,
            fall2,
            fall3,
            background,
            background2,
            background3,
            pause,
            button,
            menu,
            finish,
            shield,
            shield2,
            shield3,
            characterDown,
            characterJump,
            loading,
            level1,
            level2,
            level3,
            congrat,
            cross,
            tilegrassTop,
            tilegrassLeft,
            tilegrassRight,
            tilegrassBot,
            tiledirt,
            tie,
            tie2,
            tie3,
            tankboss,
            tankboss2,
            tankboss3,
            tankboss4,
            tankboss5,
            tankbossa,
            tankbossa2,
            tankbossm,
            tankbossm2,
            tankbossm3,
            tankbossm4,
            tankbossdie,
            tankbossdie2,
            tankbossdie3,
            rocket,
            rocket2,
            rocket3,
            boss,
            boss2,
            boss3,
            bossd,
            bossd2,
            bossd3,
            invader,
            invader2,
            invader3,
            invader4,
            invader5,
            invader6,
            fastvader,
            fastvader2,
            fastvader3,
            fastvader4,
            shielded,
            shielded2,
            shielded3,
            teleport,
            teleport2,
            teleport3,
            cross2,
            cross3,
            cross4,
            tilefall,
            tilefall2,
            tilefall3,
            movearrows,
            movecursor,
            saw,
            saw2,
            saw3,
            saw4,
            ready,
            powerup,
            powerup2,
            powerup3,
            powerup4,
            field,
            field2,
            field3,
            gameover,
            ufoboss,
            ufoboss2,
            ufoboss3,
            ufoboss4,
            ufoboss5,
            ufoboss6,
            ufodie,
            ufodie2,
            ufodie3,
            binvader,
            binvader2,
            binvader3,
            binvader4,
            binvader5,
            binvader6,
            cannon,
            cannon2,
            cannon3,
            credits,
            bossdie,
            bossdie2,
            bossdie3;
    /**
     * Sound effects played with a volume, as Boss does with bosschange and the explosion sounds at
     * 0.85.
     */
    public static Sound shields,
            jump,
            hit,
            laser,
            dead,
            bosslaser,
            up,
            explosion,
            explosion2,
            explosion3,
            explosion4,
            explosion5,
            explosion6,
            bosschange,
            bossfight,
            click,
            bossmove;
    /**
     * Music tracks; Boss calls theme.play, theme.stop and l1theme.stop, so load1 must have run
     * before a Boss reaches the right edge or sBox.
     */
    public static Music theme,
            creditsm,
            menutheme,
            l1theme,
            l2theme,
            l3theme,
            tanktheme,
            ufotheme,
            win;

    /**
     * Requests garbage collection before and after creating the three tracks; System.gc is only a
     * hint to the JVM. Calling it again replaces the fields without disposing the earlier objects.
     */
    public static void load(SampleGame main) {
        System.gc();


        creditsm = main.getAudio().createMusic("credits.mp3");
        creditsm.setLooping(true);
        creditsm.setVolume(0.85f);
        menutheme = main.getAudio().createMusic("menutheme.mp3");
        menutheme.setLooping(true);
        menutheme.setVolume(0.85f);
        // win is the only track set not to loop, so it plays once.
        win = main.getAudio().createMusic("win.mp3");
        win.setLooping(false);
        win.setVolume(0.85f);

        System.gc();

    }

    /**
     * Level one tracks: l1theme, and theme from bosstheme.mp3, which Boss starts on first reaching
     * the right edge and stops when it dies.
     */
    public static void load1(SampleGame main) {
        l1theme = main.getAudio().createMusic("l1theme.mp3");
        l1theme.setLooping(true);
        l1theme.setVolume(0.85f);
        theme = main.getAudio().createMusic("bosstheme.mp3");
        theme.setLooping(true);
        theme.setVolume(0.85f);
    }

    /**
     * Level two tracks; tanktheme is read from boss2.mp3.
     */
    public static void load2(SampleGame main) {
        tanktheme = main.getAudio().createMusic("boss2.mp3");
        tanktheme.setLooping(true);
        tanktheme.setVolume(0.85f);
        l2theme = main.getAudio().createMusic("l2theme.mp3");
        l2theme.setLooping(true);
        l2theme.setVolume(0.85f);
    }


    public static void load3(SampleGame main) {
        l3theme = main.getAudio().createMusic("l3theme.mp3");
        l3theme.setLooping(true);
        l3theme.setVolume(0.85f);

        ufotheme = main.getAudio().createMusic("ufotheme.mp3");
        ufotheme.setLooping(true);
        ufotheme.setVolume(0.85f);
    }





}
