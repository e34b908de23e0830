/*
 * Runs one level of a side-scrolling shooter as a framework screen. The constructor reads
 * MainMenuScreen.lvl, places that level's robot, hazards, power-ups, boss and finish gate in
 * public static fields, builds the sprite animations and turns the level's map text into tiles.
 * Each frame, update turns touch events into robot commands according to a four-state machine
 * (Ready, Running, Paused, GameOver), then updates the entities and tests collisions. paint then
 * draws the same entities, the HUD and the current state's overlay. Because the entity fields are
 * static, they outlive the screen, so nullify clears them before the menu screen is set, and a
 * java.util.Timer running a Score task is started on the first running frame and cancelled in
 * dispose.
 */
package bass.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import bass.framework.Game;
import bass.framework.Graphics;
import bass.framework.Image;
import bass.framework.Input.TouchEvent;
import bass.framework.Screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Timer;

/**
 * Holds every entity of the current level in static fields. Only the branch matching
 * MainMenuScreen.lvl 1, 2 or 3 assigns, updates, collision-tests and paints its own set, while the
 * power-ups pu to pu5, the robot, both backgrounds and the finish gate are handled for every
 * level.
 */
public class GameScreen extends Screen {
    /**
     * Only update dispatches on this. Ready waits for any touch, Running plays, Paused waits for a
     * resume or menu tap, and GameOver waits for the two-tap exit or a share press.
     */
    enum GameState {
        Ready, Running, Paused, GameOver
    }

    /**
     * share is set by a press on the bottom strip of the game-over screen. stoptime is false while
     * Ready or Running and true once the paused or game-over overlay is drawn. gameover is set
     * true by drawGameOverUI and false again on every running paint.
     */
    public static boolean share = false, stoptime = true, gameover = false;
    /**
     * Two copies of the background, the second placed 2160 to the right of the first. Both are
     * updated every frame in each level and drawn with that level's background image.
     */
    public static Background bg1, bg2;
    /**
     * The player. Every collision test below uses its static Robot.rect box against each hazard's
     * rectangle.
     */
    public static Robot robot;
    /**
     * Entity fields are created per level in the constructor. Any field that a level's update,
     * collision or paint branch uses must be assigned in that level's constructor branch. pu to
     * pu5 and fin must be assigned in every level, because their update runs whatever the level.
     */
    public static PowerUp pu, pu2, pu3, pu4, pu5, pu6;
    public static Invader in1, in2, in3, in4, in5;
    public static Cannon ca;
    public static CrossFighter cf;
    public static FallingSide fs;
    public static Binvader bin1, bin2;
    public static TieFighter tf, tf2;
    public static Fall fa, fa2;
    public static Fastvader fv, fv2, fv3, fv4;
    public static Slide sl, sl2, sl3, sl4, sl5, sl6, slb, slb2, slb3, slb4;
    public static Vslide vs;
    public static Saw sa, sa2, sa3;
    public static Teleport tel;
    public static Rocket ro, ro2, ro3;
    public static Finish fin;
    public static EnergyField ef, ef2;
    public static Boss bo;
    public static UfoBoss ub;
    public static TankBoss tb;
    public static Shield sh, sh2;
    public static FallingTile ft, ft2, ft3, ft4, ft5, ft6;
    /**
     * Set when a press or drag lands right of x 650 (RightPressed) or between 500 and 650
     * (LeftPressed). Both are cleared by a release right of x 500 while the robot is not ducked.
     */
    public static boolean RightPressed = false;
    public static boolean LeftPressed = false;
    /**
     * Checked each running frame: reaching 0 plays the death sound and ends the run. nullify puts
     * it back to 1 for the next screen.
     */
    public static int livesLeft = 1;
    public static SampleGame hs;
    static boolean ready = false;
    /**
     * Text paint for the HUD and the overlays: 30 px, white, bold sans-serif, anti-aliased and
     * centred, so each drawString x is the centre of its text. It is static, so setPaint and
     * nullify change it for every instance.
     */
    static Paint paint;
    /**
     * Starts in Ready so nothing moves until the first touch.
     */
    GameState state = GameState.Ready;
    /**
     * Sprite images copied from Assets in the constructor. The animations are built from these
     * copies, and currentSprite and currentBoss hold the image paint draws for the robot and the
     * level 1 boss.
     */
    private Image currentSprite, character, character2, character3, boss, boss2,
            bossdie, bossdie2, bossdie3, invader, invader2,
            invader3, invader4, invader5, invader6, powerup, powerup2, powerup3,
            powerup4, fall, fall2, fall3, currentBoss, boss3, bossd, bossd2,
            bossd3, tie, tie2, tie3, rocket, rocket2, rocket3, tilefall,
            tilefall2, tilefall3, fastvader, fastvader2, fastvader3,
            fastvader4, shield, shield2, shield3, slide, slide2, slide3,
            slide4, slide5, bslide, bslide2, bslide3, bslide4,
            bslide5, vslide, vslide2, vslide3, vslide4, field,
            field2, field3, saw, saw2, saw3, saw4, cross, cross2,
            cross3, cross4, ufodie, ufodie2, ufodie3;
    /**
     * Makes the game-over vibration fire once per screen, even though the GameOver paint runs
     * every frame.
     */
    private boolean vib = false;
    /**
     * Frame cycles advanced by animate. Several entities share one Animation, so all invaders, for
     * example, show the same frame at the same time.
     */
    private Animation anim, banim, bdieanim, panim, telanim,
            ianim, cananim, bianim, tanim, fanim, ranim,
            ftanim, sanim, sdanim, vsanim, slanim, slbanim,
            efanim, sawanim, cranim, fvanim, tbmanim, tbsanim,
            tbdanim, ubanim, udanim;
    private Image tankboss, tankboss2, tankboss3, tankboss4, tankboss5, tankbossa,
            tankbossa2, tankbossdie, tankbossdie2, tankbossdie3, tankbossm,
            tankbossm2, tankbossm3, tankbossm4, teleport, teleport2,
            teleport3, shielded, shielded2, shielded3,
            cannon, cannon2, cannon3, binvader, binvader2, binvader3,
            binvader4, binvader5, binvader6, ufoboss, ufoboss2, ufoboss3,
            ufoboss4, ufoboss5, ufoboss6;
    /**
     * Filled once by loadMap with one Tile per map character in the first 12 kept lines.
     * updateTiles and paintTiles walk it every frame.
     */
    private ArrayList<Tile> tilearray = new ArrayList<Tile>();
    Paint paint2;
    /**
     * Runs the Score task. dispose cancels it, which also stops the task.
     */
    public final Timer timer = new Timer();
    // The score task, scheduled once on the first running frame and cancelled with the timer.
    private Score sc;
    /**
     * First half of the game-over exit: a release on the upper area sets it, and only a later
     * press on that area leaves for the menu.
     */
    boolean tap = false;

