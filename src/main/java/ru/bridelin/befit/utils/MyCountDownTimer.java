/*
 * Every tick is posted on the main looper at a fixed offset from one start time: start + n ×
 * interval, capped at the total. Because of this, a slow callback does not push later ticks back.
 * start() drops any pending tick and resets the count, and cancel() ends the chain.
 */
package ru.bridelin.befit.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that ticks every interval, the last tick
 * included (at one interval left), and can be started again after it finished.
 */
public abstract class MyCountDownTimer {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStartTime;
    private int mTicks;
    private boolean mCancelled;

    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            // Example with 10000 ms and a 3000 ms interval: the ticks report 10000, 7000, 4000 and
            // 1000 ms left. The capped post at start+10000 then computes −2000 and calls onFinish.
            long millisLeft = mMillisInFuture - mTicks * mCountdownInterval;
            if (millisLeft <= 0) {
                onFinish();
                return;
            }
            onTick(millisLeft);
            // onTick may itself call cancel(). removeCallbacks cannot stop the runnable that is
            // already running, so this check keeps it from re-posting itself.
            if (mCancelled) {
                return;
            }
            mTicks++;
            mHandler.postAtTime(this, mStartTime + Math.min(mTicks * mCountdownInterval, mMillisInFuture));
        }
    };

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        mHandler.removeCallbacks(mTicker);
        mCancelled = false;
        mTicks = 0;
        mStartTime = SystemClock.uptimeMillis();
        mHandler.post(mTicker);
    }

    public void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTicker);
    }
}
