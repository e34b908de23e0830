/*
 * Plays one asset through a MediaPlayer prepared in the constructor, so the first play can start
 * at once. isPrepared follows the player's state: stop clears it, and the next play prepares again
 * before starting. play and stop lock the object around that check and change, so a stop from
 * another thread can't land between prepare and setting the flag. Load failures throw; failures in
 * play are only printed.
 */
package bass.framework.implementation;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import bass.framework.Music;

import java.io.IOException;

/**
 * A MediaPlayer over an asset. After stop the player needs preparing again, which play does.
 */
public class AndroidMusic implements Music {
    MediaPlayer mediaPlayer;
    boolean isPrepared = false;

    public AndroidMusic(AssetFileDescriptor assetDescriptor) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(),
                    assetDescriptor.getLength());
            mediaPlayer.prepare();
            isPrepared = true;
        } catch (Exception e) {
            throw new RuntimeException("Couldn't load music", e);
        }
    }

    @Override
    public void dispose() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();
        // After release no other call may be made on this player.
        mediaPlayer.release();
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public boolean isStopped() {
        // Stopped means it needs a new prepare; a paused track counts as not stopped.
        return !isPrepared;
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    public void play() {
        // Already playing: returning keeps the track from restarting.
        if (mediaPlayer.isPlaying())
            return;

        try {
            synchronized (this) {
                if (!isPrepared)
                    mediaPlayer.prepare();
                isPrepared = true;
            }
            mediaPlayer.start();
        } catch (IllegalStateException | IOException e) {
            // prepare or start failing leaves the music silent; play itself never throws.
            e.printStackTrace();
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void stop() {
        synchronized (this) {
            // stop is only valid on a prepared player, so a second stop skips it.
            if (isPrepared)
                mediaPlayer.stop();
            isPrepared = false;
        }
    }

    @Override
    public void seekBegin() {
        mediaPlayer.seekTo(0);
    }
}
