/*
 * Checks the cold start: the launcher intent resolved from the manifest must open SplashActivity,
 * which after its wait finishes and starts MainActivity. A wait longer than about five seconds
 * fails the test.
 */
package com.coder.dogwhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as Android would: the manifest's launcher activity, in the manifest's application
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensTheMainScreenAfterItsWait() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app's singleton must already be the very object Robolectric created.
        assertSame(context, App.Companion.getInstance());

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest, not from SplashActivity.class, so a changed launcher
        // entry fails the next assert.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(SplashActivity.class, splash.getClass());

        // Sleeping lets work on other threads progress, and idling runs what is due on the main
        // looper; the loop stops once the splash finishes or after 100 rounds.
        for (int waited = 0; !splash.isFinishing() && waited < 5000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        // Only the first activity started is checked.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
