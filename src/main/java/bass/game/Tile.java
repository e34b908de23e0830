package bass.game;

import android.graphics.Rect;

import bass.framework.Image;

/**
 * A 40x40 map tile at column x and row y. It moves with the world as the enemies do; the robot
 * lands on its top and is stopped by its sides. Type 0 is empty.
 */
public class Tile {
    private int tileX, tileY, speedX;
    public int type;
    private Image tileImage;

    private Robot robot = GameScreen.getRobot();
    private Background bg = GameScreen.getBg1();

    private Rect r;

    public Tile(int x, int y, int typeInt) {
        tileX = x * 40;
        tileY = y * 40;
        type = typeInt;

        r = new Rect();

        // The map digits read like a keypad: 8 top, 2 bottom, 4 left, 6 right, 5 the dirt inside.
        if (type == 5) {
            tileImage = Assets.tiledirt;
        } else if (type == 8) {
            tileImage = Assets.tilegrassTop;
        } else if (type == 4) {
            tileImage = Assets.tilegrassLeft;
        } else if (type == 6) {
            tileImage = Assets.tilegrassRight;
        } else if (type == 2) {
            tileImage = Assets.tilegrassBot;
        }
    }

    public void update() {
        speedX = bg.getSpeedX() * 2;
        tileX += speedX;
        r.set(tileX, tileY, tileX + 40, tileY + 40);

        if (type != 0 && Rect.intersects(r, Robot.yellowRed)) {
            checkVerticalCollision();
            checkSideCollision();
        }
    }

    /**
     * A falling robot whose feet were no lower than this tile's upper half before its last move
     * lands on it; one beside the tile is left to the side test.
     */
    private void checkVerticalCollision() {
        if (Rect.intersects(Robot.rect2, r) && robot.getSpeedY() >= 0
                && robot.getCenterY() + 63 - robot.getSpeedY() <= tileY + 20) {
            robot.setJumped(false);
            robot.setSpeedY(0);
            robot.setCenterY(tileY - 63);
        }
    }

    /**
     * A side pushes the robot out of the tile and stops it.
     */
    private void checkSideCollision() {
        if (Rect.intersects(Robot.rect3, r)) {
            robot.setCenterX(tileX + 40 + 50);
            robot.setSpeedX(0);
        } else if (Rect.intersects(Robot.rect4, r)) {
            robot.setCenterX(tileX - 50);
            robot.setSpeedX(0);
        }
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public Image getTileImage() {
        return tileImage;
    }
}
