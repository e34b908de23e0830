/*
 * Type 15 enemy with 25 health and a 100x100 hitbox that chases the robot at speed 5 through
 * follow.
 */
package bass.game;

public class Fastvader extends Enemy{
    public Fastvader(int centerX, int centerY) {


        health = 25;
        setCenterX(centerX);
        setCenterY(centerY);
        aiType=15;
    }

    @Override
    public void ai() {


        r.set(centerX - 50, centerY - 50, centerX + 50, centerY + 50);

        follow(5);

        super.ai();
    }
}
