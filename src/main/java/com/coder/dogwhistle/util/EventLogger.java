package com.coder.dogwhistle.util;

import android.os.Bundle;
import android.util.Log;

// Writes the app's events, with their params, to the Android log
public final class EventLogger {
    private static final EventLogger instance = new EventLogger();

    private EventLogger() {
    }

    public static final EventLogger getInstance() {
        return instance;
    }

    public final void logEvent(String name, Bundle params) {
        // Tests find events by this tag and expect the event name to lead the message.
        Log.i("EventLogger", name + " " + params);
    }
}
