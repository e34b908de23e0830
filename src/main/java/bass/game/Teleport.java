/*
 * Enemy with AI type 12 that works as a teleport pad. Each ai call sets a 120 by 20 box on its
 * center. When that box overlaps Robot.rect, the robot moves to x centerX + telx and to the fixed
 * y tely. For example, a pad at 400 with telx 300 puts the robot at x 700.
 */
package bass.game;

import android.graphics.Rect;

public class Teleport extends Enemy {
	
	public Teleport(int x, int y, int telx, int tely) {
		super();
		setCenterX(x);
		setCenterY(y);
		setSlideSpeed(slideSpeed);
		started = false;
		this.telx = telx;
		this.tely = tely;
		aiType=12;
	}

	@Override
	public void ai() {
		r.set(centerX - 60, centerY-10, centerX + 60, centerY + 10);	
		teleport();
		super.ai();
	}
	
public void teleport(){

	if( Rect.intersects( r,Robot.rect) ){
		robot.setCenterX(centerX + telx);
		robot.setCenterY(tely);
		}
	}
	
}
