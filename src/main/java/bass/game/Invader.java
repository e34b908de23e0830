/*
 * Type 1 enemy with 5 health that chases the robot at speed 2, with its hitbox offset right of and
 * below its centre.
 */
package bass.game;

public class Invader extends Enemy {


    public Invader(int centerX, int centerY) {


        health = 5;
        setCenterX(centerX);
        setCenterY(centerY);
        aiType=1;

    }

    @Override
    public void ai() {


        follow(2);
        r.set(centerX - 20, centerY - 32, centerX + 50, centerY + 80);

        super.ai();


    }



}
