/*
 * An Enemy boss run as a numbered state machine that ai advances each frame. States 1 and 2 set
 * movementSpeed to -2 and 2 between a right edge line and a left box, firing at each turn, while
 * the other live states hold it still. Staying in state 1 for a random wait starts a timed chain
 * 3, 4, 5, where state 5 fires three shots, then 6, 7 and back to 1. Overlapping sBox locks robot
 * and stops the level theme; death plays timed explosions, then sets the static win flag and
 * unlocks robot.
 */
package bass.game;

import android.graphics.Rect;

public class Boss extends Enemy {
    /**
     * Static, so one flag serves the whole game: the constructor clears it, and die sets it about
     * 8 s after death (five 1 s sleeps plus 3 s).
     */
    public static boolean win = false;

    /**
     * Starts idle in state 0 with 600 health and clears win, so a new boss resets the previous
     * fight's result.
     */
    public Boss(int centerX, int centerY) {
        health = 600;
        this.setCenterX(centerX);
        this.setCenterY(centerY);
        started = false;
        bossState = 0;
        aiType = 5;
        win = false;
    }

    @Override
    public void ai() {


        // r is the box tested against the edge boxes: 175 by 190, running from 180 above center to
        // 10 below; in attack state 5 it becomes 225 by 230 and sits lower.
        if (bossState != 5) {
            r.set(centerX - 50, centerY - 180, centerX + 125, centerY + 10);

        }
        if (bossState == 5) {
            r.set(centerX - 100, centerY - 100, centerX + 125, centerY + 130);

        }
        boss();

        // b is a larger 270 by 360 box around the center, reset each frame before Enemy.ai.
        b.set(centerX - 125, centerY - 180, centerX + 145, centerY + 180);
        super.ai();
    }

