/*
 * Drives MyCountDownTimer on Robolectric's main looper, whose clock advances only through idleFor,
 * and records each onTick value, with 0 standing for onFinish.
 */
package ru.bridelin.befit.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyCountDownTimerTest {

    @Test
    public void ticksDownToOneIntervalThenFinishesAndRestarts() {
        final List<Long> events = new ArrayList<>();
        MyCountDownTimer timer = new MyCountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                events.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                events.add(0L);
            }
        };

        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // A 3000 ms run at 1000 ms steps yields ticks at 3000, 2000 and 1000 remaining, then the
        // finish.
        assertEquals(Arrays.asList(3000L, 2000L, 1000L, 0L), events);

        events.clear();
        // Restarting after a finish begins again from the full 3000 ms.
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        timer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Cancelling at 1500 ms keeps the two ticks already delivered; the further 3000 ms of
        // idling must add none.
        assertEquals(Arrays.asList(3000L, 2000L), events);
    }
}
