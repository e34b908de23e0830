/*
 * Tank boss with 1200 health, driven by the TankState value. Each frame ai advances it, and
 * threads that sleep for a while also advance it. States 1 and 7 drive the tank left, and state 2
 * waits 10 to 18 seconds while a laser fires every 2 seconds. States 3 to 6 each last one second
 * and shrink or clear box b. At the left edge the tank jumps back to x 1200 and the cycle
 * restarts. The tanksleeping and tanklasersleeping flags keep one timer thread per kind running
 * while the frame loop repeats its checks.
 */
package bass.game;

import android.graphics.Rect;

public class TankBoss extends Enemy {
	public static boolean win;

	public TankBoss(int x, int y) {
		super();
		health = 1200;
		setCenterX(x);
		setCenterY(y);
		started = false;
		TankState = 0;
		aiType = 17;
		win = false;
	}

	@Override
	public void ai() {
		// r is the body box; tl and t are probes past the left and right ends; rBox is a
		// zero-width line at x 799 and lBox a strip from x 1 to 10.
		r.set(centerX - 130, centerY - 10, centerX + 140, centerY + 150);
		tl.set(centerX - 180, centerY - 80, centerX - 110, centerY + 30);
		t.set(centerX + 170, centerY - 80, centerX + 180, centerY + 30);
		rBox.set(799, 0, 799, 479);
		lBox.set(1, 0, 10, 479);
		tankboss();
		super.ai();
	}

	public void tankboss() {
		// rBox has no width, so this is true only while centerX is between 909 and 979, exclusive.
		// At centerX 970, for example, tl spans 790 to 860. The check does not depend on state, so
		// it sets state 1 and restarts the boss music on every frame spent in that range.
		if (Rect.intersects(tl, rBox)) {
			TankState = 1;
			b.set(centerX, centerY - 80, centerX + 70, centerY);
			Assets.l2theme.stop();
			Assets.tanktheme.play();
		}
		if (TankState == 1 && tanksleeping != true) {
			robot.setLocked(true);
			speedX = -7;
			b.set(centerX + 40, centerY - 80, centerX + 70, centerY);
			// t touches rBox only while centerX is between 619 and 629, exclusive; the tank then
			// stops for state 2.
			if (Rect.intersects(t, rBox)) {
				TankState = 2;
				b.set(centerX + 40, centerY - 80, centerX + 70, centerY);
			}
		}
		if (TankState == 2 && tanksleeping != true) {
			speedX = 0;
			tanksleeping = true;
			new Thread() {
				@Override
				public void run() {
					try {
						// Sleeps between 10000 and 17999 ms; if the state changed meanwhile, the
						// state is left alone and only the flag is cleared.
						Thread.sleep(rand.nextInt(8000) + 10000);
						if (TankState == 2) {
							TankState = 3;
							b.set(centerX + 40, centerY - 50, centerX + 70, centerY);
							Assets.bosschange.play(0.85f);
						}
						tanksleeping = false;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			}.start();
		}
		if (TankState == 2 && tanklasersleeping != true) {
			tanklasersleeping = true;
			new Thread() {
				@Override
				public void run() {
					try {
						// A shot fires only if the tank is still in state 2 after the 2-second
						// wait, so shooting stops once state 3 begins.
						Thread.sleep(2000);
						tanklasersleeping = false;
						if (TankState == 2)
							tankshoot();

					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			}.start();
		}
		if (TankState == 3 && tanksleeping != true) {
			speedX = 0;
			tanksleeping = true;
			new Thread() {
				@Override
				public void run() {
					try {
						Thread.sleep(1000);
						if (TankState == 3) {
							TankState = 4;
							b.set(centerX + 40, centerY - 30, centerX + 70, centerY);
							Assets.bosschange.play(0.85f);
						}
						tanksleeping = false;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			}.start();
		}
		if (TankState == 4 && tanksleeping != true) {
			speedX = 0;
			tanksleeping = true;
			new Thread() {
				@Override
				public void run() {
					try {
						Thread.sleep(1000);
						if (TankState == 4) {
							TankState = 5;
							b.set(0, 0, 0, 0);
							Assets.bosschange.play(0.85f);
						}
						tanksleeping = false;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			}.start();
		}
		if (TankState == 5 && tanksleeping != true) {
			speedX = 0;
			tanksleeping = true;
			new Thread() {
				@Override
				public void run() {
					try {
						Thread.sleep(1000);
						if (TankState == 5) {
							TankState = 6;
							b.set(0, 0, 0, 0);
						}
						tanksleeping = false;
						Assets.bosschange.play(0.85f);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			}.start();
		}
		if (TankState == 6 && tanksleeping != true) {
			speedX = 0;
			tanksleeping = true;
			new Thread() {
				@Override
				public void run() {
					try {
						Thread.sleep(1000);
						if (TankState == 6) {
							TankState = 7;
							Assets.bosschange.play(0.85f);
						}
						tanksleeping = false;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			}.start();
		}
		if (TankState == 7) {
			speedX = -6;
			// t reaches the left strip once centerX is between -179 and -160, exclusive. The tank
			// then reappears at 1200 in state 1, which lets the right-edge checks run again.
			if (Rect.intersects(t, lBox)) {
				centerX = 1200;
				TankState = 1;
			}
		}
	}

	public void tankshoot() {
		// The laser starts 120 pixels left of the tank's center at the same height.
		TankLaser tl = new TankLaser(centerX - 120, centerY);
		tanklaser.add(tl);
		Assets.bosslaser.play(0.85f);
	}

	public void die() {
		dead = true;
		// State 9 matches none of the cases in tankboss, so the boss stops moving and shooting.
		TankState = 9;
		Assets.tanktheme.stop();
		dead = true;
		GameScreen.stoptime = true;
		robot.setLocked(false);
		Assets.explosion5.play(0.65f);
		movementSpeed = 0;
		speedX = 0;
		// Plays four explosions one second apart, then sends the boss off with large speeds and
		// clears sleeping.
		new Thread() {
			@Override
			public void run() {
				sleeping = true;
				try {
					Assets.ufotheme.stop();
					Thread.sleep(1000);
					TankState = 9;
					Assets.explosion4.play(0.9f);
					Thread.sleep(1000);
					TankState = 9;
					Assets.explosion2.play(0.9f);
					Thread.sleep(1000);
					TankState = 9;
					Assets.explosion.play(0.9f);
					Thread.sleep(1000);
					TankState = 9;
					Assets.explosion5.play(0.9f);
					Thread.sleep(1000);
					TankState = 9;
					setSpeedY(1000);
					robot.setLocked(false);
					setSleeping(false);
					speedX = 100;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				sleeping = false;
			}
		}.start();
	}

}