    /**
     * Sets up a fresh run for the level chosen in MainMenuScreen.lvl. Any lvl other than 1, 2 or 3
     * creates no entities, and update would then fail on the unset pu fields.
     */
    public GameScreen(Game game) {
        super(game);
        // Screen code shared through SampleGame: 4 here and in resume, 5 from drawPausedUI, 6 from
        // drawGameOverUI.
        SampleGame.scr = 4;
        Assets.menutheme.stop();
        // The run's score starts at zero. The Ready paint also keeps zeroing it until the first
        // touch switches to Running.
        SampleGame.score = 0;
        SampleGame.admobHandler.sendEmptyMessage(8);
        // Level 1: entities are placed along the scrolling course by x coordinate, from x 500 to
        // the boss near x 28300 and the finish gate at 28500.
        if (MainMenuScreen.lvl == 1) {

            Assets.l1theme.play();
            bg1 = new Background(0, 0);
            // Placed 2160 to the right of bg1 so the two copies tile side by side.
            bg2 = new Background(2160, 0);
            robot = new Robot();
            sh = new Shield(300 + 100, 410);

            pu = new PowerUp(500, 400);//500
            pu2 = new PowerUp(9820, 120);//9820
            pu3 = new PowerUp(2900 + 100, 400);//3000
            pu4 = new PowerUp(17600 + 300, 400);
            in1 = new Invader(500 + 300, 340);//800
            in2 = new Invader(900 + 300, 340);//1200
            in3 = new Invader(16500 + 300, 340);
            fa = new Fall(5200, 15);
            ro = new Rocket(6200, 380);
            tf = new TieFighter(4000, 150);//4000

            ft = new FallingTile(8900 + 300, 300, 4);//9200

            slb = new Slide(10900, 200, -15);//10900
            slb2 = new Slide(12300 + 200, 130, -20);//12500

            sl = new Slide(11700, 250, 45);
            sl2 = new Slide(12900 + 200, 290, 70);//13100

            ef = new EnergyField(14100 + 200, 240);
            ft2 = new FallingTile(13600 + 100, 300, 1);


            bo = new Boss(27800 + 500, 260);


            sl3 = new Slide(19000 + 300, 130, 20);//19300

            ft3 = new FallingTile(19600 + 300, 300, 4);//19900
            slb3 = new Slide(20600, 300, -15);

            tf2 = new TieFighter(21100, 150);

            ro2 = new Rocket(21400, 270);
            ro3 = new Rocket(21700, 230);

            pu5 = new PowerUp(26500, 200);

            ft4 = new FallingTile(22000 + 300, 300, 3);
            ft5 = new FallingTile(22800, 400, 1);

            sh2 = new Shield(15200 + 300, 410);

            fa2 = new Fall(24000 + 300, 15);

            bin1 = new Binvader(16800 + 300, 300);
            fin = new Finish(28200 + 300, 350);

        }
        // Level 2: saws alternate with slides from x 3000, and the tank boss at x 30000 stands
        // just before the finish gate at 30300.
        if (MainMenuScreen.lvl == 2) {

            Assets.l2theme.play();
            bg1 = new Background(0, 0);
            bg2 = new Background(2160, 0);


            robot = new Robot();
            pu = new PowerUp(3100, 390);
            pu2 = new PowerUp(4500, 390);
            pu4 = new PowerUp(17600 + 300, 120);

            in1 = new Invader(400 + 340, 340);
            in2 = new Invader(400 + 400, 340);

            sl = new Slide(3000, 350, 45);
            sl2 = new Slide(3700, 350, 45);
            sl3 = new Slide(4400, 350, 45);

            slb = new Slide(5100, 350, -25);

            sa = new Saw(3250, 350);
            sa2 = new Saw(3950, 350);
            sa3 = new Saw(4650, 350);

            fv = new Fastvader(6500, 270);

            ro = new Rocket(7000, 250);

            ft = new FallingTile(8200 + 400, 300, 3);
            tf = new TieFighter(8200 + 600, 200);

            vs = new Vslide(9200, 400, -30);
            pu3 = new PowerUp(10500, 200);

            ft2 = new FallingTile(13300, 300, 4);

            slb2 = new Slide(14000, 150, -20);


            ft3 = new FallingTile(14300 + 300, 300, 3);
            ro2 = new Rocket(14400 + 500, 350);
            sl5 = new Slide(15100 + 300, 280, -18);
            ef = new EnergyField(15500 + 500, 240);
            sl6 = new Slide(15700 + 400, 200, -20);
            ef2 = new EnergyField(16300 + 200, 240);

            ft4 = new FallingTile(16300 + 300, 300, 4);
            sl4 = new Slide(18400 + 200, 200, -5);


            fa = new Fall(19000 + 300, 15);

            ft5 = new FallingTile(92000, 300, 2);
            ft6 = new FallingTile(230200, 200, -4);


            fv2 = new Fastvader(21000 + 300, 110);
            fv3 = new Fastvader(21300 + 300, 110);
            fv4 = new Fastvader(21400 + 300, 110);
            pu5 = new PowerUp(21500 + 300, 120);


            bin1 = new Binvader(25000, 300);


            sh = new Shield(19200 + 300, 280);


            // Only level 2 assigns tb, so the tank laser, tank state and tank HP code below runs
            // only on this level.
            tb = new TankBoss(30000, 325);
            fin = new Finish(30300, 350);

        }


        // Level 3: a cannon at x 28000 and the UFO boss at 30000 come before the finish gate at
        // 30500.
        if (MainMenuScreen.lvl == 3) {

            Assets.l3theme.play();
            bg1 = new Background(0, 0);
            bg2 = new Background(2160, 0);
            robot = new Robot();
            in1 = new Invader(500, 340);
            in2 = new Invader(600, 340);
            in3 = new Invader(700, 340);
            pu = new PowerUp(1000, 400);
            ro = new Rocket(4300, 150);
            fv = new Fastvader(7000, 230);
            pu2 = new PowerUp(4700, 50);
            sl = new Slide(8000, 150, 35);
            sa = new Saw(8100, 150);

            ft = new FallingTile(8200 + 300, 300, 4);


            cf = new CrossFighter(10700 + 1800, 250);//12500

            fs = new FallingSide(13300 + 200, 300);//13500

            ub = new UfoBoss(30000, 100);
            pu3 = new PowerUp(11100, 100);
            pu4 = new PowerUp(14820 + 180, 100);

            in4 = new Invader(15000 + 600, 340);
            in5 = new Invader(15000 + 700, 340);

            fv2 = new Fastvader(15700 + 300, 390);
            fv3 = new Fastvader(15800 + 300, 390);

            bin1 = new Binvader(16200 + 300, 300);
            bin2 = new Binvader(16400 + 200, 300);

            slb = new Slide(17300 + 300, 300, -20);

            sa2 = new Saw(17650 + 300, 250);

            slb2 = new Slide(18000 + 300, 300, -30);

            pu5 = new PowerUp(19890 + 80, 120);

            fin = new Finish(30300 + 200, 310);
            // A Teleport takes four numbers where the other entities take two or three; its
            // drawing uses only its centre.
            tel = new Teleport(23800, 430, 70, 30);
            ft4 = new FallingTile(25600, 300, 1);
            ft2 = new FallingTile(26100, 300, 2);
            ft3 = new FallingTile(26700, 300, 3);

            ca = new Cannon(28000, 250);


        }
        // Copies sprite images from Assets into fields so the animations below can take them.
        // bossd, bossd2 and bossd3 are not copied, which is why the level 1 boss switch in
        // updateRunning reads those three straight from Assets.
        character = Assets.character;
        character2 = Assets.character2;
        character3 = Assets.character3;
        boss = Assets.boss;
        boss2 = Assets.boss2;
        boss3 = Assets.boss3;
        bossdie = Assets.bossdie;
        bossdie2 = Assets.bossdie2;
        bossdie3 = Assets.bossdie3;

        tankboss = Assets.tankboss;
        tankboss2 = Assets.tankboss2;
        tankboss3 = Assets.tankboss3;
        tankboss4 = Assets.tankboss4;
        tankboss5 = Assets.tankboss5;
        tankbossdie = Assets.tankbossdie;
        tankbossdie2 = Assets.tankbossdie2;
        tankbossdie3 = Assets.tankbossdie3;
        tankbossm = Assets.tankbossm;
        tankbossm2 = Assets.tankbossm2;
        tankbossm3 = Assets.tankbossm3;
        tankbossm4 = Assets.tankbossm4;
        tankbossa = Assets.tankbossa;
        tankbossa2 = Assets.tankbossa2;
        shield = Assets.shield;
        shield2 = Assets.shield2;
        shield3 = Assets.shield3;
        cross = Assets.cross;
        cross2 = Assets.cross2;
        cross3 = Assets.cross3;
        cross4 = Assets.cross4;
        teleport = Assets.teleport;
        teleport2 = Assets.teleport2;
        teleport3 = Assets.teleport3;
        shielded = Assets.shielded;
        shielded2 = Assets.shielded2;
        shielded3 = Assets.shielded3;

        slide = Assets.slide;
        slide2 = Assets.slide2;
        slide3 = Assets.slide3;
        slide4 = Assets.slide4;
        slide5 = Assets.slide5;

        bslide = Assets.bslide;
        bslide2 = Assets.bslide2;
        bslide3 = Assets.bslide3;
        bslide4 = Assets.bslide4;
        bslide5 = Assets.bslide5;

        vslide = Assets.vslide;
        vslide2 = Assets.vslide2;
        vslide3 = Assets.vslide3;
        vslide4 = Assets.vslide4;


        saw = Assets.saw;
        saw2 = Assets.saw2;
        saw3 = Assets.saw3;
        saw4 = Assets.saw4;

        rocket = Assets.rocket;
        rocket2 = Assets.rocket2;
        rocket3 = Assets.rocket3;


        fall = Assets.fall;
        fall2 = Assets.fall2;
        fall3 = Assets.fall3;
        tilefall = Assets.tilefall;
        tilefall2 = Assets.tilefall2;
        tilefall3 = Assets.tilefall3;
        powerup = Assets.powerup;
        powerup2 = Assets.powerup2;
        powerup3 = Assets.powerup3;
        powerup4 = Assets.powerup4;
        invader = Assets.invader;
        invader2 = Assets.invader2;
        invader3 = Assets.invader3;
        invader4 = Assets.invader4;
        invader5 = Assets.invader5;
        invader6 = Assets.invader6;
        cannon = Assets.cannon;
        cannon2 = Assets.cannon2;
        cannon3 = Assets.cannon3;
        binvader = Assets.binvader;
        binvader2 = Assets.binvader2;
        binvader3 = Assets.binvader3;
        binvader4 = Assets.binvader4;
        binvader5 = Assets.binvader5;
        binvader6 = Assets.binvader6;
        fastvader = Assets.fastvader;
        fastvader2 = Assets.fastvader2;
        fastvader3 = Assets.fastvader3;
        fastvader4 = Assets.fastvader4;
        tie = Assets.tie;
        tie2 = Assets.tie2;
        tie3 = Assets.tie3;
        field = Assets.field;
        field2 = Assets.field2;
        field3 = Assets.field3;

        ufoboss = Assets.ufoboss;
        ufoboss2 = Assets.ufoboss2;
        ufoboss3 = Assets.ufoboss3;
        ufoboss4 = Assets.ufoboss4;
        ufoboss5 = Assets.ufoboss5;
        ufoboss6 = Assets.ufoboss6;

        ufodie = Assets.ufodie;
        ufodie2 = Assets.ufodie2;
        ufodie3 = Assets.ufodie3;


        // Tank boss cycle: tankboss, tankbossa, tankbossa2, tankbossa, each added with duration
        // 1000. Repeating tankbossa makes the loop run back and forth instead of jumping from a2
        // to the first frame.
        tbsanim = new Animation();
        tbsanim.addFrame(tankboss, 1000);
        tbsanim.addFrame(tankbossa, 1000);
        tbsanim.addFrame(tankbossa2, 1000);
        tbsanim.addFrame(tankbossa, 1000);

        // Second tank boss cycle, drawn while the tank is in state 7.
        tbmanim = new Animation();
        tbmanim.addFrame(tankbossm, 1000);
        tbmanim.addFrame(tankbossm2, 1000);
        tbmanim.addFrame(tankbossm3, 1000);
        tbmanim.addFrame(tankbossm4, 1000);

        // Tank boss death cycle, drawn in tank state 9.
        tbdanim = new Animation();
        tbdanim.addFrame(tankbossdie, 500);
        tbdanim.addFrame(tankbossdie2, 500);
        tbdanim.addFrame(tankbossdie3, 500);
        tbdanim.addFrame(tankbossdie2, 500);

        // UFO boss cycle. ufoboss6 is added twice, so it holds for two frame durations before the
        // loop restarts.
        ubanim = new Animation();
        ubanim.addFrame(ufoboss, 250);
        ubanim.addFrame(ufoboss2, 250);
        ubanim.addFrame(ufoboss3, 250);
        ubanim.addFrame(ufoboss4, 250);
        ubanim.addFrame(ufoboss5, 250);
        ubanim.addFrame(ufoboss6, 250);
        ubanim.addFrame(ufoboss6, 250);

        // UFO death cycle, drawn while ub.UfoState is 9.
        udanim = new Animation();
        udanim.addFrame(ufodie, 400);
        udanim.addFrame(ufodie2, 400);
        udanim.addFrame(ufodie3, 400);
        udanim.addFrame(ufodie2, 400);

        // Seven frames that run cross to cross4, hold cross4 for two steps, then run back through
        // cross3 and cross2.
        cranim = new Animation();
        cranim.addFrame(cross, 600);
        cranim.addFrame(cross2, 600);
        cranim.addFrame(cross3, 600);
        cranim.addFrame(cross4, 600);
        cranim.addFrame(cross4, 600);
        cranim.addFrame(cross3, 600);
        cranim.addFrame(cross2, 600);

        // Robot running cycle with a short duration of 50 per frame. The order 1, 2, 3, 2 makes
        // the loop swing back and forth.
        anim = new Animation();
        anim.addFrame(character, 50);
        anim.addFrame(character2, 50);
        anim.addFrame(character3, 50);
        anim.addFrame(character2, 50);

        // Level 1 boss cycle, used while the boss state is 1 or 2.
        banim = new Animation();
        banim.addFrame(boss, 500);
        banim.addFrame(boss2, 500);
        banim.addFrame(boss3, 500);
        banim.addFrame(boss2, 500);

        // Level 1 boss death cycle: the four-frame pattern is added twice in a row, giving eight
        // frames of 800 each. It is used in boss state 9.
        bdieanim = new Animation();
        bdieanim.addFrame(bossdie, 800);
        bdieanim.addFrame(bossdie2, 800);
        bdieanim.addFrame(bossdie3, 800);
        bdieanim.addFrame(bossdie2, 800);
        bdieanim.addFrame(bossdie, 800);
        bdieanim.addFrame(bossdie2, 800);
        bdieanim.addFrame(bossdie3, 800);
        bdieanim.addFrame(bossdie2, 800);

        // Power-up cycle shared by every PowerUp drawn in any level.
        panim = new Animation();
        panim.addFrame(powerup, 300);
        panim.addFrame(powerup2, 300);
        panim.addFrame(powerup3, 300);
        panim.addFrame(powerup4, 300);

        telanim = new Animation();
        telanim.addFrame(teleport, 1000);
        telanim.addFrame(teleport2, 1000);
        telanim.addFrame(teleport3, 1000);
        telanim.addFrame(teleport2, 1000);

        // Invader cycle of seven frames. It ends on invader2 rather than invader, so the loop back
        // to invader passes through invader2 twice in a row.
        ianim = new Animation();
        ianim.addFrame(invader, 100);
        ianim.addFrame(invader2, 100);
        ianim.addFrame(invader3, 100);
        ianim.addFrame(invader4, 100);
        ianim.addFrame(invader5, 100);
        ianim.addFrame(invader6, 100);
        ianim.addFrame(invader2, 100);

        // Cannon cycle, level 3 only.
        cananim = new Animation();
        cananim.addFrame(cannon, 300);
        cananim.addFrame(cannon2, 300);
        cananim.addFrame(cannon3, 300);
        cananim.addFrame(cannon2, 300);

        // Same seven-frame pattern as the invader cycle, using the binvader images.
        bianim = new Animation();
        bianim.addFrame(binvader, 100);
        bianim.addFrame(binvader2, 100);
        bianim.addFrame(binvader3, 100);
        bianim.addFrame(binvader4, 100);
        bianim.addFrame(binvader5, 100);
        bianim.addFrame(binvader6, 100);
        bianim.addFrame(binvader2, 100);

        // Six frames running up to fastvader4 and back down, shared by levels 2 and 3.
        fvanim = new Animation();
        fvanim.addFrame(fastvader, 300);
        fvanim.addFrame(fastvader2, 300);
        fvanim.addFrame(fastvader3, 300);
        fvanim.addFrame(fastvader4, 300);
        fvanim.addFrame(fastvader3, 300);
        fvanim.addFrame(fastvader2, 300);

        // Five saw frames; the closing saw2 leads back into saw.
        sawanim = new Animation();
        sawanim.addFrame(saw, 50);
        sawanim.addFrame(saw2, 50);
        sawanim.addFrame(saw3, 50);
        sawanim.addFrame(saw4, 50);
        sawanim.addFrame(saw2, 50);

        // Tie cycle: tie, tie2, tie, tie3. It returns to the base frame between the two other
        // poses.
        tanim = new Animation();
        tanim.addFrame(tie, 1000);
        tanim.addFrame(tie2, 1000);
        tanim.addFrame(tie, 1000);
        tanim.addFrame(tie3, 1000);

        fanim = new Animation();
        fanim.addFrame(fall, 200);
        fanim.addFrame(fall2, 200);
        fanim.addFrame(fall3, 200);

        ranim = new Animation();
        ranim.addFrame(rocket, 50);
        ranim.addFrame(rocket2, 50);
        ranim.addFrame(rocket3, 50);
        ranim.addFrame(rocket2, 50);

        // Falling tile cycle, shared with the FallingSide drawn in level 3.
        ftanim = new Animation();
        ftanim.addFrame(tilefall, 500);
        ftanim.addFrame(tilefall2, 500);
        ftanim.addFrame(tilefall3, 500);
        ftanim.addFrame(tilefall2, 500);

        sanim = new Animation();
        sanim.addFrame(shield, 400);
        sanim.addFrame(shield2, 400);
        sanim.addFrame(shield3, 400);
        sanim.addFrame(shield2, 400);

        // Vertical slide cycle, level 2 only.
        vsanim = new Animation();
        vsanim.addFrame(vslide, 200);
        vsanim.addFrame(vslide2, 200);
        vsanim.addFrame(vslide3, 200);
        vsanim.addFrame(vslide4, 200);

        // Overlay drawn on top of the robot while robot.isShielded() is true.
        sdanim = new Animation();
        sdanim.addFrame(shielded, 600);
        sdanim.addFrame(shielded2, 600);
        sdanim.addFrame(shielded3, 600);
        sdanim.addFrame(shielded2, 600);

        // Two five-frame slide cycles: slanim for slides with positive values and slbanim for
        // those built with negative ones. Level 2 also draws sl5 and sl6 with slbanim.
        slanim = new Animation();
        slanim.addFrame(slide, 700);
        slanim.addFrame(slide2, 700);
        slanim.addFrame(slide3, 700);
        slanim.addFrame(slide4, 700);
        slanim.addFrame(slide5, 700);

        slbanim = new Animation();
        slbanim.addFrame(bslide, 700);
        slbanim.addFrame(bslide2, 700);
        slbanim.addFrame(bslide3, 700);
        slbanim.addFrame(bslide4, 700);
        slbanim.addFrame(bslide5, 700);

        // Energy field cycle. animate advances it by 800, the same as each frame's duration.
        efanim = new Animation();
        efanim.addFrame(field, 800);
        efanim.addFrame(field2, 800);
        efanim.addFrame(field3, 800);
        efanim.addFrame(field2, 800);


        // Gives the first paint an image before any update has run. In level 1, the boss-state
        // switch in updateRunning replaces currentBoss every frame.
        currentSprite = anim.getImage();
        currentBoss = banim.getImage();
        currentBoss = bdieanim.getImage();

        // Tiles are read after the entities are placed; nothing here depends on that order, but
        // tilearray must be filled before the first update or paint.
        loadMap();
        // HUD text style. paint2 below is a 100 px white variant with the same centring.
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        paint = new Paint();
        paint.setTextSize(30);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTypeface(font);

        paint2 = new Paint();
        paint2.setTextSize(100);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setAntiAlias(true);
        paint2.setColor(Color.WHITE);
    }

