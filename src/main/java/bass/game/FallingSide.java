/*
 * Type 18 platform with a thin strip hitbox along its top. It starts moving left at 5 when r
 * reaches x 1299 and records that x in cX. From then on cX follows the scroll, and the platform
 * bounces at 5 between strips near cX-800 and cX.
 */
package bass.game;

import android.graphics.Rect;

public class FallingSide extends Enemy{
    public FallingSide(int centerX, int centerY) {


        health = 20;
        setCenterX(centerX);
        setCenterY(centerY);

        aiType=18;
    }

    @Override
    public void ai() {

        r.set(centerX - 40, centerY - 33, centerX +40 , centerY - 30);

        uBox.set(1299,0,1299,480-1);
        if(Rect.intersects(r, uBox)){

            movementSpeed = -5;

            cX = centerX;
        }

        cX += bg.getSpeedX()*2;
        lBox.set(cX-800,0,cX-800+20,480);
        rBox.set(cX-20,0,cX-20-10,480);

        if(Rect.intersects(r, lBox)){
            movementSpeed = 5;

        }
        if(Rect.intersects(r, rBox)){
            movementSpeed = -5;
        }

        super.ai();
    }
}
