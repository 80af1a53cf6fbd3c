package com.coder.dogwhistle.util;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

// Plays raw sounds through a SoundPool, each loaded under an index
public final class SoundPlayer {
    private final SoundPool soundPool;
    // index -> id of the sound loaded for it
    private final SparseIntArray soundIds = new SparseIntArray();

    public SoundPlayer(int maxStreams, int streamType) {
        this.soundPool = new SoundPool(maxStreams, streamType, 0);
    }

    public final SoundPlayer load(Context context, int index, int resId) {
        // Loading is asynchronous; a later load under the same index replaces the stored id.
        this.soundIds.put(index, this.soundPool.load(context, resId, 1));
        return this;
    }

    // Returns the id of the stream; a looping sound repeats until it is stopped
    public final int play(int index, boolean loop) {
        // An index that was never loaded maps to 0, which no loaded sound has, so play returns 0.
        return this.soundPool.play(this.soundIds.get(index), 1.0F, 1.0F, 1, loop ? -1 : 0, 1.0F);
    }

    public final void stop(int streamId) {
        this.soundPool.stop(streamId);
    }
}
