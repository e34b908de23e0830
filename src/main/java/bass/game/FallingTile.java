/*
 * Type 6 platform whose hitbox is a thin strip near its top. It bobs vertically by flipping speedY
 * whenever r enters the band y 400..420 or y 1..120. Once falltile sets activated, ai stops
 * running, but update still moves it down.
 */
package bass.game;

import android.graphics.Rect;

public class FallingTile extends Enemy{
    public FallingTile(int centerX, int centerY, int speedY) {


        health = 20;
        setCenterX(centerX);
        setCenterY(centerY);
        setSpeedY(speedY);
        aiType=6;
    }

    @Override
    public void ai() {

        r.set(centerX - 40, centerY - 33, centerX +40 , centerY - 30);

        uBox.set(centerX -400,400,centerX +400,420);
        dBox.set(centerX -400,1,centerX +400,120);
        if(activated == false) {
            if (Rect.intersects(r, uBox)) {

                speedY = -speedY;
            }
            if (Rect.intersects(r, dBox)) {

                speedY = -speedY;
            }


            super.ai();
        }
    }
}
