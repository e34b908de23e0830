package bass.game;

import android.graphics.Rect;

import java.util.ArrayList;

/**
 * The player's robot. Walking right past the scroll line scrolls the world instead of moving the
 * robot; while locked by a boss it moves within the screen and nothing scrolls. Its static rects
 * are set round its centre on every update for the tiles, enemies and lasers to test.
 */
public class Robot {
    final int JUMPSPEED = -15;
    final int MOVESPEED = 12;
    /**
     * Past this x, walking right scrolls the world.
     */
    final int SCROLLLINE = 300;

    private int centerX = 100;
    private int centerY = 377;
    private int speedX = 0;
    private int speedY = 0;
    private int touchX = 0;
    private int position = 0;
    private int weaponPower = 1;

    private boolean jumped = false;
    private boolean movingLeft = false;
    private boolean movingRight = false;
    private boolean ducked = false;
    private boolean shielded = false;
    private boolean locked = false;

    /**
     * rect is the body, rect2 the feet, rect3 and rect4 the left and right sides; yellowRed holds
     * them all.
     */
    public static Rect rect = new Rect(0, 0, 0, 0);
    public static Rect rect2 = new Rect(0, 0, 0, 0);
    public static Rect rect3 = new Rect(0, 0, 0, 0);
    public static Rect rect4 = new Rect(0, 0, 0, 0);
    public static Rect yellowRed = new Rect(0, 0, 0, 0);
    public static Rect footleft = new Rect(0, 0, 0, 0);
    public static Rect footright = new Rect(0, 0, 0, 0);

    public Background bg1 = GameScreen.getBg1();
    public Background bg2 = GameScreen.getBg2();

    private ArrayList<Projectile> projectiles = new ArrayList<Projectile>();

    public void update() {
        // Walking right past the scroll line moves the backgrounds at half the robot's speed the
        // other way; the enemies and tiles move twice the backgrounds' speed, so the world passes
        // at the robot's speed.
        if (speedX > 0 && centerX >= SCROLLLINE && !locked) {
            bg1.setSpeedX(-speedX / 2);
            bg2.setSpeedX(-speedX / 2);
            position -= bg1.getSpeedX() * 2;
        } else {
            bg1.setSpeedX(0);
            bg2.setSpeedX(0);
            centerX += speedX;
            if (centerX < 61) {
                centerX = 61;
            }
            if (locked && centerX > 800 - 61) {
                centerX = 800 - 61;
            }
        }

        // Gravity pulls it down every update; a tile or an enemy it stands on sets it back.
        speedY += 1;
        centerY += speedY;
        if (speedY > 2) {
            jumped = true;
        }

        if (ducked) {
            rect.set(centerX - 34, centerY - 10, centerX + 34, centerY);
        } else {
            rect.set(centerX - 34, centerY - 63, centerX + 34, centerY);
        }
        rect2.set(centerX - 34, centerY, centerX + 34, centerY + 63);
        rect3.set(centerX - 50, centerY - 40, centerX - 34, centerY + 40);
        rect4.set(centerX + 34, centerY - 40, centerX + 50, centerY + 40);
        footleft.set(centerX - 50, centerY + 20, centerX, centerY + 35);
        footright.set(centerX, centerY + 20, centerX + 50, centerY + 35);
        yellowRed.set(centerX - 110, centerY - 110, centerX + 110, centerY + 110);
    }

    public void moveRight() {
        if (!ducked) {
            speedX = MOVESPEED;
        }
    }

    public void moveLeft() {
        if (!ducked) {
            speedX = -MOVESPEED;
        }
    }

    public void stopRight() {
        setMovingRight(false);
        stop();
    }

    public void stopLeft() {
        setMovingLeft(false);
        stop();
    }

    private void stop() {
        if (!movingRight && !movingLeft) {
            speedX = 0;
        }
        if (!movingRight && movingLeft) {
            moveLeft();
        }
        if (movingRight && !movingLeft) {
            moveRight();
        }
    }

    public void jump() {
        if (!jumped) {
            speedY = JUMPSPEED;
            jumped = true;
            Assets.jump.play(0.85f);
        }
    }

    public void shoot() {
        Projectile p = new Projectile(centerX + 50, centerY - 25);
        projectiles.add(p);
        Assets.laser.play(0.85f);
    }

    public boolean isReadyToFire() {
        return !ducked;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public int getSpeedX() {
        return speedX;
    }

    public int getSpeedY() {
        return speedY;
    }

    public void setSpeedX(int speedX) {
        this.speedX = speedX;
    }

    public void setSpeedY(int speedY) {
        this.speedY = speedY;
    }

    public int getTouchX() {
        return touchX;
    }

    public void setTouchX(int touchX) {
        this.touchX = touchX;
    }

    /**
     * How far the robot has come: the world scrolled past plus its place on the screen.
     */
    public int getPosition() {
        return position + centerX;
    }

    public boolean isJumped() {
        return jumped;
    }

    public void setJumped(boolean jumped) {
        this.jumped = jumped;
    }

    public boolean isDucked() {
        return ducked;
    }

    public void setDucked(boolean ducked) {
        this.ducked = ducked;
    }

    public boolean isMovingRight() {
        return movingRight;
    }

    public void setMovingRight(boolean movingRight) {
        this.movingRight = movingRight;
    }

    public boolean isMovingLeft() {
        return movingLeft;
    }

    public void setMovingLeft(boolean movingLeft) {
        this.movingLeft = movingLeft;
    }

    public boolean isShielded() {
        return shielded;
    }

    public void setShielded(boolean shielded) {
        this.shielded = shielded;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getWeaponPower() {
        return weaponPower;
    }

    public void setWeaponPower(int weaponPower) {
        this.weaponPower = weaponPower;
    }

    public ArrayList<Projectile> getProjectiles() {
        return projectiles;
    }
}
