/*
 * Exposes a Realm object as LiveData: while it is observed, a Realm change listener pushes every
 * update, and becoming active re-emits the object so observers catch changes made while inactive.
 */
package ru.bridelin.befit.data;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class LiveRealmObject<T extends RealmModel> extends LiveData<T> {

    private final T mObject;

    private final RealmChangeListener<T> mListener = new RealmChangeListener<T>() {
        @Override
        public void onChange(T object) {
            setValue(object);
        }
    };

    public LiveRealmObject(T object) {
        mObject = object;
        // setValue works only on the main thread; on other threads postValue delivers the first
        // value later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(object);
        } else {
            postValue(object);
        }
    }

    @Override
    protected void onActive() {
        RealmObject.addChangeListener(mObject, mListener);
        setValue(mObject);
    }

    @Override
    protected void onInactive() {
        RealmObject.removeChangeListener(mObject, mListener);
    }
}
