/*
 * An Enemy with 40 health and aiType 4. Each ai() call runs charge(), then resets hitbox r to 50
 * by 4 pixels around the center before Enemy's ai().
 */
package bass.game;

import android.graphics.Rect;

public class Rocket extends Enemy {

	
	
	public Rocket(int centerX, int centerY)
	{
		health = 40;
		
		this.setCenterX(centerX);
		this.setCenterY(centerY);
		aiType = 4;
		
	}
	
	
	@Override
	public void ai()
	{
		charge();
		 
		r.set(this.centerX-25,this.centerY-2,this.centerX+25,this.centerY+2);
		  		 
		super.ai();
	}
	
	
	  
	  //********************
	  //Behavior Methods
	  //********************
	  public void charge()
	  {
		  	rBox.set(799,1,799, 460);
			lBox.set(0, 1, 300, 400);
		  if (Rect.intersects(r, rBox)){
		  
			  movementSpeed = -7;}
		  if (Rect.intersects(r, lBox)){
			  // Adds 5000 on every ai() call while r overlaps lBox.
			  SampleGame.setScore(SampleGame.getScore()+5000);
		  }
	  }
}
