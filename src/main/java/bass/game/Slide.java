/*
 * Enemy with AI type 7 and a given slide speed, whose hit box is a 500-wide, 20-tall strip 80 to
 * 100 pixels below its center.
 */
package bass.game;

public class Slide extends Enemy {
	
	public Slide(int x, int y, int v) {
		super();
		setCenterX(x);
		setCenterY(y);
		setSlideSpeed(v);
		started = false;
		aiType=7;
	}

	@Override
	public void ai() {
		r.set(centerX-250, centerY+80, centerX + 250, centerY + 100);
		super.ai();
	}
}
