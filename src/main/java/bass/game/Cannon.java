package bass.game;

import android.graphics.Rect;

public class Cannon extends Enemy {

    public Cannon(int centerX, int centerY) {
        health = 200;
        this.setCenterX(centerX);
        this.setCenterY(centerY);
        aiType = 13;
    }

    /**
     * Hit box is 110 x 110 px: 50 px left or above center, 60 px right or below.
     */
    @Override
    public void ai() {

        r.set(centerX - 50, centerY - 50, centerX + 60, centerY + 60);
        cannonshoot();
        super.ai();
    }

    /**
     * Setting sleeping stops cannonshoot from starting any more shots. The speeds knock the wreck
     * right and down.
     */
    @Override
    public void die() {
        sleeping = true;
        Assets.explosion3.play(0.85f);
        speedX = 15;
        speedY = 50;

    }

    /**
     * Fires only while the hit box overlaps x 0-950, y 1-460 and centerY is below 480. Each thread
     * waits 1.5 s, then spawns one laser 40 px left and 15 px above center, unless the cannon died
     * meanwhile. sleeping is set before the thread starts and cleared before the laser is added.
     */
    public void cannonshoot() {
        rBox.set(0, 1, 950, 460);

        if (Rect.intersects(r, rBox) && !sleeping) {
            if (centerY < 480) {
                sleeping = true;
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(1500);
                            if (health <= 0)
                                return;
                            sleeping = false;
                            Laser ll = new Laser(centerX - 40, centerY - 15);
                            laser.add(ll);
                            Assets.bosslaser.play(0.85f);


                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }

                }.start();
            }

        }
    }

}
