/*
 * Enemy with 20 health and AI type 2 that calls fly on each AI step, then sets an 80 by 90 hit box
 * before Enemy's AI runs.
 */
package bass.game;

public class TieFighter extends Enemy {
	
	public TieFighter(int x , int y) {
		super();
		health = 20;
		setCenterX(x);
		setCenterY(y);
		aiType=2;
	}

	@Override
	public void ai() {
		fly();
		r.set(centerX - 40, centerY - 50, centerX + 40, centerY + 40);
		super.ai();
	}
	
}
