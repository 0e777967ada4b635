// Stand-in for Realm Java's io.realm.RealmChangeListener (Realm's native library runs only on Android).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
