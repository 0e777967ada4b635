// Stand-in for Realm Java's io.realm.RealmObject (Realm's native library runs only on Android).
// Models stay plain objects: a managed object is the instance held in a Store's identity map.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        Store store = Store.of(this);
        if (store != null) {
            store.delete(this);
        }
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        Store.addListener(Store.of(object), object, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        Store.removeListener(object, listener);
    }
}
