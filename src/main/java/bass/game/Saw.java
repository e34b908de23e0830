/*
 * Enemy with 100 health and AI type 10 whose hit box is a 40 by 100 rectangle centred on it, reset
 * before Enemy's AI runs.
 */
package bass.game;

public class Saw extends Enemy {
	
	public Saw(int x, int y) {
		super();
		health = 100;
		setCenterX(x);
		setCenterY(y);
		aiType = 10;
	}

	@Override
	public void ai() {
		r.set(centerX - 20, centerY - 50, centerX + 20, centerY + 50);
		super.ai();
	}
	
	
}