    /**
     * Turns the current level's map text into tiles. Each branch reads a different SampleGame
     * string with the same rules.
     */
    private void loadMap() {
        ArrayList<String> lines = new ArrayList<String>();
        int width = 0;
        Scanner s;
        // Level 1 reads SampleGame.map; levels 2 and 3 below read map2 and map3 the same way.
        if (MainMenuScreen.lvl == 1) {
            s = new Scanner(SampleGame.map);
            while (s.hasNextLine()) {
                String line = s.nextLine();

                if (line == null) {
                    break;
                }
                // Lines starting with "!" are skipped entirely. They take no row and do not count
                // toward width.
                if (!line.startsWith("!")) {
                    lines.add(line);
                    // width ends as the longest kept line. Example: kept lines of 40 and 55
                    // characters give 55 columns.
                    width = Math.max(width, line.length());
                }
            }


            // Only the first 12 kept lines become rows 0 to 11, and anything after them is
            // ignored. Fewer than 12 kept lines makes lines.get throw an
            // IndexOutOfBoundsException.
            for (int j = 0; j < 12; j++) {
                String line = lines.get(j);
                for (int i = 0; i < width; i++) {
                    // Lines shorter than width simply end early. A 40-character row in a 55-wide
                    // map yields tiles for columns 0 to 39 only.
                    if (i < line.length()) {
                        char ch = line.charAt(i);
                        // Character.getNumericValue turns '0' to '9' into 0 to 9, letters into 10
                        // and up, and other characters into -1. Type 0 tiles are later skipped by
                        // paintTiles.
                        Tile t = new Tile(i, j, Character.getNumericValue(ch));
                        tilearray.add(t);
                    }
                }
            }
        }
        // Same parsing as level 1, reading SampleGame.map2.
        if (MainMenuScreen.lvl == 2) {
            s = new Scanner(SampleGame.map2);
            while (s.hasNextLine()) {
                String line = s.nextLine();

                if (line == null) {
                    break;
                }
                if (!line.startsWith("!")) {
                    lines.add(line);
                    width = Math.max(width, line.length());
                }
            }


            for (int j = 0; j < 12; j++) {
                String line = lines.get(j);
                for (int i = 0; i < width; i++) {
                    if (i < line.length()) {
                        char ch = line.charAt(i);
                        Tile t = new Tile(i, j, Character.getNumericValue(ch));
                        tilearray.add(t);
                    }
                }
            }

        }
        // Same parsing as level 1, reading SampleGame.map3.
        if (MainMenuScreen.lvl == 3) {
            s = new Scanner(SampleGame.map3);
            while (s.hasNextLine()) {
                String line = s.nextLine();

                if (line == null) {
                    break;
                }
                if (!line.startsWith("!")) {
                    lines.add(line);
                    width = Math.max(width, line.length());
                }
            }


            for (int j = 0; j < 12; j++) {
                String line = lines.get(j);
                for (int i = 0; i < width; i++) {
                    if (i < line.length()) {
                        char ch = line.charAt(i);
                        Tile t = new Tile(i, j, Character.getNumericValue(ch));
                        tilearray.add(t);
                    }
                }
            }
        }
    }

