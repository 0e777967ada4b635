// Stand-in for Realm Java's io.realm.RealmModel (Realm's native library runs only on Android).
package io.realm;

public interface RealmModel {
}
