package com.velromex.ad;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts MainActivity as the Unity host does and lets its main looper run; shared by the tests and the example. */
final class GameHost {

    static MainActivity start() throws ReflectiveOperationException {
        // MainActivity keeps its ads in static fields; a new run starts without the last run's.
        for (String name : new String[]{"mNativeAdView", "mNativeAd", "mBannerAd", "mVideoAD", "mVideoAdResponse"}) {
            Field field = MainActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // setup() runs create, start and resume, as a launch would.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until done holds, for at most ten seconds (the banner timer and Volley post from their own threads). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds with a 10 ms sleep give the ten-second cap. On timeout it returns without
        // failing, and the caller's assertion reports it.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
    }

    static void idle() {
        // Runs only the tasks already due on the main looper. Work posted later from other threads
        // needs idleUntil.
        shadowOf(getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static void stopTimer() {
        // The timer is static and outlives the activity; cancelling it keeps its ticks out of the
        // next test.
        if (MainActivity.BannerPostimer != null) {
            MainActivity.BannerPostimer.cancel();
        }
    }
}
