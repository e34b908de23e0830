/*
 * Loads music and sound effects from the assets by path. The constructor ties the device's volume
 * keys to the music stream and builds one SoundPool with room for 20 streams at once, which every
 * sound made here shares, while each music file gets its own player. A missing or unreadable asset
 * becomes a RuntimeException naming the file.
 */
package bass.framework.implementation;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import bass.framework.Audio;
import bass.framework.Music;
import bass.framework.Sound;

import java.io.IOException;

/**
 * Music streams through MediaPlayer, sound effects through one SoundPool; both from the assets.
 */
public class AndroidAudio implements Audio {
    AssetManager assets;
    SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
        this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    @Override
    public Music createMusic(String filename) {
        // The descriptor is closed when the try ends; by then the AndroidMusic constructor has
        // already set its data source from it and prepared the player.
        try (AssetFileDescriptor assetDescriptor = assets.openFd(filename)) {
            return new AndroidMusic(assetDescriptor);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + filename + "'", e);
        }
    }

    @Override
    public Sound createSound(String filename) {
        try (AssetFileDescriptor assetDescriptor = assets.openFd(filename)) {
            // load returns the pool's sound id at once (priority 0), while the sample itself may
            // still be loading in the background.
            return new AndroidSound(soundPool, soundPool.load(assetDescriptor, 0));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + filename + "'", e);
        }
    }
}
