/*
 * An Enemy with 60 health and aiType 9; each ai call resets r to a 140 by 200 box around the
 * center, calls follow(2), then Enemy.ai.
 */
package bass.game;

public class Binvader extends Enemy {

    public Binvader(int centerX, int centerY) {
        health = 60;
        this.setCenterX(centerX);
        this.setCenterY(centerY);
        aiType = 9;

    }

    @Override
    public void ai() {


        r.set(centerX - 40, centerY - 100, centerX + 100, centerY + 100);
        follow(2);
        super.ai();
    }
}
