package bass.game;

/**
 * The UFO boss's shot: a 15x30 bar falling.
 */
public class UfoLaser extends Laser {

    public UfoLaser(int startX, int startY) {
        super(startX, startY);
        speedX = 0;
        speedY = 8;
        width = 15;
        height = 30;
    }
}
