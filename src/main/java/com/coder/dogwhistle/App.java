/*
 * Keeps a process-wide reference to the running Application and starts the mobile ads SDK with a
 * fixed application id when the process starts. Companion.getInstance reads that reference and
 * throws if onCreate has not yet stored it.
 */
package com.coder.dogwhistle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public final class App extends Application {
    public static App instance;
    public static final Companion Companion = new Companion(null);

    public static final App currentInstance() {
        return instance;
    }

    public static final class Companion {
        public final App getInstance() {
            App app = App.currentInstance();
            // Before onCreate runs the field is null, so an early call fails with an
            // uninitialized-property exception instead of returning null.
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }

            return app;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }
}
