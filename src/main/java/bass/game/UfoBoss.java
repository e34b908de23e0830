/*
 * Runs a boss enemy as a numbered state machine. ai() resets its hit rects and the four
 * screen-edge boxes, then ufoboss() switches UfoState on edge contact and sets speeds for that
 * state before super.ai() applies them. States 1 and 2 sweep at y 100 while timer threads shoot
 * and later set state 3 to dive; state 3 falls to the bottom box, states 5 and 6 sweep at y 350,
 * and a timer sets state 4 to climb back. die() sets state 9 and plays a timed explosion sequence
 * on its own thread, ending with win true. UfoState and the sleeping flags are shared with those
 * threads.
 */
package bass.game;

import android.graphics.Rect;

public class UfoBoss extends Enemy {
	//UfoState is used to determine the ufo's state. 0 = start, 9 = die (all ai stops)
	boolean win = false;
	/**
	 * The boss starts in state 0, which does nothing until its hit rect reaches the right edge
	 * box.
	 */
	public UfoBoss(int centerX, int centerY) {
		health = 840;
		setCenterX(centerX);
		setCenterY(centerY);
		this.started = false;			
		this.ufosleeping = false;
		this.UfoState = 0;
		this.aiType = 14;					//ai number 14	
		this.win = false;
	}
	
	@Override
	public void ai() {
		r.set (centerX - 10, centerY - 80, centerX + 10, centerY + 80); //hitbox for being hit by robot
		b.set (centerX - 100, centerY - 80, centerX + 100, centerY + 80);
		// rBox is only one pixel wide at x 799, so a turn or start needs the ufo to reach the far
		// right edge.
		rBox.set (799, 0, 799, 479);	//right hitbox
		lBox.set(1, 0, 10, 479);		//left
		uBox.set( 0, 0, 799, 20);		//top
		dBox.set (0,435, 799, 479);		//bottom
		// ^ these ones tell the ufo when to go change directions
		ufoboss();						//movement and shooting
		super.ai();
	}

	public void ufoboss() {
		if (UfoState != 9){
		// Reaching the right edge while sweeping right (state 2) turns the ufo back left (state
		// 1).
		if (Rect.intersects(r, rBox)) {
			if (UfoState == 2)
				UfoState = 1;
		}
		if (Rect.intersects(r, rBox)) {
			// The first touch of the right edge starts the fight: it locks the robot and swaps the
			// level music for the boss theme.
			if (UfoState == 0)
				{dead = false;
				UfoState = 1;
				robot.setLocked(true);
				Assets.ufotheme.play();
				Assets.l3theme.stop();
				}
		}
		if (Rect.intersects(r, lBox)) {
			if (UfoState == 1)
				UfoState = 2;
		}
		if (Rect.intersects(r, rBox)) {
			if (UfoState == 6)
				UfoState = 5;
		}
		if (Rect.intersects(r, lBox)) {
			if (UfoState == 5)
				UfoState = 6;
		}
		if (UfoState == 1 || UfoState == 2){
			// The flag, set before the thread starts, stops a second timer thread from starting while
			// one is still waiting.
			if (ufosleeping == false){
			ufosleeping = true;
			new Thread(){
			    public void run(){
			        try {
			            //wait a random time before diving down
			            Thread.sleep(rand.nextInt(5000)+8500);
			            // If die() ran during the wait, this returns with ufosleeping still true,
			            // so no new dive timer can start.
			            if (UfoState == 9)
			            	return;
			            UfoState = 3;
			            ufosleeping = false;
			        } catch (InterruptedException e) {
			            e.printStackTrace();
			        }
			    }  
			}.start();
			}
		}
		if (UfoState == 1 || UfoState == 2){
			if (ufolasersleeping == false){
			ufolasersleeping = true;
			new Thread(){
			    public void run(){
			        try {
			            //wait a random time before the next shot
			            Thread.sleep(rand.nextInt(2000)+1000);
			            if (UfoState == 9)
			            	Thread.currentThread().interrupt();
			            // ufoshoot() checks the state again, so no laser fires if the ufo left
			            // states 1 and 2 during the wait.
			            ufoshoot();
			            ufolasersleeping = false;
			        } catch (InterruptedException e) {
			            e.printStackTrace();
			        }
			    }  
			}.start();
			}
		}
		if (UfoState == 5 || UfoState == 6){
			if (ufosleeping == false){
			ufosleeping = true;
			new Thread(){
			    public void run(){
			        try {
			            //wait a random time before rising back up
			            Thread.sleep(rand.nextInt(2000)+1500);
			            if (UfoState == 9)
			            	return;
			            UfoState = 4;
			            ufosleeping = false;
			        } catch (InterruptedException e) {
			            e.printStackTrace();
			        }
			    }  
			}.start();
			}
		}
		}if (UfoState == 4){
			if (Rect.intersects(r, uBox)) {
				UfoState = 1;

			}
		}
		if (UfoState == 3){
			// A dive ends at the bottom box, and state 5 then pins centerY to 350.
			if (Rect.intersects(r, dBox)) {
				UfoState = 5;

			}
		}
		if (UfoState == 1){
			movementSpeed = -6;
			speedY = 0;
			// centerY is forced every frame, so a climb that ends at the top box snaps the ufo to
			// row 100.
			centerY = 100;
		}
		if (UfoState == 2){
			movementSpeed = 6;
			speedY = 0;
			centerY = 100;
		}
		if (UfoState == 3){
			movementSpeed = 0;
			speedY = 3;
		}
		if (UfoState == 4){
			movementSpeed = 0;
			speedY = -3;
		}
		if (UfoState == 5){
			movementSpeed = -4;
			speedY = 0;
			centerY = 350;
		}
		if (UfoState == 6){
			movementSpeed = 4;
			speedY = 0;
			centerY = 350;
		}
		if (UfoState == 9){
			movementSpeed = 0;
			speedY = 0;
		}
	}
	
	@Override
	public void die(){
		// State 9 blocks every edge transition and every timer thread's state change.
		UfoState = 9;
		dead = true;
		GameScreen.stoptime = true;
		robot.setLocked(false);
		Assets.explosion5.play(0.65f);
		movementSpeed = 0;
		speedX = 0;
		new Thread(){ 										//boss death is based offa sequence of explosions.
	    public void run(){
        sleeping = true;
        try {
        	Assets.ufotheme.stop();
            Thread.sleep(1000);
            UfoState = 9;
            speedX = 15;
            robot.setLocked(false);
            Assets.explosion4.play(0.9f);
            Thread.sleep(1000);
            speedX = -15;
            UfoState = 9;
            Assets.explosion3.play(0.9f);
            Thread.sleep(1000);
            speedY = 8;
            UfoState = 9;
            robot.setLocked(false);
            Assets.explosion5.play(0.9f);
            Thread.sleep(1000);
            UfoState = 9;
            speedY = -3;
            speedX = -15;
            Assets.explosion2.play(0.9f);
            Thread.sleep(1000);
            UfoState = 9;
            setSpeedY(1000);
            robot.setLocked(false);
            setSleeping(false);
            Thread.sleep(1500);
            robot.setLocked(false);
            // win turns true about 6500 ms after death: five 1000 ms waits plus 1500 ms.
            win = true;
            	
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        sleeping = false;
    } 
	}.start();
	}
	
	public void ufoshoot() {
		if (UfoState == 1 || UfoState == 2){
			// The laser spawns 73 px below the centre, near the bottom of the 160 px tall hit
			// rect.
			UfoLaser ul = new UfoLaser(centerX, centerY + 73);
			ufolaser.add(ul);
			Assets.bosslaser.play(0.85f);
		}
	}
}
