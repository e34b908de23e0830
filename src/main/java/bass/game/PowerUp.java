package bass.game;

import android.graphics.Rect;

/**
 * A pick-up drawn with its top-left corner at its centre point. Touched, it raises the robot's
 * weapon power once and leaves the screen.
 */
public class PowerUp extends Enemy {
    protected boolean taken = false;

    public PowerUp(int centerX, int centerY) {
        setCenterX(centerX);
        setCenterY(centerY);
    }

    @Override
    public void ai() {
        r.set(centerX, centerY, centerX + 50, centerY + 50);
        if (!taken && (Rect.intersects(r, Robot.rect) || Rect.intersects(r, Robot.rect2))) {
            taken = true;
            take();
            // Out of sight above the screen, where paint still draws it every frame.
            centerY = -1000;
        }
        super.ai();
    }

    protected void take() {
        robot.setWeaponPower(robot.getWeaponPower() + 1);
        Assets.up.play(0.85f);
    }
}
