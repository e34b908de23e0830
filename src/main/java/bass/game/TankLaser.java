package bass.game;

/**
 * The tank boss's shot: a 70x15 bar moving left.
 */
public class TankLaser extends Laser {

    public TankLaser(int startX, int startY) {
        super(startX, startY);
        speedX = -12;
        width = 70;
    }
}
