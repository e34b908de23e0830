/*
 * Type 3 hazard with an 80x20 hitbox that starts falling at 12 per update once the robot's x comes
 * within 100 px of its centre. It adds 5000 score on every update while r crosses the bottom line
 * at y 480.
 */
package bass.game;

import android.graphics.Rect;

public class Fall extends Enemy{
    public Fall(int centerX, int centerY) {

        health = 5;
        setCenterX(centerX);
        setCenterY(centerY);
        setSpeedY(0);
        aiType=3;
    }



    @Override
    public void ai() {


        r.set(centerX - 40, centerY - 10, centerX + 40 , centerY + 10);

        fall();
        super.ai();
    }

    public void fall(){

        lBox.set(1,480,800,480);

        if(robot.getCenterX() >= centerX - 100) {
            speedY = 12;
        }

        if(Rect.intersects(r, lBox)){
            SampleGame.setScore(SampleGame.getScore() + 5000);
         }

    }
}
