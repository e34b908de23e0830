/*
 * An Enemy with 80 health and aiType 16 that flies via fly, first turns upward at the right edge,
 * then bounces between a top strip and a strip at y 340 to 345.
 */
package bass.game;

import android.graphics.Rect;

public class CrossFighter extends Enemy {
    /**
     * Becomes 1 on the first touch of the edge line at x 799, so speedY is set to -4 there only
     * once.
     */
    private int turnedAtEdge = 0;

    public CrossFighter(int centerX, int centerY) {
        health = 80;
        this.setCenterX(centerX);
        this.setCenterY(centerY);
        aiType = 16;
    }

    @Override
    public void ai() {
        fly();
        updown();

        r.set(centerX - 90, centerY - 80, centerX + 90, centerY + 30);

        super.ai();
    }

    public void updown() {
        rBox.set(799, 1, 799, 460);
        if (Rect.intersects(r, rBox) && turnedAtEdge == 0) {
            speedY = -4;
            turnedAtEdge = 1;
        }
        uBox.set(0, 0, 799, 5);

        dBox.set(0, 340, 799, 345);
        if (Rect.intersects(r, uBox)) {
            speedY = 4;
        }
        // Only reverses while not activated; die sets activated, so a dying fighter passes this
        // strip with speedY 100.
        if (Rect.intersects(r, dBox) && !activated) {
            speedY = -4;

        }
    }

    @Override
    public void die() {
        Assets.explosion2.play(0.85f);
        speedY = 100;
        activated = true;

    }

}
