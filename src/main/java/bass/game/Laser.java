package bass.game;

import android.graphics.Rect;

/**
 * The cannon's shot, a 30x15 bar moving left. Off the screen it goes invisible; meeting a robot
 * that is not shielded it ends the run.
 */
public class Laser {
    protected int x, y;
    protected int speedX = -10;
    protected int speedY = 0;
    protected int width = 30;
    protected int height = 15;
    private boolean visible = true;
    private Rect r = new Rect();

    public Laser(int startX, int startY) {
        x = startX;
        y = startY;
    }

    public void update() {
        x += speedX;
        y += speedY;
        r.set(x, y, x + width, y + height);

        if (x + width < 0 || x > 800 || y > 480) {
            visible = false;
        }

        if (visible && Rect.intersects(r, Robot.rect) && !GameScreen.getRobot().isShielded()) {
            GameScreen.setLivesLeft(0);
            visible = false;
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
