package bass.game;

public class Vslide extends Enemy {
	
	//Vslide is like a hitblock but moves vertically.
	
	public Vslide(int centerX, int centerY, int slidespeed) {
		setCenterX(centerX);
		setCenterY(centerY);
		setSlideSpeed(slidespeed);
		this.started = false;	
		this.aiType = 11;
	}
	
	@Override
	public void ai() {
		// The box is 30 wide and 160 tall and is set before the collision check.
		r.set (centerX - 15, centerY - 80, centerX + 15, centerY + 80); //bounding box for vertical collision
		checkVertCollision();
		super.ai();
	}

}
