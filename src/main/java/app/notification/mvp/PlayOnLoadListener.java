/*
 * SoundPool load callback that plays the stored id once at full volume on both sides, with
 * priority 0, no loop and normal rate. The callback arguments are ignored.
 */
package app.notification.mvp;

import android.media.SoundPool;

public final class PlayOnLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPool soundPool;
    public final int streamId;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        this.soundPool.play(this.streamId, 1.0F, 1.0F, 0, 0, 1.0F);
    }

    public PlayOnLoadListener(SoundPool soundPool, int streamId) {
        this.soundPool = soundPool;
        this.streamId = streamId;
    }
}
