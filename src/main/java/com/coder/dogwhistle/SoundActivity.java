/*
 * Generates a three-second 440 Hz sine tone as 16-bit PCM and plays it. Each onResume fills the
 * buffer on a new worker thread, then posts playback to the handler created with the activity.
 */
package com.coder.dogwhistle;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class SoundActivity extends AppCompatActivity {
    private final int streamType = AudioManager.STREAM_MUSIC;
    private final int sampleRate = 8000;
    private final int numSamples;
    private final double[] samples;
    private final double frequency;
    private final byte[] pcmBuffer;
    Handler handler;

    void fillBuffer() {
        // Fill out the array
        for (int i = 0; i < numSamples; ++i) {
            // One period spans 8000 / 440, about 18.2 samples, so the sine reaches its first peak
            // near i = 4.5.
            samples[i] = Math.sin(2 * Math.PI * i / (sampleRate / frequency));
        }

        // convert to 16 bit pcm sound array
        // assumes the sample buffer is normalised.
        int idx = 0;
        for (final double dVal : samples) {
            // scale to maximum amplitude
            final short val = (short) ((dVal * 32767));
            // in 16 bit wav PCM, first byte is the low order byte
            pcmBuffer[idx++] = (byte) (val & 0x00ff);
            // For 1.0, val is 32767 and the bytes are 0xFF then 0x7F. For -1.0, val is -32767 and
            // the bytes are 0x01 then 0x80, because the mask drops the sign-extended bits.
            pcmBuffer[idx++] = (byte) ((val & 0xff00) >>> 8);
        }
    }

    void playTone() {
        // The buffer size equals pcmBuffer's length, 48000 bytes, because static mode needs the
        // whole clip written before play is called.
        AudioTrack audioTrack = new AudioTrack(streamType, sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, pcmBuffer.length, AudioTrack.MODE_STATIC);
        audioTrack.write(pcmBuffer, 0, pcmBuffer.length);

        audioTrack.play();
    }

    public SoundActivity() {
        super();
        // 8000 samples per second for 3 seconds gives 24000 samples, two bytes each.
        numSamples = sampleRate * 3;
        samples = new double[numSamples];
        frequency = 440;
        pcmBuffer = new byte[numSamples * 2];
        handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Thread thread = new Thread(new Runnable() {
            public void run() {
                fillBuffer();
                handler.post(new Runnable() {
                    public void run() {
                        playTone();
                    }
                });
            }
        });
        thread.start();
    }
}
