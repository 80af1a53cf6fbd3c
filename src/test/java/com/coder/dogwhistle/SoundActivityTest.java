/*
 * Captures the PCM that SoundActivity writes to an AudioTrack once it is resumed, through a
 * Robolectric listener that also keeps the track. It then checks the length, the buffer and the
 * play state, and counts upward zero crossings and the peak.
 */
package com.coder.dogwhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SoundActivityTest {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private AudioTrack track;
    /**
     * Called on each write; track stays null until the first one, which the wait loop uses as its
     * signal.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (audioTrack, data, format) -> {
        track = audioTrack;
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, format.getEncoding());
        written.write(data, 0, data.length);
    };

    @After
    public void tearDown() {
        // The listener list is static, so it is removed to keep it from hearing later tests.
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    @Test
    public void resumingPlaysThreeSecondsOf440Hz() throws Exception {
        ShadowAudioTrack.addAudioDataListener(listener);
        Robolectric.buildActivity(SoundActivity.class).setup();
        for (int waited = 0; track == null && waited < 5000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        byte[] pcm = written.toByteArray();
        // 8000 samples a second for 3 seconds, at 2 bytes each, is 48000 bytes.
        assertEquals(8000 * 3 * 2, pcm.length);
        // the static buffer holds the whole tone, a frame for each 16-bit sample
        assertEquals(pcm.length / 2, track.getBufferSizeInFrames());
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
        // 440 Hz crosses zero upwards 440 times a second, at full scale; 16-bit samples, low byte first
        int upward = 0;
        int peak = 0;
        short previous = 0;
        for (int i = 0; i < pcm.length; i += 2) {
            // Masking keeps the low byte's sign out of the high bits; for example, bytes 0xFF and
            // 0x7F give 32767.
            short sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            if (previous < 0 && sample >= 0) {
                upward++;
            }
            peak = Math.max(peak, sample);
            previous = sample;
        }
        // A delta of 2 allows a crossing lost or gained at either end.
        assertEquals(440 * 3, upward, 2);
        assertTrue(peak > 32000);
    }
}
