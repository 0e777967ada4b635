/*
 * Exposes RealmResults as LiveData: while observers are active a Realm change listener republishes
 * the results, and the listener is removed when none remain.
 */
package ru.bridelin.befit.data;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.List;

public class LiveRealmResults<T extends RealmModel> extends LiveData<List<T>> {

    private final RealmResults<T> mResults;

    private final RealmChangeListener<RealmResults<T>> mListener = new RealmChangeListener<RealmResults<T>>() {
        @Override
        public void onChange(RealmResults<T> results) {
            setValue(results);
        }
    };

    public LiveRealmResults(RealmResults<T> results) {
        mResults = results;
        // setValue is main-thread only, so other threads use postValue, which is delivered later
        // on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(results);
        } else {
            postValue(results);
        }
    }

    @Override
    protected void onActive() {
        // Nothing is re-emitted on activation; observers get the last value set.
        mResults.addChangeListener(mListener);
    }

    @Override
    protected void onInactive() {
        mResults.removeChangeListener(mListener);
    }
}
