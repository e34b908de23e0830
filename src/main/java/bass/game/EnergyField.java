/*
 * Energy field of type 8 with 3 health. Each ai call re-centres a wide 650x480 hitbox r and a
 * smaller box b. Dying plays its own explosion and flings it away at speedX 1500.
 */
package bass.game;

public class EnergyField extends Enemy{
    public EnergyField(int centerX, int centerY) {

        health = 3;
        setCenterX(centerX);
        setCenterY(centerY);
        aiType=8;
    }

    @Override
    public void ai() {


        r.set(centerX - 400, centerY - 240, centerX + 250 , centerY + 240);
        b.set(centerX-175, centerY - 120, centerX + 120 , centerY + 20);

        super.ai();
    }

    public void die(){
        Assets.explosion3.play(0.85f);
        speedX = 1500;
        speedY = 150;
    }
}
