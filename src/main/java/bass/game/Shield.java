package bass.game;

/**
 * A pick-up that shields the robot for ten seconds: enemies and lasers can't kill it then.
 */
public class Shield extends PowerUp {

    public Shield(int centerX, int centerY) {
        super(centerX, centerY);
    }

    @Override
    protected void take() {
        robot.setShielded(true);
        Assets.shields.play(0.85f);
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                robot.setShielded(false);
            }
        }.start();
    }
}
