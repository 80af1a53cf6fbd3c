package com.coder.dogwhistle;

import a.c.b.d;
import a.c.b.f;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.i;

public final class App extends Application {
    public static App instance;
    public static final Companion Companion = new Companion(null);

    public static final App currentInstance() {
        return instance;
    }

    public static final class Companion {
        public final App getInstance() {
            App app = App.currentInstance();
            if (app == null) {
                f.b("instance");
            }

            return app;
        }

        private Companion() {
        }

        public Companion(d constructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        i.a((Context)this, "ca-app-pub-0000000000000000~0000000000");
    }
}
