package com.apps.roblox.skins.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The tests' wait for answers that come from a background thread (HTTP, downloads) to the main looper. */
final class MainLooperWait {

    private MainLooperWait() {
    }

    // let real time pass; the looper's clock moves one frame a step
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