    /**
     * The four state checks are separate ifs, not else-ifs, so a change made in one handler runs
     * the next handler in the same call. A Ready touch that switches to Running passes those same
     * events straight to updateRunning, and a death in Running reaches updateGameOver the same
     * frame.
     */
    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        if (state == GameState.Ready)
            updateReady(touchEvents);
        if (state == GameState.Running) {
            // Cleared on every running frame, so time only counts as stopped while paused, over,
            // or before the first touch.
            stoptime = false;
            updateRunning(touchEvents, deltaTime);
        }
        if (state == GameState.Paused)
            updatePaused(touchEvents);
        // All three level themes are stopped on every game-over frame, not just once.
        if (state == GameState.GameOver) {
            Assets.l1theme.stop();
            Assets.l2theme.stop();
            Assets.l3theme.stop();
            updateGameOver(touchEvents);
        }
    }

    /**
     * Any event of any type starts the run, and because of update's order that same event list is
     * then handled as running input.
     */
    private void updateReady(List<TouchEvent> touchEvents) {
        if (touchEvents.size() > 0)
            state = GameState.Running;
    }

    /**
     * Reads each touch by type and screen area to drive the robot. It then advances the robot,
     * tiles, projectiles and the current level's entities, and ends the run on a hazard hit, a
     * fall or reaching the finish.
     */
    private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {

            TouchEvent event = touchEvents.get(i);
            // Type 0 events first test the three button boxes on the left edge, then,
            // independently, the movement areas right of x 500.
            if (event.type == 0) {
                // Jump box: x strictly between 0 and 149, y between 80 and 229. For example, (100,
                // 100) jumps, and it also clears a duck.
                if (inBounds(event, 0, 80, 150, 150)) {
                    robot.jump();
                    currentSprite = anim.getImage();
                    robot.setDucked(false);

                } else if (inBounds(event, 0, 225, 150, 125)) {
                    if (!robot.isDucked()) {
                        if (robot.isReadyToFire()) {
                            robot.shoot();
                        }
                    }
                } else if (inBounds(event, 0, 350, 100, 100)) {
                    if (!robot.isJumped()) {
                        currentSprite = Assets.characterDown;
                        robot.setDucked(true);
                        robot.setSpeedX(0);
                        robot.stopLeft();
                        robot.stopRight();

                    }
                }
                // Right of x 650 moves right at robot.MOVESPEED. A press at exactly x 650 matches
                // neither this nor the left area.
                if (event.x > 650) {
                    if (!robot.isDucked()) {
                        robot.setTouchX(robot.MOVESPEED);
                        robot.setSpeedX(robot.MOVESPEED);
                        robot.moveRight();
                        robot.setMovingRight(true);
                        robot.setDucked(false);
                        RightPressed = true;
                    }
                }
                // x from 501 to 649 moves left at a fixed speed of -8. It sets LeftPressed but
                // does not clear the moving-right flag, unlike the drag branch.
                if (event.x < 650 && event.x > 500) {
                    if (!robot.isDucked()) {
                        currentSprite = anim.getImage();
                        robot.setSpeedX(-8);

                        robot.setMovingLeft(true);
                        robot.setDucked(false);
                        LeftPressed = true;
                    }
                }
            }

            // Type 2 events reuse the same areas, so sliding a finger across the arrows changes
            // direction without lifting.
            if (event.type == 2) {
                if (event.x > 650) {
                    if (!robot.isDucked()) {
                        robot.setTouchX(robot.MOVESPEED);
                        robot.setSpeedX(robot.MOVESPEED);
                        robot.moveRight();
                        robot.setMovingRight(true);
                        RightPressed = true;

                    }
                }
                if (event.x < 650 && event.x > 500) {
                    if (!robot.isDucked()) {
                        currentSprite = anim.getImage();
                        robot.setSpeedX(-8);

                        robot.setMovingLeft(true);
                        robot.setMovingRight(false);
                        LeftPressed = true;
                    }
                }
                // This stop band overlaps the left area. A drag at x 645 first sets speed -8 in
                // the block above, then is stopped here, so only 651 to 659 and 501 to 639 keep
                // moving.
                if (event.x < 660 && event.x > 640) {
                    if (!robot.isDucked()) {
                        robot.stopRight();
                        robot.stopLeft();
                        robot.setMovingRight(false);
                        robot.setMovingLeft(false);
                        robot.setSpeedX(0);

                    }
                }
                // Dragging onto x 401 to 499, left of the arrows, halts the robot.
                if (event.x < 500 && event.x > 400) {
                    if (!robot.isDucked()) {
                        robot.stopRight();
                        robot.stopLeft();
                        robot.setMovingRight(false);
                        robot.setMovingLeft(false);
                        robot.setSpeedX(0);

                    }
                }
                // Dragging into the x 101 to 399 band stands a ducked robot back up.
                if (event.x < 400 && event.x > 100) {
                    if (robot.isDucked()) {
                        robot.setDucked(false);
                    }
                }
            }


            // Type 1 events end movement, stand the robot up from the duck box, or clear the
            // direction flags.
            if (event.type == 1) {
                // A release inside the duck box while RightPressed is set restarts rightward
                // motion and clears RightPressed. The block at the next inBounds test then runs on
                // the same event and calls stopRight and stopLeft.
                if (event.type == 1 && RightPressed) {
                    if (inBounds(event, 0, 350, 150, 130)) {
                        robot.setDucked(false);
                        robot.moveRight();
                        robot.setMovingRight(true);
                        setRightPressed(false);
                        currentSprite = anim.getImage();
                    }
                }
                // Releases between x 101 and 499 halt the robot and clear both moving flags.
                if (event.x > 100 && event.x < 500) {
                    robot.stopRight();
                    robot.stopLeft();
                    robot.setMovingRight(false);
                    robot.setMovingLeft(false);
                    robot.setSpeedX(0);
                }
                if (inBounds(event, 0, 350, 150, 130)) {
                    robot.setDucked(false);
                    robot.stopRight();
                    robot.stopLeft();
                    currentSprite = Assets.character;
                }
                // Releasing anywhere right of x 500 while standing stops motion and clears both
                // pressed flags, so a later drag has to set them again.
                if (event.x > 500) {
                    if (!robot.isDucked()) {
                        robot.stopLeft();
                        robot.stopRight();
                        currentSprite = Assets.character;
                        RightPressed = false;
                        LeftPressed = false;
                    }
                }
                if (event.x < 80 && event.x > 200) {
                    if (robot.isDucked()) {
                        robot.setDucked(false);
                    }
                }
            }
        }
        // A pause requested outside the screen (SampleGame.paused) goes through pause(), which
        // ignores it while the robot is locked.
        if (SampleGame.paused) {
            pause();
        }
        if (livesLeft == 0) {
            Assets.dead.play(0.85f);
            state = GameState.GameOver;
        }
        // The robot moves before its sprite is chosen, so the jump and move flags read below are
        // this frame's.
        robot.update();

        // pick the robot's sprite from its movement state
        if (robot.isJumped())
            currentSprite = Assets.characterJump;
        else if (!robot.isJumped() && !robot.isDucked() && !robot.isMovingRight())
            currentSprite = Assets.character;
        else if (!robot.isJumped() && !robot.isDucked() && (robot.isMovingRight() || robot.isMovingLeft()))
            currentSprite = anim.getImage();


        // Runs after the choice above, so moving left shows the running cycle even during a jump,
        // in place of the jump sprite.
        if (robot.isMovingLeft())
            currentSprite = anim.getImage();

        // Tiles update after the robot has moved.
        updateTiles();
        // Advances visible projectiles and drops the rest. Removing an element shifts the later
        // ones down, so i-- revisits the same index.
        ArrayList<Projectile> projectiles = robot.getProjectiles();
        for (int i = 0; i < projectiles.size(); i++) {
            Projectile p = projectiles.get(i);
            if (p.isVisible()) p.update();
            else {
                // Example: with [A hidden, B], A is removed at i 0, i becomes -1, and the loop's
                // i++ returns to 0, which is now B.
                projectiles.remove(i--);
            }

        }
        // These five power-ups and the finish gate are updated in every level, so each level's
        // constructor branch must create all of them.
        pu.update();
        pu2.update();
        pu3.update();
        pu4.update();
        pu5.update();
        fin.update();

        // Level 1: the boss sprite, boss lasers, entity updates and hazard collisions.
        if (MainMenuScreen.lvl == 1) {


            // Maps the boss state to its sprite: 0 and 3 to 7 give single images, 1 and 2 the
            // moving cycle, and 9 the death cycle. Any other state leaves currentBoss as it was
            // last frame.
            if (bo.getBossState() == 0)
                currentBoss = Assets.boss;
            if (bo.getBossState() == 3)
                currentBoss = Assets.bossd;
            if (bo.getBossState() == 4)
                currentBoss = Assets.bossd2;
            if (bo.getBossState() == 5)
                currentBoss = Assets.bossd3;
            if (bo.getBossState() == 6)
                currentBoss = Assets.bossd2;
            if (bo.getBossState() == 7)
                currentBoss = Assets.bossd;
            if (bo.getBossState() == 1 || bo.getBossState() == 2)
                currentBoss = banim.getImage();
            if (bo.getBossState() == 9)
                currentBoss = bdieanim.getImage();

            // Boss lasers are advanced or dropped in the same way as the robot's projectiles,
            // before the boss itself updates.
            ArrayList<BossLaser> bosslaser = bo.getBosslaser();

            for (int i1 = 0; i1 < bosslaser.size(); i1++) {
                BossLaser l = bosslaser.get(i1);

                if (l.isVisible())
                    l.update();

                else
                    bosslaser.remove(i1--);
            }


            bg1.update();
            bg2.update();
            in1.update();
            in2.update();
            in3.update();
            tf.update();
            sh.update();
            fa.update();
            ft.update();
            ro.update();
            bo.update();
            sl.update();
            sl2.update();
            slb.update();
            slb2.update();
            ef.update();
            ft2.update();
            fa2.update();
            ro2.update();
            ro3.update();
            ft3.update();
            ft4.update();
            ft5.update();
            sh2.update();
            sl3.update();
            slb3.update();
            tf2.update();
            bin1.update();
            // Each level branch calls animate exactly once per running frame, after its entities
            // have updated.
            animate();
            //to handle collision with the invaders


            if (!robot.isShielded()) {
                // Any overlap with a listed hazard ends the run. Several overlaps in one frame
                // each replay the death sound, and the state is already GameOver after the first.
                if (Rect.intersects(Robot.rect, in1.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, bin1.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, in2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, in3.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, tf.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, fa.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ro.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ro2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ro3.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, fa2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, tf2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, bo.b)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ef.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
            }
            // Falling below y 500 ends the run, shield or not. The same test is repeated after the
            // level branches for every level.
            if (robot.getCenterY() > 500) {
                Assets.dead.play(0.85f);
                state = GameState.GameOver;
            }
        }
        // Level 2: tank boss lasers, then the tank, then the rest of the entities.
        if (MainMenuScreen.lvl == 2) {

            ArrayList<TankLaser> tanklaser = tb.getTanklaser();

            for (int i1 = 0; i1 < tanklaser.size(); i1++) {
                TankLaser tl = tanklaser.get(i1);

                if (tl.isVisible())
                    tl.update();

                else
                    tanklaser.remove(i1--);
            }

            // The tank updates after its lasers have been advanced and pruned.
            tb.update();

            in1.update();
            in2.update();
            fv.update();
            fv2.update();
            fv3.update();
            fv4.update();
            sl.update();
            sl2.update();
            sl3.update();
            slb.update();
            sa.update();
            sa2.update();
            sa3.update();
            tf.update();
            sh.update();
            bg1.update();
            bg2.update();
            fa.update();
            ft2.update();
            ro.update();
            ft.update();
            slb2.update();
            ef.update();
            ef2.update();
            ro2.update();
            ft3.update();
            ft4.update();
            ft5.update();
            ft6.update();
            sl4.update();
            sl5.update();
            sl6.update();
            bin1.update();
            vs.update();

            animate();
            //to handle collision with the invaders


            if (!robot.isShielded()) {
                // Same shield-gated overlap rule as level 1, with level 2's hazards.
                if (Rect.intersects(Robot.rect, in1.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, tb.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, in2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, fv.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, fv2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, fv3.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, fv4.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, fa.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, sa.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, sa2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, sa3.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ro.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ro2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, tf.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ef.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ef2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
            }

        }
        // Level 3: the cannon's lasers and the UFO boss lasers are each advanced or pruned before
        // the entities update.
        if (MainMenuScreen.lvl == 3) {
            ArrayList<Laser> laser = ca.getLaser();

            for (int i1 = 0; i1 < laser.size(); i1++) {
                Laser l = laser.get(i1);

                if (l.isVisible())
                    l.update();

                else
                    laser.remove(i1--);
            }
            ArrayList<UfoLaser> ufolaser = ub.getUfolaser();

            for (int i1 = 0; i1 < ufolaser.size(); i1++) {
                UfoLaser ul = ufolaser.get(i1);

                if (ul.isVisible())
                    ul.update();

                else
                    ufolaser.remove(i1--);
            }

            bg1.update();
            bg2.update();
            in1.update();
            in2.update();
            in3.update();
            fv.update();
            fv2.update();
            fv3.update();
            bin1.update();
            bin2.update();
            in4.update();
            in5.update();
            ro.update();
            sl.update();
            sa.update();
            sa2.update();
            ft.update();
            ft2.update();
            ft3.update();
            ft4.update();

            cf.update();
            fs.update();
            slb.update();
            tel.update();
            ca.update();
            ub.update();
            slb2.update();
            animate();
            //to handle collision with the invaders


            if (!robot.isShielded()) {
                // Same shield-gated overlap rule, with level 3's hazards, the UFO boss box ub.b
                // among them.
                if (Rect.intersects(Robot.rect, in1.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }


                if (Rect.intersects(Robot.rect, fv.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, fv2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, fv3.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ub.b)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }


                if (Rect.intersects(Robot.rect, in2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, in3.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, in4.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, in5.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, bin2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, bin1.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, ro.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, sa.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, sa2.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
                if (Rect.intersects(Robot.rect, cf.r)) {
                    Assets.dead.play(0.85f);
                    state = GameState.GameOver;
                }
            }

        }
        // Falling below y 500 ends the run in every level.
        if (robot.getCenterY() > 500) {
            Assets.dead.play(0.85f);
            state = GameState.GameOver;
        }

        // Checked after every hazard test, so touching the gate in the same frame as a hazard
        // still sets fin.win, and the win screen is drawn.
        if (Rect.intersects(Robot.rect, fin.r)) {
            Assets.win.play();
            fin.win = true;
            state = GameState.GameOver;
        }


    }

    /**
     * Strict bounds on both sides: a point counts only when x is between x+1 and x+width-2, and
     * likewise for y. Example: a box (0, 80, 150, 150) accepts x 1 to 148 and y 81 to 228.
     */
    private boolean inBounds(TouchEvent event, int x, int y, int width,
                             int height) {
        if (event.x > x && event.x < x + width - 1 && event.y > y
                && event.y < y + height - 1)
            return true;
        else
            return false;
    }

    /**
     * Only type 1 events count here. The upper-middle box resumes play and the lower-middle box
     * leaves for the menu.
     */
    private void updatePaused(List<TouchEvent> touchEvents) {
        int len = touchEvents.size();

        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            if (event.type == 1) {
                // A release in x 201 to 598, y 1 to 238 resumes play.
                if (inBounds(event, 200, 0, 400, 240) && !inBounds(event, 0, 0, 35, 35)) {
                    resume();
                    // The level 1 boss is put to sleep by drawPausedUI, so resuming has to wake
                    // it; the other bosses are not touched here.
                    if (MainMenuScreen.lvl == 1)
                        bo.setSleeping(false);

                }


                // A release in the lower-middle box clears the shared statics before the menu
                // screen is built.
                if (inBounds(event, 200, 240, 400, 240)) {
                    nullify();
                    goToMenu();
                }

            }
        }
    }

    /**
     * Leaving takes a release followed by a press on the upper area, which matches the two taps
     * the overlay asks for.
     */
    private void updateGameOver(List<TouchEvent> touchEvents) {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);

            // The first release on the upper 800x380 area arms the exit.
            if (event.type == 1)
                if (inBounds(event, 0, 0, 800, 380))
                    tap = true;

            // Once armed, a press on the same area clears the statics and opens the menu. The
            // break stops the loop from reading further events after nullify.
            if (event.type == 0) {
                if (tap) {
                    if (inBounds(event, 0, 0, 800, 380)) {
                        nullify();
                        game.setScreen(new MainMenuScreen(game));
                        break;

                    }
                }
            }
            // A press on the bottom strip (y 381 to 478) sets the share flag without leaving the
            // screen.
            if (event.type == 0) {
                if (inBounds(event, 0, 380, 800, 100)) {
                    share = true;
                }
            }
        }
    }


    /**
     * Advances every tile once per running frame, in list order.
     */
    private void updateTiles() {
        for (int i = 0; i < tilearray.size(); i++) {
            Tile t = tilearray.get(i);
            t.update();
        }

    }

    /**
     * Draw order sets the layering: background, tiles, robot, projectiles, shield overlay, level
     * entities, finish gate, HUD text, then the state overlay on top.
     */
    @Override
    public void paint(float deltaTime) {
        Graphics g = game.getGraphics();
        if (MainMenuScreen.lvl == 1) {
            g.drawImage(Assets.background, bg1.getBgX(), bg1.getBgY());
            g.drawImage(Assets.background, bg2.getBgX(), bg2.getBgY());

        }

        if (MainMenuScreen.lvl == 2) {
            g.drawImage(Assets.background2, bg1.getBgX(), bg1.getBgY());
            g.drawImage(Assets.background2, bg2.getBgX(), bg2.getBgY());

        }
        if (MainMenuScreen.lvl == 3) {
            g.drawImage(Assets.background3, bg1.getBgX(), bg1.getBgY());
            g.drawImage(Assets.background3, bg2.getBgX(), bg2.getBgY());

        }
        paintTiles(g);
        // The robot's image is drawn with its top-left corner at its centre minus (61, 63).
        g.drawImage(currentSprite, robot.getCenterX() - 61,
                robot.getCenterY() - 63);

        ArrayList<Projectile> projectiles = robot.getProjectiles();
        for (int i = 0; i < projectiles.size(); i++) {
            Projectile p = projectiles.get(i);
            // Projectiles are drawn as dark-red rectangles that grow with weapon power. Power 2
            // gives a 32 by 4 box, offset 35 left of and 13 below the projectile's point.
            g.drawRect(p.getX() - 35, p.getY() + 13, robot.getWeaponPower() + 30, robot.getWeaponPower() + 2, Color.rgb(128, 0, 0));
        }

        // The shield overlay is drawn on top of the robot sprite at the same offset.
        if (robot.isShielded()) {
            g.drawImage(sdanim.getImage(), robot.getCenterX() - 61, robot.getCenterY() - 63);
        }

        if (MainMenuScreen.lvl == 1) {

            ArrayList<BossLaser> bosslaser = bo.getBosslaser();

            for (int i = 0; i < bosslaser.size(); i++) {
                BossLaser l = bosslaser.get(i);
                // Each boss laser is a 30 by 15 red rectangle at the laser's position.
                g.drawRect(l.getX(), l.getY(), 30, 15, Color.rgb(255, 0, 0));//level 1 boss laser
            }


            g.drawImage(currentBoss, bo.getCenterX() - 145, bo.getCenterY() - 180);
            // While the robot is locked, the boss HP bar is drawn: a 602 by 12 white frame around
            // a red bar whose width is bo.health pixels, so a health of 600 fills it.
            if (robot.isLocked()) {
                g.drawRect(99, 39, 602, 12, Color.WHITE);
                g.drawRect(100, 40, bo.health, 10, Color.RED);//level 1 boss HP
            }

            // Entities from the start of the course are only drawn while robot.getPosition() is
            // below 10000. They are still updated and collision-tested after that.
            if (robot.getPosition() < 10000) {

                g.drawImage(sanim.getImage(), sh.getCenterX(), sh.getCenterY());
                g.drawImage(ianim.getImage(), in1.getCenterX() - 48, in1.getCenterY() - 48);
                g.drawImage(ianim.getImage(), in2.getCenterX() - 48, in2.getCenterY() - 48);
                g.drawImage(panim.getImage(), pu.getCenterX(), pu.getCenterY());
                g.drawImage(panim.getImage(), pu2.getCenterX(), pu2.getCenterY());

                g.drawImage(tanim.getImage(), tf.getCenterX() - 48, tf.getCenterY() - 48);
                g.drawImage(fanim.getImage(), fa.getCenterX() - 48, fa.getCenterY() - 48);
                g.drawImage(ranim.getImage(), ro.getCenterX() - 25, ro.getCenterY() - 25);

                g.drawImage(ftanim.getImage(), ft.getCenterX() - 40, ft.getCenterY() - 20);
                g.drawImage(panim.getImage(), pu3.getCenterX(), pu3.getCenterY());


            }
            g.drawImage(bianim.getImage(), bin1.getCenterX() - 100, bin1.getCenterY() - 100);
            g.drawImage(ianim.getImage(), in3.getCenterX() - 48, in3.getCenterY() - 48);

            g.drawImage(sanim.getImage(), sh2.getCenterX(), sh2.getCenterY());

            g.drawImage(panim.getImage(), pu4.getCenterX(), pu4.getCenterY());
            g.drawImage(panim.getImage(), pu5.getCenterX(), pu5.getCenterY());

            g.drawImage(tanim.getImage(), tf2.getCenterX() - 48, tf2.getCenterY() - 48);
            g.drawImage(fanim.getImage(), fa2.getCenterX() - 48, fa2.getCenterY() - 48);
            g.drawImage(ranim.getImage(), ro2.getCenterX() - 25, ro2.getCenterY() - 25);
            g.drawImage(ranim.getImage(), ro3.getCenterX() - 25, ro3.getCenterY() - 25);

            g.drawImage(ftanim.getImage(), ft2.getCenterX() - 40, ft2.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft3.getCenterX() - 40, ft3.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft4.getCenterX() - 40, ft4.getCenterY() - 20);

            g.drawImage(ftanim.getImage(), ft5.getCenterX() - 40, ft5.getCenterY() - 20);

            g.drawImage(slanim.getImage(), sl.getCenterX() - 250, sl.getCenterY() + 80);
            g.drawImage(slanim.getImage(), sl2.getCenterX() - 250, sl2.getCenterY() + 80);
            g.drawImage(slanim.getImage(), sl3.getCenterX() - 250, sl3.getCenterY() + 80);
            g.drawImage(slbanim.getImage(), slb.getCenterX() - 250, slb.getCenterY() + 80);
            g.drawImage(slbanim.getImage(), slb2.getCenterX() - 250, slb2.getCenterY() + 80);
            g.drawImage(slbanim.getImage(), slb3.getCenterX() - 250, slb3.getCenterY() + 80);
            g.drawImage(efanim.getImage(), ef.getCenterX() - 400, ef.getCenterY() - 240);


        }

        if (MainMenuScreen.lvl == 2) {
            ArrayList<TankLaser> tanklaser = tb.getTanklaser();

            for (int i = 0; i < tanklaser.size(); i++) {
                TankLaser l = tanklaser.get(i);
                // Tank lasers are drawn wider than the level 1 boss lasers: 70 by 15.
                g.drawRect(l.getX(), l.getY(), 70, 15, Color.rgb(255, 0, 0));//tank boss laser
            }
            if (robot.isLocked()) {
                g.drawRect(99, 39, 602, 12, Color.WHITE);
                // Same frame as level 1, but the bar width is half of tb.health; a health of 1200
                // gives 600 pixels, the full frame.
                g.drawRect(100, 40, tb.health / 2, 10, Color.RED);//tank boss HP
            }

            // Maps the tank state to its image: 1 and 2 the standing cycle, 3 to 6 single images,
            // 7 the second cycle, and 9 the death cycle. Any other state draws no tank.
            if (tb.getTankState() == 1 || tb.getTankState() == 2)
                g.drawImage(tbsanim.getImage(), tb.getCenterX() - 200, tb.getCenterY() - 120);
            if (tb.getTankState() == 3)
                g.drawImage(tankboss2, tb.getCenterX() - 200, tb.getCenterY() - 120);
            if (tb.getTankState() == 4)
                g.drawImage(tankboss3, tb.getCenterX() - 200, tb.getCenterY() - 120);
            if (tb.getTankState() == 5)
                g.drawImage(tankboss4, tb.getCenterX() - 200, tb.getCenterY() - 120);
            if (tb.getTankState() == 6)
                g.drawImage(tankboss5, tb.getCenterX() - 200, tb.getCenterY() - 120);
            if (tb.getTankState() == 7)
                g.drawImage(tbmanim.getImage(), tb.getCenterX() - 200, tb.getCenterY() - 120);
            if (tb.getTankState() == 9)
                g.drawImage(tbdanim.getImage(), tb.getCenterX() - 200, tb.getCenterY() - 120);


            g.drawImage(bianim.getImage(), bin1.getCenterX() - 100, bin1.getCenterY() - 100);
            g.drawImage(ianim.getImage(), in1.getCenterX() - 48, in1.getCenterY() - 48);
            g.drawImage(ianim.getImage(), in2.getCenterX() - 48, in2.getCenterY() - 48);
            g.drawImage(panim.getImage(), pu.getCenterX(), pu.getCenterY());
            g.drawImage(panim.getImage(), pu2.getCenterX(), pu2.getCenterY());

            g.drawImage(fanim.getImage(), fa.getCenterX() - 48, fa.getCenterY() - 48);

            g.drawImage(panim.getImage(), pu3.getCenterX(), pu3.getCenterY());
            g.drawImage(panim.getImage(), pu4.getCenterX(), pu4.getCenterY());
            g.drawImage(panim.getImage(), pu5.getCenterX(), pu5.getCenterY());
            g.drawImage(fvanim.getImage(), fv.getCenterX() - 50, fv.getCenterY() - 50);
            g.drawImage(fvanim.getImage(), fv2.getCenterX() - 50, fv2.getCenterY() - 50);
            g.drawImage(fvanim.getImage(), fv3.getCenterX() - 50, fv3.getCenterY() - 50);
            g.drawImage(fvanim.getImage(), fv4.getCenterX() - 50, fv4.getCenterY() - 50);
            g.drawImage(slanim.getImage(), sl.getCenterX() - 250, sl.getCenterY() + 80);
            g.drawImage(sawanim.getImage(), sa.getCenterX() - 50, sa.getCenterY() - 50);//saw
            g.drawImage(sawanim.getImage(), sa2.getCenterX() - 50, sa2.getCenterY() - 50);//saw
            g.drawImage(sawanim.getImage(), sa3.getCenterX() - 50, sa3.getCenterY() - 50);//saw
            g.drawImage(tanim.getImage(), tf.getCenterX() - 48, tf.getCenterY() - 48);
            g.drawImage(slanim.getImage(), sl2.getCenterX() - 250, sl2.getCenterY() + 80);
            g.drawImage(slanim.getImage(), sl3.getCenterX() - 250, sl3.getCenterY() + 80);
            g.drawImage(slanim.getImage(), sl4.getCenterX() - 250, sl4.getCenterY() + 80);
            g.drawImage(slbanim.getImage(), sl5.getCenterX() - 250, sl5.getCenterY() + 80);
            g.drawImage(slbanim.getImage(), sl6.getCenterX() - 250, sl6.getCenterY() + 80);
            g.drawImage(slbanim.getImage(), slb.getCenterX() - 250, slb.getCenterY() + 80);
            g.drawImage(slbanim.getImage(), slb2.getCenterX() - 250, slb2.getCenterY() + 80);
            g.drawImage(ranim.getImage(), ro.getCenterX() - 25, ro.getCenterY() - 25);

            g.drawImage(ftanim.getImage(), ft.getCenterX() - 40, ft.getCenterY() - 20);
            g.drawImage(vsanim.getImage(), vs.getCenterX() - 15, vs.getCenterY() - 80);
            g.drawImage(sanim.getImage(), sh.getCenterX(), sh.getCenterY());

            g.drawImage(tanim.getImage(), tf.getCenterX() - 48, tf.getCenterY() - 48);
            g.drawImage(fanim.getImage(), fa.getCenterX() - 48, fa.getCenterY() - 48);
            g.drawImage(ranim.getImage(), ro.getCenterX() - 25, ro.getCenterY() - 25);
            g.drawImage(ranim.getImage(), ro2.getCenterX() - 25, ro2.getCenterY() - 25);

            g.drawImage(ftanim.getImage(), ft.getCenterX() - 40, ft.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft2.getCenterX() - 40, ft2.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft3.getCenterX() - 40, ft3.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft4.getCenterX() - 40, ft4.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft5.getCenterX() - 40, ft5.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft6.getCenterX() - 40, ft6.getCenterY() - 20);

            g.drawImage(efanim.getImage(), ef.getCenterX() - 400, ef.getCenterY() - 240);
            g.drawImage(efanim.getImage(), ef2.getCenterX() - 400, ef2.getCenterY() - 240);


        }
        if (MainMenuScreen.lvl == 3) {

            if (robot.isLocked()) {
                // The UFO HP bar is vertical along the right edge. The red bar starts at y 435 and
                // is given a negative height of ub.health / 2, so it extends upward.
                g.drawRect(782, 10, 16, 430, Color.WHITE);
                g.drawRect(785, 435, 10, -ub.health / 2, Color.RED);//ufo boss HP
            }
            ArrayList<Laser> laser = ca.getLaser();

            for (int i = 0; i < laser.size(); i++) {
                Laser l = laser.get(i);
                g.drawRect(l.getX(), l.getY(), 30, 15, Color.rgb(255, 0, 0));//cannon laser
            }
            ArrayList<UfoLaser> ufolaser = ub.getUfolaser();
            for (int i = 0; i < ufolaser.size(); i++) {
                UfoLaser l = ufolaser.get(i);
                // UFO lasers are drawn upright, 15 wide and 30 tall.
                g.drawRect(l.getX(), l.getY(), 15, 30, Color.rgb(255, 0, 0));//ufo boss laser
            }
            g.drawImage(cananim.getImage(), ca.getCenterX() - 60, ca.getCenterY() - 60);//cannon
            // State 9 draws the death cycle; every other state draws the normal UFO cycle.
            if (ub.UfoState == 9) {
                g.drawImage(udanim.getImage(), ub.getCenterX() - 150, ub.getCenterY() - 100);//dying

            } else {
                g.drawImage(ubanim.getImage(), ub.getCenterX() - 150, ub.getCenterY() - 100);//ufo
            }

            g.drawImage(telanim.getImage(), tel.getCenterX() - 60, tel.getCenterY() - 10);

            g.drawImage(ianim.getImage(), in1.getCenterX() - 48, in1.getCenterY() - 48);
            g.drawImage(ianim.getImage(), in2.getCenterX() - 48, in2.getCenterY() - 48);
            g.drawImage(ianim.getImage(), in3.getCenterX() - 48, in3.getCenterY() - 48);
            g.drawImage(ianim.getImage(), in4.getCenterX() - 48, in4.getCenterY() - 48);
            g.drawImage(ianim.getImage(), in5.getCenterX() - 48, in5.getCenterY() - 48);
            g.drawImage(panim.getImage(), pu.getCenterX(), pu.getCenterY());
            g.drawImage(ranim.getImage(), ro.getCenterX() - 25, ro.getCenterY() - 25);//rocket
            g.drawImage(fvanim.getImage(), fv.getCenterX() - 50, fv.getCenterY() - 50);
            g.drawImage(fvanim.getImage(), fv2.getCenterX() - 50, fv2.getCenterY() - 50);
            g.drawImage(fvanim.getImage(), fv3.getCenterX() - 50, fv3.getCenterY() - 50);
            g.drawImage(bianim.getImage(), bin1.getCenterX() - 100, bin1.getCenterY() - 100);
            g.drawImage(bianim.getImage(), bin2.getCenterX() - 100, bin2.getCenterY() - 100);
            g.drawImage(slanim.getImage(), sl.getCenterX() - 250, sl.getCenterY() + 80);
            g.drawImage(slbanim.getImage(), slb.getCenterX() - 250, slb.getCenterY() + 80);
            g.drawImage(slbanim.getImage(), slb2.getCenterX() - 250, slb2.getCenterY() + 80);

            g.drawImage(sawanim.getImage(), sa.getCenterX() - 50, sa.getCenterY() - 50);//saw
            g.drawImage(sawanim.getImage(), sa2.getCenterX() - 50, sa2.getCenterY() - 50);//saw

            g.drawImage(ftanim.getImage(), ft.getCenterX() - 40, ft.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft2.getCenterX() - 40, ft2.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft3.getCenterX() - 40, ft3.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), ft4.getCenterX() - 40, ft4.getCenterY() - 20);
            g.drawImage(ftanim.getImage(), fs.getCenterX() - 40, fs.getCenterY() - 20);
            g.drawImage(cranim.getImage(), cf.getCenterX() - 90, cf.getCenterY() - 90);
            g.drawImage(panim.getImage(), pu2.getCenterX(), pu2.getCenterY());
            g.drawImage(panim.getImage(), pu3.getCenterX(), pu3.getCenterY());
            g.drawImage(panim.getImage(), pu4.getCenterX(), pu4.getCenterY());
            g.drawImage(panim.getImage(), pu5.getCenterX(), pu5.getCenterY());

        }

        // The finish gate is drawn in every level, 90 up and left of its centre.
        g.drawImage(Assets.finish, fin.getCenterX() - 90, fin.getCenterY() - 90);//the finish gate

        // Score at the top and high score at the bottom, both centred on x 230.
        g.drawString("SCORE:" + SampleGame.score, 230, 30, paint);

        g.drawString("HIGHSCORE:" + SampleGame.hscore, 230, 472, paint);

        // Weapon power multiplier, shown beside the left-side buttons.
        g.drawString("x" + robot.getWeaponPower(), 80, 310, paint);

        // While Ready, the score is kept at zero every frame until the first touch.
        if (state == GameState.Ready) {
            drawReadyUI();
            SampleGame.score = 0;
            stoptime = false;
        }
        // The Score task is created and scheduled only once, on the first paint in Running; later
        // running frames just draw the controls.
        if (state == GameState.Running) {
            if (sc == null) {
                sc = new Score();
                // First run with no delay, then repeats every 100000 ms for as long as the timer
                // lives.
                timer.scheduleAtFixedRate(sc, 0, 100000);
            }

            drawRunningUI();
            gameover = false;
        }
        if (state == GameState.Paused)
            drawPausedUI();
        // Runs on every game-over frame: the overlay, a message 0 to SampleGame.admobHandler and
        // stops for all six themes. The vibration is guarded by vib so it fires once.
        if (state == GameState.GameOver) {
            drawGameOverUI();
            SampleGame.admobHandler.sendEmptyMessage(0);
            if (MainMenuScreen.lvl == 1) {
                Assets.l1theme.stop();
                Assets.theme.stop();
            }
            if (MainMenuScreen.lvl == 2) {
                Assets.l2theme.stop();
                Assets.tanktheme.stop();
            }
            if (MainMenuScreen.lvl == 3) {
                Assets.l3theme.stop();
                Assets.ufotheme.stop();
            }
            // A single 1000 ms vibration per screen.
            if (vib == false) {
                SampleGame.v.vibrate(1000);
                vib = true;
            }
            Assets.theme.stop();
            Assets.tanktheme.stop();
            Assets.ufotheme.stop();
            Assets.l1theme.stop();
            Assets.l2theme.stop();
            Assets.l3theme.stop();
        }
    }

    /**
     * Draws each tile at its own position; tiles of type 0 are left out.
     */
    private void paintTiles(Graphics g) {
        for (int i = 0; i < tilearray.size(); i++) {
            Tile t = tilearray.get(i);
            //tiles with type zero arent painted
            if (t.type != 0) {
                g.drawImage(t.getTileImage(), t.getTileX(), t.getTileY());
            }
        }
    }


    /**
     * Advances each animation by a fixed step per call, not by deltaTime. Animations shared by all
     * levels always step; the level-specific ones step only on their own level.
     */
    public void animate() {

        anim.update(10);
        bianim.update(50);
        ianim.update(50);
        panim.update(50);
        tanim.update(50);
        fanim.update(100);
        ranim.update(100);
        ftanim.update(100);

        sanim.update(100);
        sdanim.update(100);
        slanim.update(100);
        slbanim.update(100);
        efanim.update(800);
        sawanim.update(50);
        cranim.update(600);
        // Only the animations of the current level's boss and special entities are advanced.
        if (MainMenuScreen.lvl == 1) {
            bdieanim.update(100);
            banim.update(100);
        }
        if (MainMenuScreen.lvl == 2) {
            tbsanim.update(300);
            tbmanim.update(100);
            tbdanim.update(100);
            vsanim.update(100);
            fvanim.update(100);
        }
        if (MainMenuScreen.lvl == 3) {
            ubanim.update(50);
            udanim.update(50);
            telanim.update(300);
            cananim.update(100);
            fvanim.update(100);
        }
    }

    /**
     * Clears the static entity fields, the animation and image fields and the text paint, then
     * resets livesLeft and tap. It must be the last thing before leaving, since update and paint
     * dereference robot, fin and the other fields it nulls.
     */
    private void nullify() {
        paint = null;
        bg1 = null;
        bg2 = null;
        robot = null;
        pu = null;
        pu2 = null;
        pu3 = null;
        pu4 = null;
        pu5 = null;
        pu6 = null;
        fa2 = null;
        ro2 = null;
        ro3 = null;
        ft3 = null;
        ft4 = null;
        tbdanim = null;
        ft5 = null;
        ft6 = null;
        tel = null;
        tankboss = null;
        tankboss2 = null;
        tankboss3 = null;
        tankboss4 = null;
        tankboss5 = null;
        tankbossm = null;
        tankbossm2 = null;
        tankbossm3 = null;
        tankbossm4 = null;
        tankbossdie = null;
        tankbossdie2 = null;
        tankbossdie3 = null;
        tankbossa = null;
        tankbossa2 = null;
        tbmanim = null;
        tbsanim = null;
        fv = null;
        cranim = null;
        cf = null;
        cross = null;
        cross2 = null;
        cross3 = null;
        cross4 = null;
        fvanim = null;

        fastvader = null;
        fastvader2 = null;
        fastvader3 = null;
        fastvader4 = null;

        telanim = null;
        teleport = null;
        teleport2 = null;
        teleport3 = null;
        ca = null;
        cananim = null;
        cannon = null;
        cannon2 = null;
        cannon3 = null;
        sa = null;
        saw = null;
        saw2 = null;
        saw3 = null;
        saw4 = null;
        vs = null;
        vslide = null;
        vslide2 = null;
        vslide3 = null;
        vslide4 = null;
        vsanim = null;
        sawanim = null;
        sh2 = null;
        sl3 = null;
        slb3 = null;
        tf2 = null;
        bin1 = null;
        in1 = null;
        in2 = null;
        in3 = null;
        ft = null;
        tf = null;
        fa = null;
        bdieanim = null;
        bo = null;
        currentBoss = null;
        currentSprite = null;
        character = null;
        character2 = null;
        character3 = null;
        boss = null;
        boss2 = null;
        // Puts the shared lives count back to 1 for the next GameScreen.
        livesLeft = 1;

        slide = null;
        slide2 = null;
        slide3 = null;
        slide4 = null;
        slanim = null;
        sl = null;
        sl2 = null;
        slb = null;
        slb2 = null;
        ef = null;
        field = null;
        field2 = null;
        field3 = null;
        efanim = null;
        boss3 = null;
        bossd = null;
        bossd2 = null;
        bossd3 = null;
        bossdie = null;
        bossdie2 = null;
        bossdie3 = null;
        invader = null;
        invader2 = null;
        invader3 = null;
        invader4 = null;
        invader5 = null;
        invader6 = null;

        powerup = null;
        powerup2 = null;
        powerup3 = null;
        powerup4 = null;

        ufoboss = null;
        ufoboss2 = null;
        ufoboss3 = null;
        ufoboss4 = null;

        ufodie = null;
        ufodie2 = null;
        ufodie3 = null;
        ub = null;
        ubanim = null;
        udanim = null;
        shield = null;
        shield2 = null;
        shield3 = null;

        shielded = null;
        shielded2 = null;
        shielded3 = null;
        sdanim = null;
        sh = null;

        fvanim = null;
        fv = null;
        fv2 = null;
        fv3 = null;
        sh2 = null;
        fin = null;
        bin2 = null;
        in4 = null;
        in5 = null;

        tilefall = null;
        tilefall2 = null;
        tilefall3 = null;
        tie = null;
        tie2 = null;
        tie3 = null;
        fall = null;
        fall2 = null;
        fall3 = null;
        anim = null;
        tanim = null;
        ianim = null;
        panim = null;
        fanim = null;
        banim = null;
        ranim = null;

        tap = false;

        // Requests a garbage collection after dropping the references above.
        System.gc();
    }

    /**
     * Draws the ready image, then the running controls, then the start prompt centred at x 400.
     * drawRunningUI sets ready back to false within this call.
     */
    private void drawReadyUI() {
        Graphics g = game.getGraphics();
        ready = true;
        g.drawImage(Assets.ready, 0, 0);
        drawRunningUI();
        g.drawString("!!!TAP TO START!!!", 400, 150, paint);
    }

    /**
     * Draws the on-screen controls from Assets.button and Assets.movearrows at the left edge and
     * lower right, matching the touch areas read in updateRunning.
     */
    private void drawRunningUI() {
        Graphics g = game.getGraphics();
        ready = false;
        g.drawImage(Assets.button, 0, 100, 0, 0, 100, 100);
        g.drawImage(Assets.button, 0, 210, 0, 100, 100, 100);
        g.drawImage(Assets.button, 0, 350, 0, 200, 100, 100);
        g.drawImage(Assets.movearrows, 490, 400, 0, 0, 300, 120);
    }

    /**
     * Runs every paused frame. It puts the level 1 boss to sleep, marks time stopped and sets
     * screen code 5, and it resumes as soon as SampleGame.resume is set.
     */
    private void drawPausedUI() {
        if (MainMenuScreen.lvl == 1)
            bo.setSleeping(true);
        stoptime = true;
        SampleGame.scr = 5;
        Graphics g = game.getGraphics();
        g.drawImage(Assets.pause, 0, 0);
        if (SampleGame.resume) {
            resume();
        }
    }

    /**
     * Picks the congratulations image when fin.win is set and the game-over image otherwise, with
     * the same prompt and score lines for each. The level 1 boss always sleeps; the UFO boss
     * sleeps only on a win.
     */
    private void drawGameOverUI() {
        Graphics g = game.getGraphics();
        stoptime = true;
        SampleGame.scr = 6;
        if (MainMenuScreen.lvl == 1) {
            bo.setSleeping(true);
            if (fin.win == true) {
                g.drawImage(Assets.congrat, 0, 0);
                g.drawString("Tap twice to return.", 400, 290, paint);
                g.drawString("YOUR SCORE:" + SampleGame.score, 400, 320, paint);
                gameover = true;
            } else {
                g.drawImage(Assets.gameover, 0, 0);
                g.drawString("Tap twice to return.", 400, 290, paint);
                g.drawString("YOUR SCORE:" + SampleGame.score, 400, 320, paint);
                gameover = true;

            }
        }
        if (MainMenuScreen.lvl == 2) {
            if (fin.win == true) {
                g.drawImage(Assets.congrat, 0, 0);
                g.drawString("Tap twice to return.", 400, 290, paint);
                g.drawString("YOUR SCORE:" + SampleGame.score, 400, 320, paint);
                gameover = true;
            } else {
                g.drawImage(Assets.gameover, 0, 0);
                g.drawString("Tap twice to return.", 400, 290, paint);
                g.drawString("YOUR SCORE:" + SampleGame.score, 400, 320, paint);
                gameover = true;
            }
        }
        if (MainMenuScreen.lvl == 3) {
            if (fin.win == true) {
                ub.setSleeping(true);
                g.drawImage(Assets.congrat, 0, 0);
                g.drawString("Tap twice to return.", 400, 290, paint);
                g.drawString("YOUR SCORE:" + SampleGame.score, 400, 320, paint);
                gameover = true;
            } else {
                g.drawImage(Assets.gameover, 0, 0);
                g.drawString("Tap twice to return.", 400, 290, paint);
                g.drawString("YOUR SCORE:" + SampleGame.score, 400, 320, paint);
                gameover = true;
            }
        }
        // The banner shows whenever the run's score equals SampleGame.hscore.
        if (SampleGame.score == SampleGame.hscore)
            g.drawString("!!!NEW HIGHSCORE!!!", 400, 380, paint);
    }

    /**
     * Pausing is allowed only from Running, and not while the robot is locked.
     */
    @Override
    public void pause() {
        if (state == GameState.Running) {
            if (!robot.isLocked()) {
                state = GameState.Paused;
            }
        }
    }

    /**
     * Only a Paused state returns to Running, but the screen code and SampleGame.paused are reset
     * on every call.
     */
    @Override
    public void resume() {
        if (state == GameState.Paused) {
            state = GameState.Running;
        }
        SampleGame.scr = 4;

        SampleGame.paused = false;
    }

    /**
     * Cancelling the timer also stops the scheduled Score task.
     */
    @Override
    public void dispose() {
        timer.cancel();
    }

    /**
     * The back button does nothing on this screen.
     */
    @Override
    public void backButton() {

    }

    /**
     * The menu screen is set before the level and boss themes are stopped.
     */
    private void goToMenu() {
        game.setScreen(new MainMenuScreen(game));
        Assets.theme.stop();
        Assets.l1theme.stop();
        Assets.ufotheme.stop();
        Assets.l2theme.stop();
        Assets.l3theme.stop();
        Assets.tanktheme.stop();
    }

    public static Background getBg1() {
        return bg1;
    }

    public static Background getBg2() {
        return bg2;
    }

    public static Robot getRobot() {
        return robot;
    }

    public static void setBg1(Background bg1) {
        GameScreen.bg1 = bg1;
    }

    public static void setBg2(Background bg2) {
        GameScreen.bg2 = bg2;
    }

    public Image getCurrentBoss() {
        return currentBoss;
    }

    public Animation getBanim() {
        return banim;
    }

    public void setBanim(Animation banim) {
        this.banim = banim;
    }

    public static Boss getBo() {
        return bo;
    }

    public static void setBo(Boss bo) {
        GameScreen.bo = bo;
    }

    /**
     * Returns the live state; updatePaused and updateGameOver depend on it to decide which touches
     * count.
     */
    public GameState getState() {
        return state;
    }

    public static PowerUp getPu() {
        return pu;
    }

    public static PowerUp getPu2() {
        return pu2;
    }

    public static PowerUp getPu3() {
        return pu3;
    }

    public static Invader getIn1() {
        return in1;
    }

    public static Invader getIn2() {
        return in2;
    }

    public static Invader getIn3() {
        return in3;
    }

    public static TieFighter getTf() {
        return tf;
    }

    public static Fall getFa() {
        return fa;
    }

    public static Rocket getRo() {
        return ro;
    }

    public static boolean isRightPressed() {
        return RightPressed;
    }

    public static boolean isLeftPressed() {
        return LeftPressed;
    }

    public Image getCurrentSprite() {
        return currentSprite;
    }

    public Image getCharacter() {
        return character;
    }

    public Image getCharacter2() {
        return character2;
    }

    public Image getCharacter3() {
        return character3;
    }

    public Image getTie() {
        return tie;
    }

    public Image getTie2() {
        return tie2;
    }

    public Image getTie3() {
        return tie3;
    }

    public Image getRocket() {
        return rocket;
    }

    public Image getRocket2() {
        return rocket2;
    }

    public Image getRocket3() {
        return rocket3;
    }

    public Image getInvader() {
        return invader;
    }

    public Image getInvader2() {
        return invader2;
    }

    public Image getInvader3() {
        return invader3;
    }

    public Image getInvader4() {
        return invader4;
    }

    public Image getInvader5() {
        return invader5;
    }

    public Image getInvader6() {
        return invader6;
    }

    public Image getPowerup() {
        return powerup;
    }

    public Image getPowerup2() {
        return powerup2;
    }

    public Image getPowerup3() {
        return powerup3;
    }

    public Image getPowerup4() {
        return powerup4;
    }

    public Image getFall() {
        return fall;
    }

    public Image getFall2() {
        return fall2;
    }

    public Image getFall3() {
        return fall3;
    }

    public Image getBoss() {
        return boss;
    }

    public Image getBoss2() {
        return boss2;
    }

    public Image getBoss3() {
        return boss3;
    }

    public Image getBossd() {
        return bossd;
    }

    public Image getBossd2() {
        return bossd2;
    }

    public Image getBossd3() {
        return bossd3;
    }

    public Animation getAnim() {
        return anim;
    }

    public Animation getIanim() {
        return ianim;
    }

    public Animation getPanim() {
        return panim;
    }

    public Animation getTanim() {
        return tanim;
    }

    public Animation getFanim() {
        return fanim;
    }

    public Animation getRanim() {
        return ranim;
    }

    /**
     * Returns the live list that updateTiles and paintTiles walk, not a copy.
     */
    public ArrayList<Tile> getTilearray() {
        return tilearray;
    }

    public int getLivesLeft() {
        return livesLeft;
    }

    public Paint getPaint() {
        return paint;
    }

    public Paint getPaint2() {
        return paint2;
    }

    /**
     * Sets the state directly, skipping resume's reset of the screen code and SampleGame.paused.
     */
    public void setState(GameState state) {
        this.state = state;
    }

    public static void setRobot(Robot robot) {
        GameScreen.robot = robot;
    }

    public static void setPu(PowerUp pu) {
        GameScreen.pu = pu;
    }

    public static void setPu2(PowerUp pu2) {
        GameScreen.pu2 = pu2;
    }

    public static void setPu3(PowerUp pu3) {
        GameScreen.pu3 = pu3;
    }

    public static void setIn1(Invader in1) {
        GameScreen.in1 = in1;
    }

    public static void setIn2(Invader in2) {
        GameScreen.in2 = in2;
    }

    public static void setIn3(Invader in3) {
        GameScreen.in3 = in3;
    }

    public static void setTf(TieFighter tf) {
        GameScreen.tf = tf;
    }

    public static void setFa(Fall fa) {
        GameScreen.fa = fa;
    }

    public static void setRo(Rocket ro) {
        GameScreen.ro = ro;
    }

    /**
     * Writes the static flag, so the change is seen by every GameScreen, not only this instance.
     */
    public void setRightPressed(boolean RightPressed) {
        GameScreen.RightPressed = RightPressed;
    }

    public void setLeftPressed(boolean LeftPressed) {
        GameScreen.LeftPressed = LeftPressed;
    }

    public void setCurrentSprite(Image currentSprite) {
        this.currentSprite = currentSprite;
    }

    public void setCharacter(Image character) {
        this.character = character;
    }

    public void setCharacter2(Image character2) {
        this.character2 = character2;
    }

    public void setCharacter3(Image character3) {
        this.character3 = character3;
    }

    public void setTie(Image tie) {
        this.tie = tie;
    }

    public void setTie2(Image tie2) {
        this.tie2 = tie2;
    }

    public void setTie3(Image tie3) {
        this.tie3 = tie3;
    }

    public void setRocket(Image rocket) {
        this.rocket = rocket;
    }

    public void setRocket2(Image rocket2) {
        this.rocket2 = rocket2;
    }

    public void setRocket3(Image rocket3) {
        this.rocket3 = rocket3;
    }

    public void setInvader(Image invader) {
        this.invader = invader;
    }

    public void setInvader2(Image invader2) {
        this.invader2 = invader2;
    }

    public void setInvader3(Image invader3) {
        this.invader3 = invader3;
    }

    public void setInvader4(Image invader4) {
        this.invader4 = invader4;
    }

    public void setInvader5(Image invader5) {
        this.invader5 = invader5;
    }

    public void setInvader6(Image invader6) {
        this.invader6 = invader6;
    }

    public void setPowerup(Image powerup) {
        this.powerup = powerup;

    }

    public void setPowerup2(Image powerup2) {
        this.powerup2 = powerup2;
    }

    public void setPowerup3(Image powerup3) {
        this.powerup3 = powerup3;
    }

    public void setPowerup4(Image powerup4) {
        this.powerup4 = powerup4;
    }

    public void setFall(Image fall) {
        this.fall = fall;
    }

    public void setFall2(Image fall2) {
        this.fall2 = fall2;
    }

    public void setFall3(Image fall3) {
        this.fall3 = fall3;
    }

    public void setCurrentBoss(Image currentBoss) {
        this.currentBoss = currentBoss;
    }

    public void setBoss(Image boss) {
        this.boss = boss;
    }

    public void setBoss2(Image boss2) {
        this.boss2 = boss2;
    }

    public void setBoss3(Image boss3) {
        this.boss3 = boss3;
    }

    public void setBossd(Image bossd) {
        this.bossd = bossd;
    }

    public void setBossd2(Image bossd2) {
        this.bossd2 = bossd2;
    }

    public void setBossd3(Image bossd3) {
        this.bossd3 = bossd3;
    }

    public void setAnim(Animation anim) {
        this.anim = anim;
    }

    public void setIanim(Animation ianim) {
        this.ianim = ianim;
    }

    public void setPanim(Animation panim) {
        this.panim = panim;
    }

    public void setTanim(Animation tanim) {
        this.tanim = tanim;
    }

    public void setFanim(Animation fanim) {
        this.fanim = fanim;
    }

    public void setRanim(Animation ranim) {
        this.ranim = ranim;
    }

    /**
     * Replaces the list that updateTiles and paintTiles read from the next frame on.
     */
    public void setTilearray(ArrayList<Tile> tilearray) {
        this.tilearray = tilearray;
    }

    /**
     * Setting 0 ends the run on the next running frame through the livesLeft check in
     * updateRunning.
     */
    public static void setLivesLeft(int livesLeft) {
        GameScreen.livesLeft = livesLeft;
    }

    /**
     * Instance method that replaces the static HUD paint, so it affects text drawn by every
     * GameScreen.
     */
    public void setPaint(Paint paint) {
        GameScreen.paint = paint;
    }

    public void setPaint2(Paint paint2) {
        this.paint2 = paint2;
    }


}
