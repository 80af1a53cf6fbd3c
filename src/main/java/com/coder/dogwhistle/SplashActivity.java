/*
 * Holds the splash screen for 1.5 seconds, then opens MainActivity and finishes itself. A worker
 * thread does the wait and sends a message to a handler bound to the thread that built the
 * activity, so the switch to the next screen happens on that thread.
 */
package com.coder.dogwhistle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Finishing after the start keeps the splash screen out of the back stack once
            // MainActivity opens.
            SplashActivity.this.startMainActivity();
            SplashActivity.this.finish();
        }
    };

    public static final Handler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    public static final void openMainActivity(SplashActivity activity) {
        activity.startMainActivity();
    }

    private final void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
    }

    public SplashActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Waits on a worker thread, then lets the handler open the main screen
        Thread thread = new Thread(new Runnable() {
            public final void run() {
                try {
                    Thread.sleep(1500L);
                    Message message = Message.obtain();
                    // Message.obtain takes a message from the shared pool; its contents are
                    // unused, since handleMessage reacts to any message.
                    SplashActivity.getHandler(SplashActivity.this).sendMessage(message);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }

            }

            // Rethrows any throwable without having to declare it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // After erasure the cast is unchecked, so any throwable, checked ones included,
                // leaves run without being wrapped.
                throw (T) thrown;
            }
        });
        thread.start();
    }
}
