/*
 * A projectile that travels right by a fixed step on each update call and carries a hitbox sized
 * by the robot's current weapon power. Once its x passes 800 it is retired: it turns invisible and
 * drops its rectangle. While it is still visible, each update runs checkCollision, which tests the
 * hitbox against the enemies listed for the level held in MainMenuScreen.lvl. On each overlap it
 * hides the projectile, lowers that enemy's health, adds score, plays a sound and vibrates. All
 * targets, the score, the sound and the vibrator are static state in GameScreen, SampleGame and
 * Assets, shared with the rest of the game.
 */
package bass.game;

import android.graphics.Rect;

public class Projectile {
/**
 * Captured once, when the object is built, and read only by the constructor to set the speed;
 * later code reads the robot through GameScreen instead.
 */
private Robot robot = GameScreen.getRobot();
private int x,y;
private int speedX;
private boolean visible;
private Rect r;
/**
 * Starts visible at the given point, with a speed fixed from the weapon power at this moment.
 */
public Projectile(int startX, int startY){
	x = startX;
	y = startY;
	// Example: with weapon power 2 the speed is 8 pixels per update. Later changes to weapon power
	// do not alter the speed of projectiles already in flight.
	speedX = robot.getWeaponPower()+6;
	visible = true;
	
	// Zero-size at the origin until the first update places it, so getR returns this empty rect
	// before then.
	r = new Rect(0,0,0,0);
}
/**
 * Meant to be called once per frame. Moving comes first, then resizing the hitbox, then the
 * retirement test, then collision, so collision always sees the position moved this frame.
 */
public void update(){
	x+=speedX;
	// The hitbox's left-top corner is the new position, with width 3 + power and height 1 + power.
	// Example: x=100, y=50 and power 2 give the rect (100,50,105,53). Because power is read each
	// frame, the size follows upgrades made mid-flight.
	r.set(x, y, x + 3 + GameScreen.robot.getWeaponPower(), y + 1 + GameScreen.robot.getWeaponPower());
	
	// Retirement sets r to null, so getR returns null afterwards.
	if(x>800){
		visible = false;
		r =null;
	}
	
	// This guard keeps checkCollision from running after retirement, when r is null. It also stops
	// it once an earlier hit has already hidden the projectile.
	if(visible){
		checkCollision();
	}
}
/**
 * Private, and called only from update. Each target block has the same pattern, and no block
 * returns early. A projectile overlapping several targets in one call therefore damages every one
 * of them. Within a block, the health<=0 check is separate from the damage step. It also fires
 * when the target's health was already zero or below before this hit. A level number outside 1 to
 * 3 matches no block, so nothing is hit.
 */
private void checkCollision(){
	if(MainMenuScreen.lvl ==1){
	// Level 1 targets. Most blocks test the target's r rect; the ef blocks test its b rect
	// instead.
	if(Rect.intersects(r, GameScreen.tf.r)){
		this.visible = false;
		
		// A hit costs health equal to the weapon power and scores 1000 per power point. Example:
		// power 3 takes health 10 to 7 and adds 3000.
		if(GameScreen.tf.health>0){
			GameScreen.tf.health -= GameScreen.getRobot().getWeaponPower();
			Assets.hit.play(0.85f);
			SampleGame.v.vibrate(50);
			SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
		}
	// A kill adds 3000 per power point here. Example: power 3 against health 2 leaves -1, then
	// calls die and adds 9000 on top of the 3000 hit score.
	if(GameScreen.tf.health <= 0){
			GameScreen.tf.die();
			SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
			SampleGame.v.vibrate(500);
		}
	}
		// Same scoring as the tank above.
		if(Rect.intersects(r, GameScreen.tf2.r)){
			this.visible = false;
			if(GameScreen.tf2.health>0){
				GameScreen.tf2.health -= GameScreen.getRobot().getWeaponPower();
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				}
			if(GameScreen.tf2.health <= 0){
				GameScreen.tf2.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
				}
			}
		// For this target a kill pays 2000 per power point.
		if(Rect.intersects(r, GameScreen.in1.r)){
			this.visible = false;
			if(GameScreen.in1.health>0){
				GameScreen.in1.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.in1.health <= 0){
				GameScreen.in1.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
			}
		// For this target a kill pays 5000 per power point.
		if(Rect.intersects(r, GameScreen.bin1.r)){
			this.visible = false;
			if(GameScreen.bin1.health>0){ 
				GameScreen.bin1.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.bin1.health <= 0){
				GameScreen.bin1.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
				}
			}
			
			if(Rect.intersects(r, GameScreen.in2.r)){
				this.visible = false;
				if(GameScreen.in2.health>0){
					GameScreen.in2.health -= GameScreen.getRobot().getWeaponPower();
					SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
					Assets.hit.play(0.85f);
					SampleGame.v.vibrate(50);
					}
				if(GameScreen.in2.health <= 0){
					GameScreen.in2.die();
					SampleGame.v.vibrate(50);
					SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
					}
				}
			
			//FINAL BOSS
			if(Rect.intersects(r, GameScreen.bo.r)){
				// The boss block has three separate checks that run in order within one call.
				this.visible = false;
				if(GameScreen.bo.health>0){
					GameScreen.bo.health -= GameScreen.getRobot().getWeaponPower();
					SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
					Assets.hit.play(0.85f);
					SampleGame.v.vibrate(50);
					}
				// The flat 1,400,000 bonus, the long vibration and unlocking the robot with
				// setLocked(false) run only while bo.dead reads false.
				if(GameScreen.bo.health <= 0 && !GameScreen.bo.dead){
					GameScreen.bo.die();
					SampleGame.v.vibrate(4000);
					GameScreen.robot.setLocked(false);
					SampleGame.setScore(SampleGame.getScore()+1400000);
					}
				// This check runs whenever health is at or below zero, whether or not the boss is
				// dead. A hit on a boss with no health left still plays the sound and adds 5000
				// per power point.
				if(GameScreen.bo.health <= 0){
					Assets.hit.play(0.85f);
					SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
					}
				}
			
			if(Rect.intersects(r, GameScreen.ef.b)){
				// The ef target is tested by its b rect. Its kill unlocks the robot and pays 10000
				// per power point.
				this.visible = false;
				if(GameScreen.ef.health>0){
					GameScreen.ef.health -= GameScreen.getRobot().getWeaponPower();
					SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
					Assets.hit.play(0.85f);
					SampleGame.v.vibrate(50);
				}
				if(GameScreen.ef.health <= 0){
					GameScreen.ef.die();
					SampleGame.v.vibrate(50);
					GameScreen.robot.setLocked(false);
					SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*10000);
					}
				}
			if(Rect.intersects(r, GameScreen.in3.r)){
				// Same scoring as the other infantry: 1000 per power point per hit and 2000 per
				// power point on a kill.
				this.visible = false;
				if(GameScreen.in3.health>0){
					GameScreen.in3.health -= GameScreen.getRobot().getWeaponPower();
					SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
					Assets.hit.play(0.85f);
					SampleGame.v.vibrate(50);
					}
				if(GameScreen.in3.health <= 0){
					GameScreen.in3.die();
					SampleGame.v.vibrate(50);
					SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
					}
			}
	}
		//LEVEL 2
	if(MainMenuScreen.lvl== 2){
		//tankboss
		if(Rect.intersects(this.r, GameScreen.tb.r)){
			// Level 2 begins with the tb target's main rect. Its once-only kill bonus is a flat
			// 4,000,000, gated by the dead flag.
			this.visible = false;
			if(GameScreen.tb.health>0){
				GameScreen.tb.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.tb.health <= 0 && !GameScreen.tb.dead){
				GameScreen.robot.setLocked(false);
				SampleGame.setScore(SampleGame.getScore()+4000000);
				GameScreen.tb.die();
				SampleGame.v.vibrate(4000);
				}
			// As with the level 1 boss, hits on a tb with no health left keep adding 5000 per
			// power point.
			if(GameScreen.tb.health <= 0){
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
				}
		}
		if(Rect.intersects(this.r, GameScreen.tb.b)){
			// tb's second rect, b, takes four times the weapon power, but only while TankState is
			// not 7. Example: power 2 removes 8 health, yet the hit score stays at 1000 per power
			// point. If the projectile overlaps both tb rects, both blocks run in the same call.
			this.visible = false;
			if(GameScreen.tb.health>0 && GameScreen.tb.TankState != 7){
				GameScreen.tb.health -= GameScreen.getRobot().getWeaponPower()*4;
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			// Killing tb through b pays a flat 5,000,000 instead of 4,000,000, again only while
			// dead is false.
			if(GameScreen.tb.health <= 0 && !GameScreen.tb.dead){
				SampleGame.setScore(SampleGame.getScore()+5000000);
				GameScreen.tb.die();
				GameScreen.robot.setLocked(false);
				SampleGame.v.vibrate(2000);
			}
			// Hits on b with no health left pay 20000 per power point, four times the main-rect
			// rate.
			if(GameScreen.tb.health <= 0){
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*20000);
				}
		}
		//INFANTRY
		if(Rect.intersects(this.r, GameScreen.in2.r)){
			// Same infantry scoring as in level 1.
			this.visible = false;
			if(GameScreen.in2.health>0){
				GameScreen.in2.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.in2.health <= 0){
				GameScreen.in2.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
			
	}
		//FIREPLANE
		if(Rect.intersects(this.r, GameScreen.ef.b)){
			// Both planes are tested by their b rects, and a kill of either one unlocks the robot.
			this.visible = false;
			if(GameScreen.ef.health>0){
				GameScreen.ef.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.ef.health <= 0){
				GameScreen.ef.die();
				SampleGame.v.vibrate(50);
				GameScreen.robot.setLocked(false);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*10000);
				}
			}
		//FIREPLANE 2
		if(Rect.intersects(this.r, GameScreen.ef2.b)){
			// Same rules as the first plane: 10000 per power point on a kill.
			this.visible = false;
			if(GameScreen.ef2.health>0){
				GameScreen.ef2.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.ef2.health <= 0){
				GameScreen.ef2.die();
				SampleGame.v.vibrate(50);
				GameScreen.robot.setLocked(false);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*10000);
				}
			}
		//INFANTRY
		if(Rect.intersects(this.r, GameScreen.in1.r)){
			// Same infantry scoring: 2000 per power point on a kill.
			this.visible = false;
			if(GameScreen.in1.health>0){
				GameScreen.in1.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.in1.health <= 0){
				GameScreen.in1.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
			}
		//HOWITZER
		if(Rect.intersects(this.r, GameScreen.bin1.r)){
			// A level-2 kill of bin1 pays 5000 per power point.
			this.visible = false;
			if(GameScreen.bin1.health>0){
				GameScreen.bin1.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.bin1.health <= 0){
				GameScreen.bin1.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
				}
			}
		//APC1
		if(Rect.intersects(this.r, GameScreen.fv.r)){
			// This target pays 3000 per power point per hit, more than the kill bonus of 2000 per
			// power point. Example: power 2 earns 6000 on the hit and 4000 more on the kill.
			this.visible = false;
			if(GameScreen.fv.health>0){
				GameScreen.fv.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.fv.health <= 0){
				GameScreen.fv.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
			}
		//APC2
		if(Rect.intersects(this.r, GameScreen.fv2.r)){
			// Same rates as the first fv target.
			this.visible = false;
			if(GameScreen.fv2.health>0){
				GameScreen.fv2.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}	
			if(GameScreen.fv2.health <= 0){
				GameScreen.fv2.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
			}
		//APC3
		if(Rect.intersects(this.r, GameScreen.fv3.r)){
			// Same rates as the first fv target.
			this.visible = false;
			if(GameScreen.fv3.health>0){
				GameScreen.fv3.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.fv3.health <= 0){
				GameScreen.fv3.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
			}
		//APC4
		if(Rect.intersects(this.r, GameScreen.fv4.r)){
			// Same rates as the first fv target.
			this.visible = false;
			if(GameScreen.fv4.health>0){
				GameScreen.fv4.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.fv4.health <= 0){
				GameScreen.fv4.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
			}
		//TANK 1
		if(Rect.intersects(this.r, GameScreen.tf.r)){
			// Same as the level 1 tf block, but the kill vibration is short: 50 rather than 500.
			this.visible = false;
			if(GameScreen.tf.health>0){
				GameScreen.tf.health -= GameScreen.getRobot().getWeaponPower();
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
			}
			if(GameScreen.tf.health <= 0){
				GameScreen.tf.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
			}
		}	
	}
	//LVL-3
	if(MainMenuScreen.lvl== 3){
		// Level 3 begins with ub, whose kill bonus of a flat 5,000,000 is gated by its dead flag.
		if(Rect.intersects(this.r, GameScreen.ub.r)){
			this.visible = false;
			if(GameScreen.ub.health>0){
				GameScreen.ub.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.ub.health <= 0 && !GameScreen.ub.dead){
				GameScreen.ub.die();
				SampleGame.v.vibrate(6000);
				GameScreen.robot.setLocked(false);
				SampleGame.setScore(SampleGame.getScore()+5000000);
				}
			// Unlike the bosses in levels 1 and 2, this check also requires dead to be true, so
			// the per-hit 5000 rate applies only to a ub already marked dead.
			if(GameScreen.ub.health <= 0 && GameScreen.ub.dead){
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
				}
		}
		//KRABS 1
		if(Rect.intersects(this.r, GameScreen.bin1.r)){
			// In level 3, bin1 pays 10000 per power point on a kill, double its level-2 rate.
			this.visible = false;
			if(GameScreen.bin1.health>0){
				GameScreen.bin1.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.bin1.health <= 0){
				GameScreen.bin1.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*10000);
				}
			
	}
		//KRABS 2
		if(Rect.intersects(this.r, GameScreen.bin2.r)){
			// Same rates as bin1 in this level.
			this.visible = false;
			if(GameScreen.bin2.health>0){
				GameScreen.bin2.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.bin2.health <= 0){
				GameScreen.bin2.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*10000);
				}
			
	}
		//CHAINGUN VEHICLE
		if(Rect.intersects(this.r, GameScreen.ca.r)){
			// A kill pays 5000 per power point.
			this.visible = false;
			if(GameScreen.ca.health>0){
				GameScreen.ca.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.ca.health <= 0){
				GameScreen.ca.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
				}
			
	}
		//INFANTRY 1
		if(Rect.intersects(this.r, GameScreen.in1.r)){
			// Each of the five infantry blocks pays 1000 per power point per hit and 2000 per
			// power point on a kill.
			this.visible = false;
			if(GameScreen.in1.health>0){
				GameScreen.in1.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.in1.health <= 0){
				GameScreen.in1.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
	}
		//INFANTRY 2
		if(Rect.intersects(this.r, GameScreen.in2.r)){
			this.visible = false;
			if(GameScreen.in2.health>0){
				GameScreen.in2.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.in2.health <= 0){
				GameScreen.in2.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
	}
		//INFANTRY 3
		if(Rect.intersects(this.r, GameScreen.in3.r)){
			this.visible = false;
			if(GameScreen.in3.health>0){
				GameScreen.in3.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.in3.health <= 0){
				GameScreen.in3.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
	}
		//INFANTRY 4
		if(Rect.intersects(this.r, GameScreen.in4.r)){
			this.visible = false;
			if(GameScreen.in4.health>0){
				GameScreen.in4.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.in4.health <= 0){
				GameScreen.in4.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
	}
		//INFANTRY 5
		if(Rect.intersects(this.r, GameScreen.in5.r)){
			this.visible = false;
			if(GameScreen.in5.health>0){
				GameScreen.in5.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*1000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.in5.health <= 0){
				GameScreen.in5.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*2000);
				}
	}
		//COMMAND FVEHICLE
		if(Rect.intersects(this.r, GameScreen.cf.r)){
			// The highest per-hit rate among the regular targets: 5000 per power point per hit and
			// 10000 per power point on a kill.
			this.visible = false;
			if(GameScreen.cf.health>0){
				GameScreen.cf.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.cf.health <= 0){
				GameScreen.cf.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*10000);
				}
	}
		//APC 1
		if(Rect.intersects(this.r, GameScreen.fv.r)){
			// The level-3 fv targets keep the 3000 hit rate but pay 5000 per power point on a
			// kill, against 2000 in level 2.
			this.visible = false;
			if(GameScreen.fv.health>0){
				GameScreen.fv.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.fv.health <= 0){
				GameScreen.fv.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
				}
	}
		//APC 2
		if(Rect.intersects(this.r, GameScreen.fv2.r)){
			// Same rates as the first fv target in this level.
			this.visible = false;
			if(GameScreen.fv2.health>0){
				GameScreen.fv2.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.fv2.health <= 0){
				GameScreen.fv2.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
				}
	}
		//APC 3
		if(Rect.intersects(this.r, GameScreen.fv3.r)){
			// Same rates as the first fv target in this level.
			this.visible = false;
			if(GameScreen.fv3.health>0){
				GameScreen.fv3.health -= GameScreen.getRobot().getWeaponPower();
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*3000);
				Assets.hit.play(0.85f);
				SampleGame.v.vibrate(50);
				}
			if(GameScreen.fv3.health <= 0){
				GameScreen.fv3.die();
				SampleGame.v.vibrate(50);
				SampleGame.setScore(SampleGame.getScore()+GameScreen.getRobot().getWeaponPower()*5000);
				}
	}
	
	}
	}
public int getX(){
	return x;
}
/**
 * Moves the projectile, and update steps on from the new value next frame. Setting x past 800
 * retires it on that update.
 */
public void setX(int x){
	this.x = x;
}
public int getY(){
	return y;
}
public void setY(int y){
	this.y=y;
}
public int getSpeedX(){
	return speedX;
}
/**
 * Replaces the speed fixed in the constructor; the new speed applies from the next update.
 */
public void setSpeedX(int speedX){
	this.speedX = speedX;
}
public boolean isVisible(){
	return visible;
}
/**
 * Setting this to false stops collision checks from the next update on.
 */
public void setVisible(boolean visible){
	this.visible = visible;
}
/**
 * Returns null once the projectile has passed x 800.
 */
public Rect getR(){
	return r;
}
/**
 * The given rect is the one update later moves and resizes with set.
 */
public void setR(Rect r){
	this.r = r;
}
}
