/*
 * Base class for the level's enemies, platforms and obstacles. Each update moves the object by its
 * speed, recomputes horizontal speed from the background scroll plus its own drift, and then runs
 * the subclass hook ai(), which must set the hitbox r. After that, the class tests r against the
 * robot's static rectangles in Robot, and aiType picks the reaction. That reaction can be a
 * landing that later drops the platform, or a slide and sideways push-back. Enemies share the
 * robot and background read from GameScreen, and the score kept in SampleGame.
 */
package bass.game;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Random;

public class Enemy {
    protected int movementSpeed;
    /**
     * Read once at construction from GameScreen's static getters, so the background and robot must
     * exist there before any enemy is built.
     */
    protected Background bg = GameScreen.getBg1();
    protected Robot robot = GameScreen.getRobot();

    /**
     * Selects the rules in checkCollision: 6 and 18 are platforms that drop after being stood on,
     * and 7 is a sliding block that pushes the robot back at its sides.
     */
    protected int aiType = 0;
    /**
     * Scroll-tracked x position that FallingSide uses for its patrol bounds.
     */
    protected int cX = 0;

    private int delay = 0;
    /**
     * Limits the contact vibration of type 7 to once per touch; a jump resets it.
     */
    private int sideVibrateCount = 0;
    /**
     * Never reset, so falltile vibrates only on its first call for this enemy.
     */
    private int fallVibrateCount = 0;

    protected int centerX, centerY, speedX, speedY;
    private int basecenterX;
    private int power;


    protected int slideSpeed;
    /**
     * Main hitbox; each subclass's ai recomputes it around the centre on every update, so it stays
     * empty until the first update.
     */
    public Rect r = new Rect(0, 0, 0, 0);
    public Rect b = new Rect(0, 0, 0, 0);
    public Rect t = new Rect(0, 0, 0, 0);
    public Rect tl = new Rect(0, 0, 0, 0);

    /**
     * rBox, lBox, uBox and dBox are scratch boundary rectangles that subclasses reset before each
     * test.
     */
    public Rect rBox = new Rect(0, 0, 0, 0);

    public Rect lBox = new Rect(0, 0, 0, 0);

    public Rect uBox = new Rect(0, 0, 0, 0);

    public Rect dBox = new Rect(0, 0, 0, 0);

    public Rect sBox = new Rect(0, 0, 0, 0);



    public int bossState = 0;
    public int UfoState = 0;
    public int TankState = 0;
    public int health = 5;

    public int telx = 0;
    public int tely = 0;
    public int i = 0;
    public int tileState = 0;

    protected boolean  dead = false;
    protected boolean    started = false;
    Random rand = new Random();

    protected boolean sleeping = false;
    protected boolean ufosleeping = false;
    protected boolean ufolasersleeping = false;

    protected boolean tanksleeping = false;
    protected boolean tanklasersleeping = false;

    public boolean win = false;

    private  ArrayList<BossLaser> bosslaser = new ArrayList<>();
    protected ArrayList<TankLaser> tanklaser = new ArrayList<>();
    ArrayList<Laser> laser = new ArrayList<>();
    protected ArrayList<UfoLaser> ufolaser = new ArrayList<>();
    /**
     * Set by the falltile thread after its delay; once it is true, FallingTile stops running its
     * ai.
     */
    boolean activated = false;

    public void update() {



        // Position advances by the speed computed on the previous update, so a change to
        // movementSpeed shows one frame later.
        centerX += speedX;
        centerY += speedY;

        // Enemies scroll at twice the background speed plus their own drift; for example,
        // background -3 and movementSpeed 2 give -4.
        speedX = bg.getSpeedX() * 2 + movementSpeed;

        // Subclasses set r here, before the collision test below uses it.
        ai();

        // The robot's individual rects are checked only while r touches Robot.yellowRed.
        if(Rect.intersects(r, Robot.yellowRed) )
            checkCollision();
    }

    /**
     * Spawns a boss laser 120 px left of centre: 73 px below it in state 5 and 83 px above it
     * otherwise.
     */
    public void shoot(){

        if(bossState == 5) {
            BossLaser l = new BossLaser(centerX - 120, centerY + 73);
            bosslaser.add(l);
            Assets.bosslaser.play(0.85f);
        }
        else{
            BossLaser l = new BossLaser(centerX - 120, centerY - 83);
            bosslaser.add(l);
            Assets.bosslaser.play(0.85f);
        }



    }


    public ArrayList<Laser> getLaser() {
        return laser;
    }

    public void setLaser(ArrayList<Laser> laser) {
        this.laser = laser;
    }

