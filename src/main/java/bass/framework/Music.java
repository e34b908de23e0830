/*
 * Declares control of a music track: play, pause, stop, rewind via seekBegin, looping, volume,
 * state queries and dispose.
 */
package bass.framework;

public interface Music {

    public void play();

    public void stop();

    public void pause();

    public void setLooping(boolean looping);

    public void setVolume(float volume);

    public boolean isPlaying();

    public boolean isStopped();

    public boolean isLooping();

    public void dispose();

    void seekBegin();
}
