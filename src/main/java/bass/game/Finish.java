/*
 * Type 100 level marker with a tall 80x600 hitbox centred on it. It clears win when built and
 * moves only with the scroll.
 */
package bass.game;

public class Finish extends Enemy{
    public Finish(int centerX, int centerY) {

        setCenterX(centerX);
        setCenterY(centerY);
        win = false;
        aiType=100;
    }



    @Override
    public void ai() {


        r.set(centerX - 40, centerY - 300, centerX + 40, centerY + 300);

        super.ai();
    }

}