    /**
     * On contact with the robot's main rect, pins the robot to this enemy's x and makes it move
     * vertically at slideSpeed.
     */
    protected void checkVertCollision() {
        if (Rect.intersects(r, Robot.rect)) {

            robot.setSpeedY(slideSpeed);
            robot.setSpeedX(0);
            robot.setCenterX(centerX);


        }
    }

    private void checkCollision() {
        // Any of the robot's four rects counts as contact; the type branches below narrow it down
        // and treat rect2 as landing on top.
        if (Rect.intersects(r, Robot.rect) ||  Rect.intersects(r, Robot.rect2) || Rect.intersects(r, Robot.rect3) || Rect.intersects(r, Robot.rect4)) {
            if(aiType == 18){
                // A jump landing on top ends the jump, places the robot 70 px above centre, adds
                // 500 and starts the drop.
                if(Rect.intersects(r, Robot.rect2)  && robot.isJumped()){


                    robot.setJumped(false);
                    robot.setSpeedY(0);
                    SampleGame.setScore(SampleGame.getScore() + 500);
                    robot.setCenterY(centerY - 70);
                    falltile();
                }


            }


            if(aiType == 6){
                if(Rect.intersects(r, Robot.rect2)  && robot.isJumped()){

                    robot.setJumped(false);
                    robot.setSpeedY(0);

                    // Keeps horizontal control while landed: right uses the speed from getTouchX,
                    // left a fixed -8, and no direction stops the robot.
                    if(robot.isMovingRight()) {
                        robot.setSpeedX(robot.getTouchX());
                    } else if (robot.isMovingLeft()) {
                        robot.setSpeedX(-8);
                    } else {
                        robot.setSpeedX(0);
                    }
                    SampleGame.setScore(SampleGame.getScore() + 500);
                    robot.setCenterY(centerY - 70);
                    falltile();
                }
                 }

            // Covers standing on the platform without a jump; it also matches right after a
            // landing above, because that landing cleared jumped.
            if((aiType == 6 ||  aiType == 18 )  && Rect.intersects(r, Robot.rect2) && !robot.isJumped() ) {

                robot.setSpeedY(0);
                robot.setCenterY(centerY - 70);
                SampleGame.setScore(SampleGame.getScore() + 500);
                falltile();
            }



            // Carries a standing robot along with the platform's own drift.
            if(aiType == 18 && Rect.intersects(r, Robot.rect2) && !robot.isJumped()){
                robot.setCenterX(robot.getCenterX() + movementSpeed);
            }


            if (aiType == 7) {
                // Vibrates once per contact; a jump clears the counter, so the next touch vibrates
                // again.
                if(Rect.intersects(r, Robot.yellowRed)){
                    if(robot.isJumped()==true){

                        sideVibrateCount = 0;
                    }
                    if(sideVibrateCount ==0) {
                        SampleGame.v.vibrate(400);
                        sideVibrateCount++;
                    }
                    // With no button held the robot stops; a held button drives it at MOVESPEED
                    // plus slideSpeed.
                    if(GameScreen.isLeftPressed()==false && GameScreen.isRightPressed()==false) {
                        robot.setSpeedX(0);
                    }
                    else if(GameScreen.isLeftPressed()==true) {
                        robot.moveLeft();
                        robot.setSpeedX(robot.MOVESPEED + slideSpeed);
                    }
                    else if(GameScreen.isRightPressed()==true) {
                        robot.moveRight();
                        robot.setSpeedX(robot.MOVESPEED + slideSpeed);
                    }

                }

            }
            // Top contact sets the robot 30 px below this block's centre and moves it at the slide
            // speed.
            if (aiType == 7 && Rect.intersects(r, Robot.rect2) && robot.isJumped()) {
                robot.setJumped(false);
                robot.setSpeedX(robot.MOVESPEED + slideSpeed);
                robot.setSpeedY(0);
                robot.setCenterY(centerY + 30);
            }

            if (aiType == 7 && Rect.intersects(r, Robot.rect2) && !robot.isJumped()) {
                robot.setSpeedX(robot.MOVESPEED + slideSpeed);
                robot.setSpeedY(0);
                robot.setCenterY(centerY + 30);
            }

            if (aiType == 7) {
                chceckSideColission();
            }
        }
    }

