/*
 * Drives the game under Robolectric on an 800 by 480 landscape screen: each test launches it
 * through GameHost, starts a level with play, then feeds touches and single frame steps and checks
 * the outcome. Assertions read shared static state, chiefly GameScreen's robot and world objects,
 * SampleGame.score and GameScreen.livesLeft. That state is only set up once play has returned, so
 * every test calls launch and play before anything else.
 */
package bass.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The robot's controls and the world it scrolls, pick-ups and lasers, through level 1 as the
 * game builds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RobotTest {

    /**
     * After 10 steps the robot stands at x 220 with the background still; by 30 steps the world
     * scrolls instead, and values captured just before one step show its size.
     */
    @Test
    public void walkRightScrollsTheWorldPastTheScrollLine() {
        SampleGame game = GameHost.launch();
        GameHost.play(game, 1);
        Robot robot = GameScreen.robot;
        Tile tile = ((GameScreen) game.getCurrentScreen()).getTilearray().get(0);
        GameHost.walkRight(game);
        GameHost.steps(game, 10);
        assertEquals(220, robot.getCenterX());
        assertEquals(0, GameScreen.bg1.getSpeedX());

        GameHost.steps(game, 20);
        int x = robot.getCenterX();
        int position = robot.getPosition();
        int tileX = tile.getTileX();
        int in3 = GameScreen.in3.getCenterX();
        // In that one step the robot's x holds while its position gains 12 and the tile and in3
        // each move 12 left, with the background at speed -6.
        GameHost.step(game);
        assertEquals(x, robot.getCenterX());
        assertEquals(-6, GameScreen.bg1.getSpeedX());
        assertEquals(position + 12, robot.getPosition());
        assertEquals(tileX - 12, tile.getTileX());
        assertEquals(in3 - 12, GameScreen.in3.getCenterX());

        // A release over the arrows stops it.
        GameHost.touch(game, MotionEvent.ACTION_UP, 700, 440);
        // Two steps leave position at the captured value plus 12, so scrolling stopped before the
        // first of them.
        GameHost.step(game);
        GameHost.step(game);
        assertEquals(0, GameScreen.bg1.getSpeedX());
        assertEquals(position + 12, robot.getPosition());
    }

    @Test
    public void jumpLandsBackOnTheGroundAndDuckLowersTheRobot() {
        SampleGame game = GameHost.launch();
        GameHost.play(game, 1);
        Robot robot = GameScreen.robot;
        // 377 is the standing centre y asserted after landing; the second jump call comes while
        // still airborne.
        GameHost.jump(game);
        assertTrue(robot.isJumped());
        assertTrue(robot.getCenterY() < 377);
        GameHost.jump(game);
        GameHost.steps(game, 40);
        assertFalse(robot.isJumped());
        assertEquals(377, robot.getCenterY());

        // A touch held at (50, 400) ducks the robot, putting its rect 10 below rect2's top rather
        // than 63 when standing; a tap at the same point stands it up again.
        GameHost.touch(game, MotionEvent.ACTION_DOWN, 50, 400);
        GameHost.step(game);
        assertTrue(robot.isDucked());
        assertEquals(Robot.rect2.top - 10, Robot.rect.top);
        // Ducked, it does not fire.
        GameHost.fire(game);
        assertEquals(0, robot.getProjectiles().size());
        GameHost.tap(game, 50, 400);
        GameHost.step(game);
        assertFalse(robot.isDucked());
        assertEquals(Robot.rect2.top - 63, Robot.rect.top);
    }

    @Test
    public void slideCarriesTheRobotAndTheGroundHoldsItAfter() {
        SampleGame game = GameHost.launch();
        GameScreen screen = GameHost.play(game, 2);
        Robot robot = GameScreen.robot;
        // The slide is moved to x 300 so the robot meets it on the next step, gaining 45 over
        // MOVESPEED and a centre y of 380.
        robot.setShielded(true);
        GameScreen.sl.setCenterX(300);
        GameHost.step(game);
        assertEquals(robot.MOVESPEED + 45, robot.getSpeedX());
        assertEquals(350 + 30, robot.getCenterY());
        // Thirty steps carry it past position 800 and back down to 377 with the run still going.
        GameHost.steps(game, 30);
        assertTrue(robot.getPosition() > 800);
        assertEquals(377, robot.getCenterY());
        assertEquals(GameScreen.GameState.Running, screen.getState());
    }

    @Test
    public void shotsDamageAnEnemyScoreAndKillIt() {
        SampleGame game = GameHost.launch();
        GameHost.play(game, 1);
        ArrayList<Projectile> shots = GameScreen.robot.getProjectiles();
        // Each shot gets its own step, so six shots are in flight together.
        for (int i = 0; i < 6; i++) {
            GameHost.fire(game);
            GameHost.step(game);
        }
        assertEquals(6, shots.size());
        // The sixth shot flies past the falling invader and off the screen.
        GameHost.steps(game, 100);
        // Health at or below zero and a centre y past the 480 screen height mean the invader died
        // and fell off.
        assertTrue(GameScreen.in1.health <= 0);
        assertTrue(GameScreen.in1.getCenterY() > 480);
        // 5 hits of 1000 and a kill of 2000, less the ticks of the score timer.
        assertTrue(SampleGame.score > 6000);
        // Every shot has been dropped by now, hits and misses alike.
        assertEquals(0, shots.size());
    }

    @Test
    public void pickUpsAreTakenOnceAndTheShieldSavesFromAnEnemy() {
        SampleGame game = GameHost.launch();
        GameScreen screen = GameHost.play(game, 1);
        Robot robot = GameScreen.robot;
        GameHost.walkRight(game);
        GameHost.steps(game, 100);
        // The shield at 400 and the power-up at 500 lie on the way; the invaders at 800 and
        // 1200 have passed through the shielded robot.
        assertTrue(robot.isShielded());
        assertEquals(2, robot.getWeaponPower());
        assertTrue(GameScreen.pu.getCenterY() < 0);
        assertTrue(GameScreen.in2.getCenterX() < robot.getCenterX());
        assertEquals(GameScreen.GameState.Running, screen.getState());
        // Putting the taken power-up back on the robot does not raise the weapon power past 2.
        GameScreen.pu.setCenterY(400);
        GameScreen.pu.setCenterX(robot.getCenterX());
        GameHost.step(game);
        assertEquals(2, robot.getWeaponPower());
    }

    @Test
    public void laserEndsTheRunOfAnUnshieldedRobotOnly() {
        SampleGame game = GameHost.launch();
        GameScreen screen = GameHost.play(game, 1);
        Robot robot = GameScreen.robot;
        ArrayList<BossLaser> lasers = GameScreen.bo.getBosslaser();
        robot.setShielded(true);
        // The laser starts 40 right of and 30 above the robot's centre, so it reaches the robot
        // within two steps.
        lasers.add(new BossLaser(robot.getCenterX() + 40, robot.getCenterY() - 30));
        GameHost.steps(game, 2);
        assertEquals(1, GameScreen.livesLeft);
        assertEquals(GameScreen.GameState.Running, screen.getState());

        robot.setShielded(false);
        lasers.add(new BossLaser(robot.getCenterX() + 40, robot.getCenterY() - 30));
        GameHost.steps(game, 2);
        assertEquals(GameScreen.GameState.GameOver, screen.getState());
    }

    @Test
    public void lasersOffTheScreenAreDropped() {
        SampleGame game = GameHost.launch();
        GameHost.play(game, 3);
        ArrayList<UfoLaser> ufoLasers = GameScreen.ub.getUfolaser();
        ArrayList<Laser> lasers = GameScreen.ca.getLaser();
        // One laser starts near the bottom edge and the other left of the screen: the first step
        // hides both and the second removes them.
        ufoLasers.add(new UfoLaser(700, 475));
        lasers.add(new Laser(-25, 100));
        GameHost.step(game);
        assertFalse(ufoLasers.get(0).isVisible());
        assertFalse(lasers.get(0).isVisible());
        GameHost.step(game);
        assertEquals(0, ufoLasers.size());
        assertEquals(0, lasers.size());
    }
}
