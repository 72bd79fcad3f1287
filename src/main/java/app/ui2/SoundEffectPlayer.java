/*
 * Plays one short sound through a SoundPool limited to a single stream. Loading builds the pool
 * and stores the id it returns. Playing uses that id at full volume. Releasing frees the pool and
 * returns both fields to their empty state. Play and release do nothing until a load has created a
 * pool.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public class SoundEffectPlayer {
    public SoundPool soundPool;
    /**
     * -1 means no sound is loaded, and the play case skips playback while it holds that value.
     */
    public int soundId = -1;

    public void load(@NonNull Context context, int soundResId) {
        dispatchImpl(832063, context, soundResId);
    }

    public void play() {
        dispatchImpl(560943);
    }

    public void release() {
        dispatchImpl(860109);
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                SoundPool soundPool = this.soundPool;
                if (soundPool != null) {
                    try {
                        soundPool.release();
                    } catch (IllegalStateException ignored) {
                    }
                    this.soundPool = null;
                    // Clearing both fields makes later play calls no-ops until load runs again.
                    this.soundId = -1;
                }
                return null;
            case 2:
                Context context = (Context) args[0];
                int soundResId = ((Integer) args[1]).intValue();
                // A resource id of zero or below loads nothing and leaves any earlier pool and id
                // in place.
                if (soundResId > 0) {
                    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                    SoundPool pool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
                    this.soundPool = pool;
                    // The priority argument 1 is stored with the sound. load runs asynchronously,
                    // so an immediate play may find the sample not yet ready.
                    this.soundId = pool.load(context, soundResId, 1);
                }
                return null;
            case 3:
                SoundPool soundPool2 = this.soundPool;
                if (soundPool2 != null) {
                    int id = this.soundId;
                    if (id != -1) {
                        // Both channels are at volume 1.0, with priority 1, loop 0 (played once),
                        // and normal rate 1.0.
                        soundPool2.play(id, 1.0f, 1.0f, 1, 0, 1.0f);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
