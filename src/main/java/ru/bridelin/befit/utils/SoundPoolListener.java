/*
 * Loads one raw sound into a single-stream SoundPool and notifies the listener at most once, on
 * whichever comes first: the pool's load callback or a fallback posted on the main looper.
 * complete() clears mListener before calling it, so a second trigger does nothing. release() also
 * runs on the observed lifecycle's ON_DESTROY; it drops the fallback and listener and frees the
 * pool, after which play() does nothing.
 */
package ru.bridelin.befit.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RawRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Loads one sound and calls back once it is ready to play. The callback also
 * comes when loading fails or its answer doesn't come in time, so the caller never waits forever.
 */
public class SoundPoolListener implements LifecycleObserver {

    public interface OnLoadCompleteListener {
        void onLoadComplete();
    }

    private static final long LOAD_TIMEOUT = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLoadCompleteListener mListener;
    private SoundPool mSoundPool;
    private int mSoundId;

    private final Runnable mComplete = new Runnable() {
        @Override
        public void run() {
            complete();
        }
    };

    public SoundPoolListener(Context context, OnLoadCompleteListener listener, @RawRes int soundRes) {
        mListener = listener;
        mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                complete();
            }
        });
        mSoundId = mSoundPool.load(context, soundRes, 1);
        // With a sound ID of 0, which play() also refuses, completion is posted at once. Any other
        // ID waits up to LOAD_TIMEOUT (1000 ms) for the pool's own callback.
        mHandler.postDelayed(mComplete, mSoundId == 0 ? 0 : LOAD_TIMEOUT);
    }

    private void complete() {
        // Cancels the pending fallback so it cannot fire after the real load callback.
        mHandler.removeCallbacks(mComplete);
        OnLoadCompleteListener listener = mListener;
        mListener = null;
        if (listener != null) {
            listener.onLoadComplete();
        }
    }

    public void play() {
        if (mSoundPool != null && mSoundId != 0) {
            mSoundPool.play(mSoundId, 1, 1, 1, 0, 1);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        mHandler.removeCallbacks(mComplete);
        mListener = null;
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