    /**
     * Runs one frame of the state machine: resets the fixed boxes, checks the lock, maps state to
     * speed, handles edge turns, then starts the current state's timed transition if none is
     * pending.
     */
    public void boss() {

        if (!dead) {

            // rBox has zero width at x 799, yet Rect.intersects still reports overlap whenever
            // r.left < 799 < r.right; lBox covers x 0 to 300 and sBox x 0 to 700, y 200 to 400.
            rBox.set(799, 1, 799, 479);
            lBox.set(0, 1, 300, 400);
            sBox.set(0, 200, 700, 400);
            // Skipped once robot is locked, so l1theme is stopped only on the frame that first
            // locks it.
            if (Rect.intersects(r, sBox) && !robot.isLocked()) {
                robot.setLocked(true);
                Assets.l1theme.stop();
            }

            // Only states 1 and 2 move the boss; states 0 and 3 to 7 set speed 0, and any other
            // value leaves movementSpeed unchanged.
            if (bossState == 0) {
                //idle
                movementSpeed = 0;
            }
            if (bossState == 1) {
                //left
                movementSpeed = -2;

            }

            if (bossState == 2) {
                //right
                movementSpeed = 2;
            }
            if (bossState == 3) {
                //idle morph;
                movementSpeed = 0;
            }
            if (bossState == 4) {
                //morph
                movementSpeed = 0;
            }
            if (bossState == 5) {
                movementSpeed = 0;

                //attack
            }
            if (bossState == 6) {
                //remorph

                movementSpeed = 0;
            }
            if (bossState == 7) {
                //reidle

                movementSpeed = 0;
            }

            // Reaching lBox while moving left turns it right and fires once; state 2 then fails
            // this test, so it does not fire again.
            if (Rect.intersects(r, lBox) && bossState == 1) {
                bossState = 2;

                shoot();
            }


            // The edge line both starts the fight and turns the boss: from state 0 it plays theme
            // and goes to 1, and from state 2 it only turns and fires.
            if (Rect.intersects(rBox, r) && (bossState == 0 || bossState == 2)) {
                if (bossState == 0) {
                    Assets.theme.play();
                }
                bossState = 1;


                shoot();
            }

            // Timed transitions run on separate threads. sleeping is set as each starts, so later
            // frames start no duplicate. After each sleep the state is rechecked, so a turn or
            // death (state 9) in the meantime cancels the transition.
            if (bossState == 1 && !sleeping) {

                sleeping = true;
                new Thread() {
                    public void run() {
                        try {
                            // If the boss turns to state 2 during this wait, the recheck skips the
                            // morph, and the next pass through state 1 starts a fresh wait.
                            Thread.sleep(2500 + rand.nextInt(4000));
                            sleeping = false;


                            if (bossState == 1) {

                                bossState = 3;
                                Assets.bosschange.play(0.85f);
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        sleeping = false;

                    }

                }.start();
            }
            // States 3 and 4 last 300 ms each, with bosschange at every step, so the morph reaches
            // state 5 about 600 ms after the wait.
            if (bossState == 3 && !sleeping) {

                sleeping = true;
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(300);
                            if (bossState == 3) {
                                bossState = 4;
                                Assets.bosschange.play(0.85f);
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        sleeping = false;

                    }

                }.start();
            }
            if (bossState == 4 && !sleeping) {

                sleeping = true;
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(300);
                            if (bossState == 4) {
                                bossState = 5;
                                Assets.bosschange.play(0.85f);
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        sleeping = false;

                    }

                }.start();
            }

            // The attack lasts about 5 s: three shots one second apart, then 2 s more before state
            // 6; each step is skipped once the boss has left state 5.
            if (bossState == 5 && !sleeping) {

                sleeping = true;
                new Thread() {
                    public void run() {
                        try {

                            Thread.sleep(1000);
                            if (bossState == 5)
                                shoot();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        try {

                            Thread.sleep(1000);
                            if (bossState == 5)
                                shoot();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        try {

                            Thread.sleep(1000);
                            if (bossState == 5)
                                shoot();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        try {

                            Thread.sleep(2000);
                            if (bossState == 5) {
                                Assets.bosschange.play(0.85f);
                                bossState = 6;

                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        sleeping = false;

                    }

                }.start();
            }

            // States 6 and 7 last 300 ms each; leaving 7 fires and returns to state 1, so the next
            // frame starts a new random wait.
            if (bossState == 6 && !sleeping) {

                sleeping = true;
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(300);
                            if (bossState == 6) {
                                Assets.bosschange.play(0.85f);
                                bossState = 7;
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        sleeping = false;

                    }

                }.start();
            }

            if (bossState == 7 && !sleeping) {

                sleeping = true;
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(300);
                            if (bossState == 7) {
                                bossState = 1;
                                shoot();
                                Assets.bosschange.play(0.85f);
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        sleeping = false;

                    }

                }.start();
            }

        }
        if (dead == true) {
            robot.setLocked(false);

        }
    }

    /**
     * Enters state 9 and stops movement, then a thread stops theme and plays four explosions a
     * second apart. At 5 s it sets speedY to 100 and clears sleeping, and at 8 s it sets win and
     * unlocks robot.
     */
    @Override
    public void die() {

        bossState = 9;
        Assets.explosion2.play(0.85f);
        dead = true;
        this.movementSpeed = 0;

        new Thread() {
            public void run() {
                sleeping = true;
                try {
                    Assets.theme.stop();
                    Thread.sleep(1000);
                    bossState = 9;
                    Assets.explosion3.play(0.85f);

                    Thread.sleep(1000);
                    bossState = 9;
                    Assets.explosion4.play(0.85f);

                    Thread.sleep(1000);
                    bossState = 9;
                    Assets.explosion2.play(0.85f);

                    Thread.sleep(1000);
                    bossState = 9;
                    Assets.explosion4.play(0.85f);
                    Thread.sleep(1000);
                    bossState = 9;
                    speedY = 100;

                    setSleeping(false);
                    Thread.sleep(3000);
                    win = true;
                    robot.setLocked(false);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                sleeping = false;

            }

        }.start();
    }
}
