/*
 * Timer task that lowers the shared score by one on each run unless GameScreen.stoptime is set,
 * and never takes it below zero.
 */
package bass.game;

import java.util.TimerTask;

public class Score extends TimerTask {
	   @Override
	   public void run() {
		   if( GameScreen.stoptime == false){
			   if( SampleGame.getScore() > 0 )
			   SampleGame.setScore(SampleGame.getScore() -1);  
		   }
	    }
}
