/*
 * Declares a sound effect played at a volume, stoppable and disposable.
 */
package bass.framework;

public interface Sound {
    public void play(float volume);

    public void stop();

    public void dispose();
}