    /**
     * Pushes the robot 310 px to the side it touched and halts it and both backgrounds; footright
     * and rect4 put it left of centre, footleft and rect3 put it right.
     */
    private void chceckSideColission() {
        if(Rect.intersects(Robot.footright, r) ){
            robot.setCenterX(centerX - 310);
            robot.bg1.setSpeedX(0);
            robot.bg2.setSpeedX(0);
            robot.setSpeedX(0);

        }
        else if(Rect.intersects(Robot.footleft, r)){
            robot.setCenterX(centerX + 310);
            robot.setSpeedX(0);
            robot.bg1.setSpeedX(0);
            robot.bg2.setSpeedX(0);

        }

        if(Rect.intersects(Robot.rect4, r) ){
            robot.setCenterX(centerX - 310);
            robot.bg1.setSpeedX(0);
            robot.bg2.setSpeedX(0);
            robot.setSpeedX(0);
        }
        else if(Rect.intersects(Robot.rect3, r)){
            robot.setCenterX(centerX + 310);
            robot.setSpeedX(0);
            robot.bg1.setSpeedX(0);
            robot.bg2.setSpeedX(0);
        }


    }



    /**
     * Each call starts its own thread, so repeated calls while the robot stands here each add 1000
     * after the 600 ms delay.
     */
    public void falltile() {
        if(fallVibrateCount==0) {
            SampleGame.v.vibrate(600);
            fallVibrateCount++;

        }

        // the tile starts dropping after a short delay
        new Thread() {
            @Override
            public void run() {
                try {
                    // After the delay the tile drops at 9 per update with no sideways drift, and
                    // activated freezes its ai.
                    Thread.sleep(600);
                    activated=true;
                    speedY = 9;
                    movementSpeed = 0;
                    SampleGame.setScore(SampleGame.getScore() + 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }



    /**
     * Chases the robot at speed x only while centerX lies in -95..850, and holds still within 5
     * px; for example, robot at 400, enemy at 300 and x of 2 give movementSpeed 2.
     */
    public void follow(int x) {

        if (centerX >= -20-75 && centerX <= 850) {
            if(Math.abs(robot.getCenterX() - centerX)<5) {
                movementSpeed=0;
            }
            else{
                if (robot.getCenterX() >= centerX) {

                    movementSpeed = x;
                } else {
                    movementSpeed = -x;
                }
            }
        }else{
            movementSpeed=0;
        }
    }



    /**
     * Bounces between vertical lines at x 1 and x 799 by setting movementSpeed to -6 or 6 when r
     * crosses one.
     */
    public void fly(){


        rBox.set(799,1,799,480-20);
        lBox.set(1,1,1,480-20);

        if(Rect.intersects(r, rBox)) {
            movementSpeed = -6;
        }

        if(Rect.intersects(r, lBox)){
            movementSpeed = 6;
        }
    }




    /**
     * speedY 50 stays until changed, but update replaces speedX with the scroll formula after one
     * step.
     */
    public void die() {
        Assets.explosion.play(0.85f);


        speedX = 15;
        speedY = 50;

    }

    /**
     * Hook for subclasses; they set r and their movement before calling it.
     */
    public void ai() {

    }

    public int getAiType() {
        return aiType;
    }

    public void setAiType(int aiType) {
        this.aiType = aiType;
    }

    public int getPower() {
        return power;
    }

    public int getSpeedX() {
        return speedX;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public Background getBg() {
        return bg;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setSpeedX(int speedX) {
        this.speedX = speedX;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public void setBg(Background bg) {
        this.bg = bg;
    }

    public int getSpeedY() {
        return speedY;
    }

    public void setSpeedY(int speedY) {
        this.speedY = speedY;
    }

    public int getBasecenterX() {
        return basecenterX;
    }

    public void setBasecenterX(int basecenterX) {
        this.basecenterX = basecenterX;
    }

    public int getMovementSpeed() {
        return movementSpeed;
    }

    public void setMovementSpeed(int movementSpeed) {
        this.movementSpeed = movementSpeed;
    }

    public int getBossState() {
        return bossState;
    }

    public void setBossState(int bossState) {
        this.bossState = bossState;
    }

    public Rect getB() {
        return b;
    }

    /**
     * Returns the live list, so callers see the lasers that shoot adds and can change them.
     */
    public ArrayList<BossLaser> getBosslaser() {
        return bosslaser;
    }
    public ArrayList<TankLaser> getTanklaser() {
        return tanklaser;
    }


    public void setB(Rect b) {
        this.b = b;
    }

    public void setBosslaser(ArrayList<BossLaser> bosslaser) {
        this.bosslaser = bosslaser;
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }

    public int getSlideSpeed() {
        return slideSpeed;
    }

    public void setSlideSpeed(int slideSpeed) {
        this.slideSpeed = slideSpeed;
    }

    public ArrayList<UfoLaser> getUfolaser() {
        return ufolaser;
    }

    public void setUfolaser(ArrayList<UfoLaser> ufolaser) {
        this.ufolaser = ufolaser;
    }

    public int getTankState() {
        return TankState;
    }

    public void setTankState(int tankState) {
        TankState = tankState;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
