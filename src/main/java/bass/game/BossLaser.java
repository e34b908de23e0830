package bass.game;

/**
 * The level 1 boss's shot: a 30x15 bar moving left.
 */
public class BossLaser extends Laser {

    public BossLaser(int startX, int startY) {
        super(startX, startY);
        speedX = -8;
    }
}
