/*
 * Plays one loaded SoundPool sample; each play starts a new stream and only the latest stream's id
 * is kept.
 */
package bass.framework.implementation;

import android.media.SoundPool;

import bass.framework.Sound;

public class AndroidSound implements Sound {
    int soundId;
    int streamId;
    SoundPool soundPool;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundId = soundId;
        this.soundPool = soundPool;
    }

    @Override
    public void play(float volume) {
        // Priority 0, no loop, normal rate 1, same volume on both channels; SoundPool returns 0 if
        // no stream started.
        streamId = soundPool.play(soundId, volume, volume, 0, 0, 1);
    }

    /**
     * Stops the stream this sound last started.
     */
    @Override
    public void stop() {
        soundPool.stop(streamId);
    }

    @Override
    public void dispose() {
        // Frees the sample in the shared pool; its id is then no longer playable.
        soundPool.unload(soundId);
    }
}
